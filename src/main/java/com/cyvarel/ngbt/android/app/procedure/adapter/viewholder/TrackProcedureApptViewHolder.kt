/*
 * Shows one appointment row: a title built from the item's number and two round dot icons for its
 * scheduled and completed states, each switched between a checked and an unchecked drawable.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter.viewholder

import android.widget.ImageView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemProcedureApptBinding
import com.cyvarel.ngbt.android.app.procedure.model.ProgressApptItem

class TrackProcedureApptViewHolder(
    private val binding: ItemProcedureApptBinding
) : BaseListViewHolder<ProgressApptItem>(binding.root) {


    /**
     * Every call sets both icons and the title, so a recycled holder never keeps state from an
     * earlier item.
     */
    override fun bind(itemModel: ProgressApptItem) {
        super.bind(itemModel)
        changeItemState(binding.ivScheduled, itemModel.isScheduled)
        changeItemState(binding.ivCompleted, itemModel.isCompleted)
        // The item number is formatted into the procedure_appt_title string resource.
        binding.tvAppointmentTitle.text = context.getString(R.string.procedure_appt_title, itemModel.number)
    }


    /**
     * Update the round dot showing an appointment state
     */
    private fun changeItemState(imageView: ImageView, isChecked: Boolean) {
        val icon = if (isChecked) R.drawable.ic_program_appt_round_checked else R.drawable.ic_program_appt_round_unchecked
        imageView.setImageResource(icon)
    }
}
