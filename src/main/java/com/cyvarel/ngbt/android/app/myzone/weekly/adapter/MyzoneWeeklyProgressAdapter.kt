/*
 * Builds the list adapter for weekly progress entries and supplies only the view holder creation.
 * Each row inflates the week progress item layout and is bound by MyzoneWeekProgressViewHolder.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemMyZoneWeekProgressBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivityEntity

class MyzoneWeeklyProgressAdapter :
        BaseListAdapter<WeeklyProgressActivityEntity, MyzoneWeekProgressViewHolder>() {

    /**
     * Passing false leaves the inflated row unattached, because the RecyclerView attaches rows to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyzoneWeekProgressViewHolder(ItemMyZoneWeekProgressBinding.inflate(parent.inflater(), parent, false))
}
