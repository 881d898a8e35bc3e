// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the user settings sent to a scale (unit to show) and the weight it reports back with them.
package com.calrovia.ble.bean;

import com.calrovia.ble.bean.constant.UnitType;

public class WeightUserInfo {
    private String deviceId;
    private UnitType unit = UnitType.UNIT_KG;
    /** In kilograms. */
    private double weight;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public UnitType getUnit() { return unit; }
    public void setUnit(UnitType unit) { this.unit = unit; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }

    @Override
    public String toString() {
        return "WeightUserInfo{deviceId=" + deviceId + ", unit=" + unit + ", weight=" + weight + '}';
    }
}
