// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// how a scanned device advertises; ALL takes both.
package com.calrovia.ble.bean.constant;

public enum BroadcastType {
    ALL, NORMAL, PAIR
}
