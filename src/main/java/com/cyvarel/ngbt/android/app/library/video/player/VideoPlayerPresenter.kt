/*
 * Gets a VideoLibEntity either directly through showVideo or through loadVideo, which asks for the
 * category's access and only then fetches the video. The entity is stored in video, whose numeric
 * id later drives marking it watched and reporting the seconds watched; each report becomes one
 * request per statistics manager from StatisticsManagersProvider.
 */
package com.cyvarel.ngbt.android.app.library.video.player

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManagersProvider
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.MarkVideoAsWatchedBody
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.VideoCategoryEntity
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil

import javax.inject.Inject

/**
 * Loads a library video (after checking the patient may watch it), marks it watched at its end and
 * reports the time watched to every statistics receiver.
 */
open class VideoPlayerPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val statisticsManagersProvider: StatisticsManagersProvider,
    private val defaultPreviewUtil: MediaLibraryDefaultPreviewUtil,
    protected val requestExecutor: RequestExecutor,
    protected val apiService: ApiService
) : BaseLcePresenter<VideoPlayerView>(application, navigator, preferenceProvider) {

    companion object {
        private const val TAG = "VideoPlayerPresenter"
    }

    /**
     * Set by showVideo; protected so subclasses can read the current entity.
     */
    protected var video: VideoLibEntity? = null

    /**
     * The entity id as Int; a missing or non-numeric id gives null, and then nothing is sent for
     * marking or reporting.
     */
    private val videoId: Int?
        get() = video?.id?.toIntOrNull()

    open fun loadVideo(pullToRefresh: Boolean, videoId: Int) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getVideoCategory(videoId), object : BaseLceResponseCallback<VideoCategoryEntity>(this, pullToRefresh) {
            override fun onSuccess(result: VideoCategoryEntity) {
                // Without access the video is not fetched and the view shows the no-access
                // message.
                if (result.hasAccess) {
                    loadVideoForWatching(pullToRefresh, videoId)
                } else {
                    showError(Throwable(context.getString(R.string.media_no_access)), false)
                }
            }
        })
    }

    /**
     * Runs only after the access check has passed.
     */
    private fun loadVideoForWatching(pullToRefresh: Boolean, videoId: Int) {
        requestExecutor.execute(apiService.getVideoForWatching(videoId), object : BaseLceResponseCallback<VideoLibEntity>(this, pullToRefresh) {
            override fun onSuccess(result: VideoLibEntity) {
                showVideo(result)
            }
        })
    }

    fun showVideo(entity: VideoLibEntity) {
        video = entity
        // A placeholder entity carrying only the media type is what the preview lookup receives.
        val previewItem = MediaItemEntity().apply { mediaItemType = entity.mediaItemType }
        // The preview is sent before setData, so the stub image is in place when the player
        // starts.
        view?.showDefaultPreview(defaultPreviewUtil.getDefaultPreview(previewItem))
        setData(entity)
    }

    open fun onVideoFinished() {
        val id = videoId
        // No id, or already watched: the message shows without a request.
        if (id == null || video?.isWatched == true) {
            view?.showVideoFinished()
            return
        }
        requestExecutor.execute(apiService.markVideoAsWatched(MarkVideoAsWatchedBody(id)), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                // Marked locally, so a second end on the same screen sends nothing more.
                video?.isWatched = true
                view?.showVideoFinished()
            }

            override fun onError(throwable: Throwable) {
                // A failed mark is only logged; isWatched stays false, so the next end tries
                // again, and the message shows either way.
                LogUtils.e(TAG, "markVideoAsWatched failed", throwable)
                view?.showVideoFinished()
            }
        })
    }

    /**
     * [seconds] watched since the last report.
     */
    fun sendWatchedTime(seconds: Int) {
        val id = videoId ?: return
        // With 0 seconds, as after a stop with no playback, nothing is sent.
        if (seconds <= 0) return
        // Each request runs on its own; a failure is only logged and those seconds are not sent
        // again.
        statisticsManagersProvider.getViewedStatisticsRequests(id, seconds).forEach { request ->
            requestExecutor.execute(request, object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    LogUtils.d(TAG, "Watched $seconds s of video $id reported")
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.e(TAG, "Watched time of video $id not reported", throwable)
                }
            })
        }
    }
}
