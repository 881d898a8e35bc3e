/*
 * Creates one view holder per row for a list of lever progress entities, inflating the row layout
 * and handing its binding to the holder.
 */
package com.cyvarel.ngbt.android.app.levers.progress.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemLeverProgressBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressEntity

class LeversProgressReportAdapter : BaseListAdapter<LeverProgressEntity, LeversProgressReportViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeversProgressReportViewHolder {
        val inflater = parent.inflater()
        // attachToRoot is false because RecyclerView adds the row view itself; attaching it here
        // would give the view two parents.
        val binding = ItemLeverProgressBinding.inflate(inflater, parent, false)
        return LeversProgressReportViewHolder(binding)
    }
}
