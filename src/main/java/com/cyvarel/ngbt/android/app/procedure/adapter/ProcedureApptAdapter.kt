/*
 * viewType is ignored, so every row inflates the same appointment binding into a
 * TrackProcedureApptViewHolder; BaseListAdapter manages the list itself.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemProcedureApptBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.procedure.adapter.viewholder.TrackProcedureApptViewHolder
import com.cyvarel.ngbt.android.app.procedure.model.ProgressApptItem

/**
 * The appointments of a checklist item, each scheduled and/or completed.
 */
class ProcedureApptAdapter : BaseListAdapter<ProgressApptItem, TrackProcedureApptViewHolder>() {

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackProcedureApptViewHolder =
        TrackProcedureApptViewHolder(ItemProcedureApptBinding.inflate(parent.inflater(), parent, false))
}
