// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// a scale found by a search.
package com.calrovia.ble.bean;

import com.calrovia.ble.bean.constant.DeviceType;

public class LsDeviceInfo {
    private String deviceId;
    private String deviceName;
    private String broadcastId;
    private DeviceType deviceType = DeviceType.WEIGHT_SCALE;
    /** 0: ready to be used as a measure device. */
    private int pairStatus;
    private int registerStatus;
    private String protocolType;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getBroadcastId() { return broadcastId; }
    public void setBroadcastId(String broadcastId) { this.broadcastId = broadcastId; }
    public DeviceType getDeviceType() { return deviceType; }
    public void setDeviceType(DeviceType deviceType) { this.deviceType = deviceType; }
    public int getPairStatus() { return pairStatus; }
    public void setPairStatus(int pairStatus) { this.pairStatus = pairStatus; }
    public int getRegisterStatus() { return registerStatus; }
    public void setRegisterStatus(int registerStatus) { this.registerStatus = registerStatus; }
    public String getProtocolType() { return protocolType; }
    public void setProtocolType(String protocolType) { this.protocolType = protocolType; }

    @Override
    public String toString() {
        return "LsDeviceInfo{name=" + deviceName + ", id=" + deviceId + ", broadcastId=" + broadcastId
                + ", pairStatus=" + pairStatus + ", protocol=" + protocolType + '}';
    }
}
