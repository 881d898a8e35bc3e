/*
 * Forwards the video id and watched seconds unchanged to the API service and returns that
 * service's request as its result.
 */
package com.cyvarel.ngbt.android.app.library.video.player.statistics

import com.cyvarel.ngbt.android.app.network.api.ApiService

/**
 * Watch time for the programme's own server.
 */
class BEStatisticsManager(private val apiService: ApiService) : StatisticsManager {

    override fun sendViewedStatistics(videoId: Int, duration: Int) = apiService.sendViewedStatistics(videoId, duration)
}
