/*
 * Plays the instruction video on the standard video player screen, using a presenter that fetches
 * the instruction video instead of a library video.
 */
package com.cyvarel.ngbt.android.app.instruction

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerFragment
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerPresenter

/**
 * The Overview's instruction video, in VideoPlayerActivity (Navigator.navigateToVideoInstruction).
 */
class VideoInstructionFragment : VideoPlayerFragment() {

    override fun createPresenter(): VideoPlayerPresenter = VhpApplication.appComponents.videoInstructionPresenter()
}
