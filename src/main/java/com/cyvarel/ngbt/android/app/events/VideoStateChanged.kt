package com.cyvarel.ngbt.android.app.events

/**
 * isVideo tells whether the video area of the appointment is showing.
 */
data class VideoStateChanged(val isVideo: Boolean)
