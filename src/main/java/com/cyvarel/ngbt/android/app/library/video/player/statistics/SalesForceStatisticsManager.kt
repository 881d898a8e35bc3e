package com.cyvarel.ngbt.android.app.library.video.player.statistics

import com.cyvarel.ngbt.android.app.network.api.ApiService

/**
 * Watch time passed on by the server to Salesforce.
 */
class SalesForceStatisticsManager(private val apiService: ApiService) : StatisticsManager {

    /**
     * Only builds the request. The time is sent, in seconds, when RequestExecutor subscribes.
     */
    override fun sendViewedStatistics(videoId: Int, duration: Int) =
        apiService.sendViewedStatisticsToSalesForce(videoId, duration)
}
