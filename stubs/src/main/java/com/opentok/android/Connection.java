// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: a client's connection to a session, with the data its token carried.
package com.opentok.android;

public class Connection {
    private final String connectionId;
    private final String data;
    private final long creationTime;

    Connection(String connectionId, String data, long creationTime) {
        this.connectionId = connectionId;
        this.data = data;
        this.creationTime = creationTime;
    }

    public String getConnectionId() {
        return connectionId;
    }

    /** The data of the connection's token; null when it had none. */
    public String getData() {
        return data;
    }

    public long getCreationTime() {
        return creationTime;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Connection && connectionId.equals(((Connection) o).connectionId);
    }

    @Override
    public int hashCode() {
        return connectionId.hashCode();
    }
}
