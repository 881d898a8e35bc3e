// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: a published stream of audio and video.
package com.opentok.android;

import java.util.UUID;

public class Stream {
    public enum StreamVideoType {
        StreamVideoTypeCamera, StreamVideoTypeScreen
    }

    /**
     * The id is made up at random here; in the OpenTok SDK the session's server gives each stream
     * its id.
     */
    private final String streamId = UUID.randomUUID().toString();
    private final Session session;
    private final Connection connection;
    private final String name;
    private final StreamVideoType streamVideoType;
    private final long creationTime = System.currentTimeMillis();

    Stream(Session session, Connection connection, String name, StreamVideoType streamVideoType) {
        this.session = session;
        this.connection = connection;
        this.name = name;
        this.streamVideoType = streamVideoType;
    }

    public String getStreamId() {
        return streamId;
    }

    public Session getSession() {
        return session;
    }

    /** The connection of the client that publishes the stream. */
    public Connection getConnection() {
        return connection;
    }

    public String getName() {
        return name;
    }

    public StreamVideoType getStreamVideoType() {
        return streamVideoType;
    }

    public long getCreationTime() {
        return creationTime;
    }
}
