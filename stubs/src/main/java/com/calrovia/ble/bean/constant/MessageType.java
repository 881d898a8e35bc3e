// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// kinds of phone message sent to the scale's display.
package com.calrovia.ble.bean.constant;

public enum MessageType {
    SMS, INCOMING_CALL, APP
}
