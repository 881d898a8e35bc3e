package com.cyvarel.ngbt.android.app.overview.fertilligence

import com.cyvarel.ngbt.android.app.network.entity.TipOfTheDayEntity
import com.cyvarel.ngbt.android.app.overview.core.OverviewCoreView
import com.cyvarel.ngbt.android.app.overview.fertilligence.adapter.LeversPageModel
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The fertility dashboard: pages of levers, the tip of the day and the navigation buttons with
 * their counters.
 */
interface FertilligenceOverviewView : MvpLceView<List<LeversPageModel>>, OverviewCoreView {

    /**
     * A null tip hides the tip of the day.
     */
    fun setTipOfTheDay(tipOfTheDay: TipOfTheDayEntity?)

    /**
     * Shows or hides the store button.
     */
    fun setStoreVisibility(isVisible: Boolean)

    fun setAppointmentsCount(count: Int)

    /**
     * The badge on the messages button; the counts come from the overview data.
     */
    fun setUnwatchedMessagesCount(count: Int)
}
