// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// a phone message on its way to the scale: its id, the message, and the body the scale shows.
package com.calrovia.ble.message.model;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMessage {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id;
    private final PhoneMessage message;
    private byte[] body;

    public AppMessage(PhoneMessage message) {
        // Ids fit the two bytes a packet has for them.
        this.id = NEXT_ID.getAndIncrement() & 0xFFFF;
        this.message = message;
    }

    public int getId() { return id; }
    public PhoneMessage getMessage() { return message; }
    public byte[] getBody() { return body; }
    public void setBody(byte[] body) { this.body = body; }
}
