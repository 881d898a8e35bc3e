// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the base of SDK classes that write log records.
package com.calrovia.ble.core.log;

import android.util.Log;

import com.calrovia.ble.core.log.info.LogInfo;
import com.calrovia.ble.core.log.info.LogInfoType;

public abstract class BaseLogger {

    /**
     * Builds a record of this class.
     *
     * @param source the device or object the record is about, or null
     * @param data   extra data shown after the text, or null
     * @param print  whether printLogMessage writes the record out
     */
    public LogInfo getSupperLogInfo(Object source, String message, LogInfoType type, Object data, boolean print) {
        StringBuilder text = new StringBuilder();
        if (source != null) {
            text.append('[').append(source).append("] ");
        }
        text.append(message);
        if (data != null) {
            text.append(": ").append(data);
        }
        return new LogInfo(getClass().getSimpleName(), text.toString(), type, print);
    }

    /** Writes the record to the Android log at its level. */
    public void printLogMessage(LogInfo info) {
        if (info == null || !info.print) {
            return;
        }
        int priority = info.type == LogInfoType.Error_Message ? Log.ERROR
                : info.type == LogInfoType.Warning_Message ? Log.WARN : Log.INFO;
        Log.println(priority, info.tag, info.text);
    }
}
