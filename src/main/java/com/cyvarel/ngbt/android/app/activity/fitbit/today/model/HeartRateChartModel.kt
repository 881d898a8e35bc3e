package com.cyvarel.ngbt.android.app.activity.fitbit.today.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Minutes spent today in each heart-rate zone, one bar per zone in [zones] order.
 */
class HeartRateChartModel(val zones: List<Zone>) {

    /**
     * nameRes and colorRes are resource IDs resolved with a context; minutes are whole minutes.
     */
    class Zone(@StringRes val nameRes: Int, @ColorRes val colorRes: Int, val minutes: Int)
}
