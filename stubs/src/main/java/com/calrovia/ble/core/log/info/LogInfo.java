// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// one log record: who wrote it, its text, level and any data it concerns.
package com.calrovia.ble.core.log.info;

public final class LogInfo {
    public final String tag;
    public final String text;
    public final LogInfoType type;
    /** Whether printLogMessage writes it out. */
    public final boolean print;

    public LogInfo(String tag, String text, LogInfoType type, boolean print) {
        this.tag = tag;
        this.text = text;
        this.type = type;
        this.print = print;
    }
}
