// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the kinds of device a search looks for.
package com.calrovia.ble.bean.constant;

public enum DeviceType {
    WEIGHT_SCALE
}
