/*
 * Reuses the video player presenter and changes only how the video is loaded. A fixed instruction
 * endpoint is called, and its result is shown like any other video. Loading state goes through the
 * shared load-content-error callback.
 */
package com.cyvarel.ngbt.android.app.instruction

import android.app.Application

import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerPresenter
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManagersProvider
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil

import javax.inject.Inject

/**
 * The instruction video of the Overview: whichever video the server names, played like a library
 * video.
 */
class VideoInstructionPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    statisticsManagersProvider: StatisticsManagersProvider,
    defaultPreviewUtil: MediaLibraryDefaultPreviewUtil,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : VideoPlayerPresenter(application, navigator, preferenceProvider, statisticsManagersProvider, defaultPreviewUtil,
    requestExecutor, apiService) {

    /**
     * The instruction video has no id of its own to ask for.
     */
    override fun loadVideo(pullToRefresh: Boolean, videoId: Int) {
        // videoId is ignored, since the instruction request takes no arguments.
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getOverViewVideoInstructions(),
            object : BaseLceResponseCallback<VideoLibEntity>(this, pullToRefresh) {
                // Only success is overridden. Failures are left to the base callback, which has
                // this presenter and the refresh flag with which to report them.
                override fun onSuccess(result: VideoLibEntity) {
                    showVideo(result)
                }
            })
    }
}
