/*
 * Creates the row holders for a list of lever tracking entries. Each holder gets the same
 * listener, which may be null, so answer changes from any row are reported to one place.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.all.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemLeverTrackingBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity

class AllLeversTrackingAdapter(private val itemClickListener: AllLeversTrackingItemClickListener?) :
    BaseListAdapter<LeverTrackingEntity, AllLeversTrackingItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllLeversTrackingItemViewHolder {
        // Passing false keeps the inflater from attaching the row to parent. viewType is ignored,
        // so every row uses this one layout.
        val binding = ItemLeverTrackingBinding.inflate(parent.inflater(), parent, false)
        return AllLeversTrackingItemViewHolder(binding, itemClickListener)
    }
}
