/*
 * Shows the info entries with one row layout: viewType is ignored, and each row inflates the info
 * item binding into a ProgressToProcedureInfoViewHolder, while BaseListAdapter handles the list.
 */
package com.cyvarel.ngbt.android.app.procedure.info.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemProgressToProcedureInfoBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem

/**
 * The explanations of the checklist, an icon with its title and description each.
 */
class ProgressToProcedureInfoAdapter : BaseListAdapter<ProgressToProcedureInfoItem, ProgressToProcedureInfoViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressToProcedureInfoViewHolder =
        ProgressToProcedureInfoViewHolder(ItemProgressToProcedureInfoBinding.inflate(parent.inflater(), parent, false))
}
