/*
 * Restyles the shared table row as the column header. It fills the three cells with fixed label
 * strings and header colors, hides the edit action and shows both top and bottom borders. The
 * index and entity passed by the adapter are only forwarded to the base bind.
 */
package com.cyvarel.ngbt.android.app.weight.records.adapter.holder

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemTableWeightBinding
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity

class WeightRecordsHeaderViewHolder(binding: ItemTableWeightBinding) : WeightRecordsViewHolder(binding) {

    override fun bind(itemPosition: Int, weightItem: WeightEntity, weightDiff: Double) {
        super.bind(itemPosition, weightItem, weightDiff)
        setRowColor(ContextCompat.getColor(context, R.color.menu_background))
        val textColor = ContextCompat.getColor(context, R.color.txt_color0)
        bindHeaderWeight(textColor)
        bindHeaderDate(textColor)
        bindHeaderAction(textColor)
        // The header is the only row that draws a top border, since item rows hide theirs and only
        // the last one shows a bottom border.
        showBoundBorders()
    }

    private fun bindHeaderWeight(textColor: Int) {
        binding.recordWeightValue.setTextColor(textColor)
        binding.recordWeightValue.setText(R.string.weight_records_weight)
        binding.recordWeightValue.gravity = Gravity.CENTER
    }

    private fun bindHeaderDate(textColor: Int) {
        binding.recordDate.setTextColor(textColor)
        binding.recordDate.setText(R.string.weight_records_date)
    }

    private fun bindHeaderAction(textColor: Int) {
        binding.actionEdit.visibility = View.GONE
        binding.actionTitle.setTextColor(textColor)
        binding.actionTitle.setText(R.string.weight_records_actions)
    }

    private fun showBoundBorders() {
        binding.borderTop.visibility = View.VISIBLE
        binding.borderBottom.visibility = View.VISIBLE
    }
}
