/*
 * Contract for the video screen. On top of Mosby's loading, content and error states, with
 * StreamingMetadata as the content type, it declares calls for call and connection status,
 * publisher and subscriber views, chat-message alerts, mute and audio toggles, full-screen and
 * control visibility, and an appointment dialog. Implementers must provide every method, including
 * the getters that return concrete widgets.
 */
package com.cyvarel.ngbt.android.app.conversation.video;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.cyvarel.ngbt.android.app.enums.ConnectionStatus;
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata;

public interface VideoAppView extends MvpLceView<StreamingMetadata> {

    void destroySelectCommunicationDialog();

    void completeRequestSuccess();

    void showErrorOnVideoFragment(Throwable e);

    void remoteUserCalling();

    void remoteCallTerminated();

    void seeNewChatMessages();

    void finishActivity();

    void internetLowQuality(String quality);

    void newChatMessageReceived();

    void changeVideoFragmentContent(boolean isVideo, boolean showLoading);

    void reinitButtonStates();

    void reloadVideoContainers();

    void switchUiControlsVisibility(boolean show);

    void setQuitByConsultant(boolean quitByConsultant);

    void connectedToSession(ConnectionStatus status);

    void handleOpponentConnectionStatus(boolean isConnected, boolean isConsult);

    void switchFullScreenMode();

    void switchedToPhoneCall();

    void addPublisherView(View view);

    void addSubscriberView(View view);

    void removePublisherView(View view);

    void removeSubscriberView(View view);

    void setMute(boolean isMute);

    void changePublisherState(boolean isPublisherActive);

    void changeAudioState(boolean isEnabled);

    /**
     * Returns the actual layout and image widget, so callers can change the implementer's views
     * directly instead of going through a method of this interface.
     */
    FrameLayout getFramePublisher();

    boolean isQuitConsult();

    void showAppointmentDialog(@StringRes int msg, boolean cancelable, boolean showStartAgainButton, @StringRes int titleIdPositive, @StringRes int titleIdNegative, boolean isCompleted, DialogInterface.OnDismissListener onDismissListener);

    void resetButtonState();

    void showPublisher();

    ImageView getPhotoView();
}
