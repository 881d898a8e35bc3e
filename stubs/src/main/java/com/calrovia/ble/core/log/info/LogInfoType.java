// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the level of a log record.
package com.calrovia.ble.core.log.info;

public enum LogInfoType {
    Info_Message, Warning_Message, Error_Message
}
