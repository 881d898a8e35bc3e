package com.cyvarel.ngbt.android.app.library.video.player.statistics

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

/**
 * Reports how long a video was watched to one statistics receiver.
 */
interface StatisticsManager {

    /**
     * [duration] in seconds.
     */
    fun sendViewedStatistics(videoId: Int, duration: Int): Single<Response<Unit>>
}
