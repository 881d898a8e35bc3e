package com.cyvarel.ngbt.android.app.library.video.player.statistics

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

/**
 * Every statistics receiver of the app (StatisticsManagersModule).
 */
class StatisticsManagersProvider @Inject constructor(
    private val statisticsManagers: Set<@JvmSuppressWildcards StatisticsManager>
) {

    /**
     * One request per receiver for [duration] seconds of the video [videoId].
     */
    fun getViewedStatisticsRequests(videoId: Int, duration: Int): List<Single<Response<Unit>>> =
        statisticsManagers.map { it.sendViewedStatistics(videoId, duration) }
}
