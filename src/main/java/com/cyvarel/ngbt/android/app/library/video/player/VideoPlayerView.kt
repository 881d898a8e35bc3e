package com.cyvarel.ngbt.android.app.library.video.player

import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * Plays a video given to [setData].
 */
interface VideoPlayerView : MvpLceView<VideoLibEntity> {

    /**
     * The picture shown while nothing plays (before start, or for sound-only recordings).
     */
    fun showDefaultPreview(previewResId: Int)

    /**
     * Shown at the end whether or not marking the video watched succeeded.
     */
    fun showVideoFinished()
}
