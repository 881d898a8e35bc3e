/*
 * Draws a day's Fitbit activity items as rows, choosing one of three view holders for each row
 * from the item's activity type. getItemViewType maps the type to a view-type constant, and
 * onCreateViewHolder turns that constant into a holder over a newly inflated row binding. Time and
 * distance rows share the same layout binding and differ only in holder class, while heart rate
 * rows use their own layout.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders.BaseTodayViewHolder
import com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders.TodayDistanceViewHolder
import com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders.TodayHeartRateViewHolder
import com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders.TodayMinutesViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitTodayBinding
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitTodayHeartRateBinding
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.extensions.inflater

class TodayAdapter : BaseListAdapter<FitbitActivityModel, BaseTodayViewHolder>() {
    companion object {
        /**
         * These values only need to differ from each other; getItemViewType produces them and
         * onCreateViewHolder reads them, so adding a row kind means changing both.
         */
        const val VIEW_TYPE_TIME = 1
        const val VIEW_TYPE_DISTANCE = 2
        const val VIEW_TYPE_HEART_RATE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTodayViewHolder {
        return when (viewType) {
            // attachToParent is false because the list adds the row view itself; the parent is
            // passed only so the layout parameters resolve.
            VIEW_TYPE_TIME -> TodayMinutesViewHolder(ItemFitbitTodayBinding.inflate(
                parent.inflater(),
                parent,
                false))
            VIEW_TYPE_DISTANCE -> TodayDistanceViewHolder(ItemFitbitTodayBinding.inflate(
                parent.inflater(),
                parent,
                false))
            VIEW_TYPE_HEART_RATE -> TodayHeartRateViewHolder(ItemFitbitTodayHeartRateBinding.inflate(
                parent.inflater(),
                parent,
                false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            // Both minute-based types use the time holder, RESTING_HEART_RATE gets its own holder,
            // and every other type falls to the distance holder, so the exception branch in
            // onCreateViewHolder is never reached from this method.
            FitbitActivityType.ACTIVE_MINUTES, FitbitActivityType.SLEEP_MINUTES -> VIEW_TYPE_TIME
            FitbitActivityType.RESTING_HEART_RATE -> VIEW_TYPE_HEART_RATE
            else -> VIEW_TYPE_DISTANCE
        }
    }
}
