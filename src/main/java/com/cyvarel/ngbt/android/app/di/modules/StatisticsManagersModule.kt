/*
 * Adds two StatisticsManager implementations, both built on ApiService, to a Dagger multibound
 * Set<StatisticsManager>. A consumer that injects the set receives both. Because the providers are
 * unscoped, new manager instances are created each time the set is built.
 */
package com.cyvarel.ngbt.android.app.di.modules

import com.cyvarel.ngbt.android.app.library.video.player.statistics.BEStatisticsManager
import com.cyvarel.ngbt.android.app.library.video.player.statistics.SalesForceStatisticsManager
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManager
import com.cyvarel.ngbt.android.app.network.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class StatisticsManagersModule {

    @Provides
    @IntoSet
    fun getSalesForceStatisticsManager(apiService: ApiService): StatisticsManager
        = SalesForceStatisticsManager(apiService)

    @Provides
    @IntoSet
    fun getBEStatisticsManager(apiService: ApiService): StatisticsManager =
        BEStatisticsManager(apiService)
}
