// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the body the scale's display shows for a message.
package com.calrovia.ble.message.model;

import java.nio.charset.StandardCharsets;

public final class MessageFormatter {
    /** The display holds at most this many bytes. */
    public static final int MAX_BODY_BYTES = 128;

    private MessageFormatter() {
    }

    /** "title: text" as UTF-8, cut to MAX_BODY_BYTES at a character boundary. */
    public static byte[] format(AppMessage message) {
        PhoneMessage phoneMessage = message.getMessage();
        String title = phoneMessage.getTitle() == null ? "" : phoneMessage.getTitle();
        String text = phoneMessage.getText() == null || phoneMessage.getText().isEmpty() ? title : title + ": " + phoneMessage.getText();
        while (text.getBytes(StandardCharsets.UTF_8).length > MAX_BODY_BYTES) {
            text = text.substring(0, text.length() - 1);
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
