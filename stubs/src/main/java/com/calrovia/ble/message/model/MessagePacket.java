// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the scale's request for a message (its first two bytes are the message id), and the packets
// the message's body is sent in.
package com.calrovia.ble.message.model;

import java.util.Arrays;

public class MessagePacket {
    /** Bytes of body in one packet (a packet is 20 bytes: id, index, count, body). */
    public static final int PAYLOAD_BYTES = 16;

    private final int id;

    public MessagePacket(byte[] data) {
        id = data == null || data.length < 2 ? -1 : ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
    }

    public int getId() {
        return id;
    }

    /** The message's body in packets: id (2 bytes), packet index, packet count, then the body. */
    public byte[][] toPackets(AppMessage message) {
        byte[] body = message.getBody() == null ? new byte[0] : message.getBody();
        int count = Math.max(1, (body.length + PAYLOAD_BYTES - 1) / PAYLOAD_BYTES);
        byte[][] packets = new byte[count][];
        for (int i = 0; i < count; i++) {
            byte[] chunk = Arrays.copyOfRange(body, Math.min(body.length, i * PAYLOAD_BYTES),
                    Math.min(body.length, (i + 1) * PAYLOAD_BYTES));
            byte[] packet = new byte[4 + chunk.length];
            packet[0] = (byte) (message.getId() >> 8);
            packet[1] = (byte) message.getId();
            packet[2] = (byte) i;
            packet[3] = (byte) count;
            System.arraycopy(chunk, 0, packet, 4, chunk.length);
            packets[i] = packet;
        }
        return packets;
    }
}
