package com.cyvarel.ngbt.android.app.conversation.video

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata

/**
 * The video part of an appointment or class: the patient's own picture, the other side's video,
 * the call controls and the time left.
 */
interface VideoFragmentView : MvpLceView<StreamingMetadata> {

    /**
     * The picture view may be null, and so may the publisher frame below. Callers must check for
     * null before they load an image or attach video to either one.
     */
    fun getPhotoView(): ImageView?

    fun getFramePublisher(): FrameLayout?

    fun changePublisherState(isVideoEnabled: Boolean)

    fun changeAudioState(isAudioEnabled: Boolean)

    fun setMute(isMute: Boolean)

    fun addPublisherView(publisherView: View)

    fun addSubscriberView(subscriberView: View)

    fun removePublisherView(publisherView: View)

    fun removeSubscriberView(subscriberView: View)

    fun reloadVideoContainers()

    fun changeLayoutContent(isVideo: Boolean, showLoading: Boolean)

    fun reinitButtonState()

    fun showPublisher()

    fun remoteCallTerminated()

    fun onOpponentConnectionStatusChanged(isConnected: Boolean, isConsult: Boolean)

    fun conversationFinished()

    fun hideMessageCounter()

    fun resetButtonState()
}
