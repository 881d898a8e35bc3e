package com.cyvarel.ngbt.android.app.diary.stats.details.tab

import com.hannesdorfmann.mosby.mvp.MvpView
import java.util.Calendar

/**
 * The detailed stats of a day, whose bar goes back to the registration day and on to today.
 */
interface StatsDetailTabView : MvpView {

    /**
     * The flags tell whether the day before and the day after may be shown.
     */
    fun showDate(date: Calendar, hasPreviousDay: Boolean, hasNextDay: Boolean)
}
