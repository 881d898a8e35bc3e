// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: publishes the device's audio and video into a session (Session.publish); its view is
// the renderer's plain view.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError exception);
    }

    private final String name;
    private final BaseVideoRenderer renderer;
    private final BaseVideoCapturer capturer = new BaseVideoCapturer();
    private PublisherListener publisherListener;
    private boolean publishAudio;
    private boolean publishVideo;
    private Session session;
    private Stream stream;

    protected PublisherKit(Context context, String name, boolean audioTrack, boolean videoTrack) {
        this.name = name;
        this.renderer = new BaseVideoRenderer(context);
        this.publishAudio = audioTrack;
        this.publishVideo = videoTrack;
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public String getName() {
        return name;
    }

    public View getView() {
        return renderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public BaseVideoCapturer getCapturer() {
        return capturer;
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    /** The published stream, or null while not publishing. */
    public Stream getStream() {
        return stream;
    }

    public Session getSession() {
        return session;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    /** Video off shows the view empty; on again shows it. */
    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        renderer.getView().setVisibility(publishVideo ? View.VISIBLE : View.INVISIBLE);
    }

    void attach(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
        capturer.startCapture();
    }

    void detach() {
        capturer.stopCapture();
        session = null;
        stream = null;
    }
}
