// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// a weight measurement sent by a scale of the A2 protocol.
package com.calrovia.ble.bean;

import com.calrovia.ble.bean.constant.UnitType;

public class WeightData_A2 {
    private final String deviceId;
    /** In kilograms. */
    private final double weight;
    private final UnitType deviceSelectedUnit;
    private final long measureTime;

    public WeightData_A2(String deviceId, double weight, UnitType deviceSelectedUnit, long measureTime) {
        this.deviceId = deviceId;
        this.weight = weight;
        this.deviceSelectedUnit = deviceSelectedUnit;
        this.measureTime = measureTime;
    }

    public String getDeviceId() { return deviceId; }
    public double getWeight() { return weight; }
    /** The unit the scale shows; the weight here is in kilograms whatever it is. */
    public UnitType getDeviceSelectedUnit() { return deviceSelectedUnit; }
    public long getMeasureTime() { return measureTime; }

    @Override
    public String toString() {
        return "WeightData_A2{deviceId=" + deviceId + ", weight=" + weight + ", unit=" + deviceSelectedUnit + '}';
    }
}
