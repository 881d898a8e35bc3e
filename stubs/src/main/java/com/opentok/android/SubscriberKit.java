// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: receives one stream of a session (Session.subscribe); its view is the renderer's
// plain view.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/**
 * The audio and frame-rate settings are only stored flags and change nothing received; only
 * setSubscribeToVideo acts, by calling the video listener.
 */
public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError exception);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    /** The reason given when video is turned off or on with setSubscribeToVideo. */
    public static final String VIDEO_REASON_SUBSCRIBE_TO_VIDEO = "subscribeToVideo";

    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private SubscriberListener subscriberListener;
    private VideoListener videoListener;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;
    private float preferredFrameRate = Float.MAX_VALUE;
    private boolean connected = false;

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.renderer = new BaseVideoRenderer(context);
    }

    public void setSubscriberListener(SubscriberListener listener) {
        subscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    VideoListener getVideoListener() {
        return videoListener;
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return renderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToVideo() {
        return subscribeToVideo;
    }

    /** On a connected subscriber the video listener hears that video was turned off or on. */
    public void setSubscribeToVideo(boolean subscribeToVideo) {
        boolean changed = this.subscribeToVideo != subscribeToVideo;
        this.subscribeToVideo = subscribeToVideo;
        if (changed && connected && videoListener != null) {
            if (subscribeToVideo) {
                videoListener.onVideoEnabled(this, VIDEO_REASON_SUBSCRIBE_TO_VIDEO);
            } else {
                videoListener.onVideoDisabled(this, VIDEO_REASON_SUBSCRIBE_TO_VIDEO);
            }
        }
    }

    public float getPreferredFrameRate() {
        return preferredFrameRate;
    }

    /**
     * Only stored here; the SDK asks the media router to send the stream at this rate.
     */
    public void setPreferredFrameRate(float frameRate) {
        preferredFrameRate = frameRate;
    }

    boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
