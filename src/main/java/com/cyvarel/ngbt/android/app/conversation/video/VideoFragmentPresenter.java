/*
 * Mosby presenter that forwards video-session events to a VideoFragmentView. Every public method
 * first checks isViewAttached, so calls made while no view is attached are dropped silently and
 * nothing is queued for later. handleSessionStatus is the one method that adds logic: it turns a
 * ConnectionStatus into a loading, content, error or finished state on the view, and shows toasts
 * for disconnect and connect. The other methods pass their arguments straight through.
 */
package com.cyvarel.ngbt.android.app.conversation.video;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.enums.ConnectionStatus;

import javax.inject.Inject;

public class VideoFragmentPresenter extends MvpBasePresenter<VideoFragmentView> {

    /**
     * Holds the Application given to the constructor, which outlives any attached view. It is used
     * for getString and Toast.
     */
    private Context context;

    @Inject
    public VideoFragmentPresenter(Application context) {
        this.context = context;
    }

    public void addPublisherView(View view) {
        if (isViewAttached()) {
            getView().addPublisherView(view);
        }
    }

    public void setMute(boolean isMute) {
        if (isViewAttached()) {
            getView().setMute(isMute);
        }
    }

    public void handleSessionStatus(ConnectionStatus connectionStatus, boolean isResumed) {
        if (isViewAttached()) {
            // Switching on a null status throws NullPointerException. A status with no case here
            // does nothing.
            switch (connectionStatus) {
                case DISCONNECTED:
                    Throwable throwable = new Throwable(context.getString(R.string.disconnected_from_session));
                    // The error state is shown only when the caller reports the screen as resumed,
                    // but the toast below is shown either way.
                    if (isResumed) {
                        getView().showError(throwable, false);
                    }
                    Toast.makeText(context, R.string.disconnected_from_session_video, Toast.LENGTH_LONG).show();
                    break;
                case CONNECTED:
                    getView().showContent();
                    Toast.makeText(context, R.string.session_is_establish, Toast.LENGTH_LONG).show();
                    break;
                case CONNECTING:
                    getView().showContent();
                    break;
                case CONNECTING_TO_STREAM:
                    // Only CONNECTING_TO_STREAM shows loading. CONNECTING, CONNECTED and
                    // CONNECTED_TO_STREAM all show content, and only CONNECTED also shows a toast.
                    getView().showLoading(false);
                    break;
                case CONNECTED_TO_STREAM:
                    getView().showContent();
                    break;
                case APPOINTMENT_FINISHED:
                    getView().conversationFinished();
                    break;
            }
        }
    }

    public void addSubscriberView(View view) {
        if (isViewAttached()) {
            getView().addSubscriberView(view);
        }
    }

    public void changeLayoutContent(boolean isVideo, boolean showLoading) {
        if (isViewAttached()) {
            getView().changeLayoutContent(isVideo, showLoading);
        }
    }

    public void reinitButtonState() {
        if (isViewAttached()) {
            getView().reinitButtonState();
        }
    }

    public void showPublisher() {
        if (isViewAttached()) {
            getView().showPublisher();
        }
    }

    public void removePublisherView(View view) {
        if (isViewAttached()) {
            getView().removePublisherView(view);
        }
    }

    public void removeSubscriberView(View subscriberView) {
        if (isViewAttached()) {
            getView().removeSubscriberView(subscriberView);
        }
    }

    public void onOpponentConnectionStatusChanged(boolean connected, boolean isConsult) {
        if (isViewAttached()) {
            getView().onOpponentConnectionStatusChanged(connected, isConsult);
        }
    }

    public void hideMessageCounter() {
        if (isViewAttached()) {
            getView().hideMessageCounter();
        }
    }
}
