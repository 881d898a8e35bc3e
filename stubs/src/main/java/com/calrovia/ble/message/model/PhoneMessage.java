// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// a message that arrived on the phone (an SMS, a call, an app notification).
package com.calrovia.ble.message.model;

import com.calrovia.ble.bean.constant.MessageType;

public class PhoneMessage {
    private final MessageType type;
    /** The sender: a phone number (until MessageCenter puts the contact's name) or an app. */
    private String title;
    private final String text;
    private final long time;

    public PhoneMessage(MessageType type, String title, String text, long time) {
        this.type = type;
        this.title = title;
        this.text = text;
        this.time = time;
    }

    public MessageType getType() { return type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public long getTime() { return time; }
}
