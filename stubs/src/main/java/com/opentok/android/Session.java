// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: a session with no server behind it. connect() succeeds at once (the
// listener hears it on the main thread); every signal sent comes back to the session's own
// SignalListener, from this client's connection, so in-call chat works; publishing makes a
// stream of this client. No one else joins, so no other connection or stream arrives. Misuse
// (sending or publishing while not connected, unknown publisher or stream) is reported as an
// OpentokError through the listener concerned.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every call completes locally and reports through callbacks posted to the main thread. The
 * ConnectionListener is stored but never called, and onStreamReceived and onStreamDropped are
 * never called, whereas the SDK calls them as other clients come and go.
 */
public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError exception);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    /** Signal data longer than this is refused. */
    static final int MAX_SIGNAL_DATA_LENGTH = 8192;

    private static int connectedSessions = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private final String sessionId;
    private final List<PublisherKit> publishers = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private SignalListener signalListener;
    private Connection connection;
    private boolean connected = false;

    /**
     * The context is neither used nor kept, unlike the SDK's session, which needs it for its
     * native media layer.
     */
    protected Session(Context context, String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    /**
     * A count kept only by this stub; the SDK's public API has no such member.
     */
    static synchronized int connectedSessions() {
        return connectedSessions;
    }

    private static synchronized void countConnected(int by) {
        connectedSessions += by;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** This client's connection; it stays readable after disconnecting. */
    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    /** Connects at once with the token; a missing session id or token is reported as an error. */
    public void connect(String token) {
        if (connected) {
            return;
        }
        if (apiKey == null || apiKey.isEmpty() || sessionId == null || sessionId.isEmpty()) {
            sessionError(OpentokError.ErrorCode.InvalidSessionId, "The API key or session id is missing");
            return;
        }
        if (token == null || token.isEmpty()) {
            sessionError(OpentokError.ErrorCode.AuthorizationFailure, "The token is missing");
            return;
        }
        // Whatever the token holds, the connection gets a random id and no data; the SDK's server
        // checks the token and gives the connection its id and data.
        connection = new Connection(UUID.randomUUID().toString(), null, System.currentTimeMillis());
        connected = true;
        countConnected(1);
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.initRenderer();
            audioDevice.startRenderer();
        }
        mainHandler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    /** Stops publishing and subscribing, then disconnects; the listener hears it. */
    public void disconnect() {
        if (!connected) {
            return;
        }
        for (PublisherKit publisher : new ArrayList<>(publishers)) {
            unpublish(publisher);
        }
        for (SubscriberKit subscriber : new ArrayList<>(subscribers)) {
            unsubscribe(subscriber);
        }
        connected = false;
        countConnected(-1);
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.stopRenderer();
            audioDevice.destroyRenderer();
        }
        mainHandler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /** Sends a signal to everyone in the session; here only this client receives it. */
    public void sendSignal(String type, String data) {
        if (!connected) {
            sessionError(OpentokError.ErrorCode.SessionNotConnected, "Can't send a signal before connecting");
            return;
        }
        if (data != null && data.length() > MAX_SIGNAL_DATA_LENGTH) {
            sessionError(OpentokError.ErrorCode.SessionSignalDataTooLong, "Signal data is longer than " + MAX_SIGNAL_DATA_LENGTH);
            return;
        }
        final Connection from = connection;
        mainHandler.post(() -> {
            if (signalListener != null) {
                signalListener.onSignalReceived(this, type, data, from);
            }
        });
    }

    /** Publishes the publisher's stream, made from this client's connection. */
    public void publish(PublisherKit publisher) {
        if (!connected) {
            publisherError(publisher, OpentokError.ErrorCode.SessionUnableToPublish, "Can't publish before connecting");
            return;
        }
        if (publisher.getStream() != null) {
            return;
        }
        Stream stream = new Stream(this, connection, publisher.getName(), Stream.StreamVideoType.StreamVideoTypeCamera);
        publisher.attach(this, stream);
        publishers.add(publisher);
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.initCapturer();
            audioDevice.startCapturer();
        }
        mainHandler.post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onStreamCreated(publisher, stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        if (publisher == null || !publishers.remove(publisher)) {
            sessionError(OpentokError.ErrorCode.UnknownPublisherInstance, "The publisher is not publishing in this session");
            return;
        }
        Stream stream = publisher.getStream();
        publisher.detach();
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.stopCapturer();
            audioDevice.destroyCapturer();
        }
        mainHandler.post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onStreamDestroyed(publisher, stream);
            }
        });
    }

    /** Subscribes to a stream of this session; its video starts at once. */
    public void subscribe(SubscriberKit subscriber) {
        if (!connected) {
            subscriberError(subscriber, OpentokError.ErrorCode.SessionNotConnected, "Can't subscribe before connecting");
            return;
        }
        Stream stream = subscriber.getStream();
        if (stream == null || stream.getSession() != this || !isPublished(stream)) {
            subscriberError(subscriber, OpentokError.ErrorCode.SubscriberServerCannotFindStream, "The stream is not in this session");
            return;
        }
        if (subscribers.contains(subscriber)) {
            return;
        }
        subscribers.add(subscriber);
        subscriber.setConnected(true);
        // Video data is reported once, straight after connecting, with no frame behind it; the SDK
        // calls onVideoDataReceived when the first frame arrives.
        mainHandler.post(() -> {
            if (!subscriber.isConnected()) {
                return;
            }
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onConnected(subscriber);
            }
            SubscriberKit.VideoListener videoListener = subscriber.getVideoListener();
            if (videoListener != null && subscriber.getSubscribeToVideo()) {
                videoListener.onVideoDataReceived(subscriber);
            }
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber == null || !subscribers.remove(subscriber)) {
            sessionError(OpentokError.ErrorCode.UnknownSubscriberInstance, "The subscriber is not subscribed in this session");
            return;
        }
        subscriber.setConnected(false);
        mainHandler.post(() -> {
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onDisconnected(subscriber);
            }
        });
    }

    private boolean isPublished(Stream stream) {
        for (PublisherKit publisher : publishers) {
            if (publisher.getStream() == stream) {
                return true;
            }
        }
        return false;
    }

    private void sessionError(OpentokError.ErrorCode code, String message) {
        OpentokError error = new OpentokError(OpentokError.Domain.SessionErrorDomain, code, message);
        mainHandler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onError(this, error);
            }
        });
    }

    private void publisherError(PublisherKit publisher, OpentokError.ErrorCode code, String message) {
        OpentokError error = new OpentokError(OpentokError.Domain.PublisherErrorDomain, code, message);
        mainHandler.post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onError(publisher, error);
            }
        });
    }

    private void subscriberError(SubscriberKit subscriber, OpentokError.ErrorCode code, String message) {
        OpentokError error = new OpentokError(OpentokError.Domain.SubscriberErrorDomain, code, message);
        mainHandler.post(() -> {
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onError(subscriber, error);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
