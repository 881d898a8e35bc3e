/*
 * Creates week activity rows for a BaseListAdapter of WeekActivityEntity items, inflating
 * ItemFitbitWeekBinding and wrapping it in a WeekViewHolder.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitWeekBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity

class WeekAdapter : BaseListAdapter<WeekActivityEntity, WeekViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemFitbitWeekBinding.inflate(parent.inflater(), parent, false)
        return WeekViewHolder(binding)
    }

}
