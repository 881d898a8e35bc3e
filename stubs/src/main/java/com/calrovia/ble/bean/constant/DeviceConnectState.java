// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the link state the data service reports.
package com.calrovia.ble.bean.constant;

public enum DeviceConnectState {
    CONNECTING, CONNECTED_SUCCESS, CONNECTED_FAILED, DISCONNECTED
}
