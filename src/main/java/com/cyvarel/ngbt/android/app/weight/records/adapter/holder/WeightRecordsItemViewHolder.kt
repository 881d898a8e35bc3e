/*
 * Binds one weight entry into a table row: an alternating background by list index, the formatted
 * weight, an icon for non-manual sources, an up or down arrow from the change value and a numeric
 * month-day-year date. The adapter supplies the index and change on each bind, and they are kept
 * in fields for the helper methods to read. The entity itself is read back through the base
 * holder's model, and the edit action reports that model to the optional listener.
 */
package com.cyvarel.ngbt.android.app.weight.records.adapter.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemTableWeightBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.weight.records.adapter.WeightRecordsItemClickListener

class WeightRecordsItemViewHolder(
        binding: ItemTableWeightBinding,
        private val itemClickListener: WeightRecordsItemClickListener?
) : WeightRecordsViewHolder(binding) {

    private val dateFormatHelper = DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR)
    private var itemPosition = 0
    private var weightDiff = 0.0

    /**
     * The click handler is set once per holder but reads model when tapped, so it reports
     * whichever entry was bound last.
     */
    init {
        binding.actionEdit.setOnSingleClickListener {
            itemClickListener?.onEditRecordClick(model)
        }
    }

    override fun bind(itemPosition: Int, weightItem: WeightEntity, weightDiff: Double) {
        super.bind(itemPosition, weightItem, weightDiff)
        this.itemPosition = itemPosition
        this.weightDiff = weightDiff
        setItemBackground()
        bindItemWeight()
        bindItemWeightSource()
        bindItemWeightArrow()
        bindItemDate()
        hideTopBorder()
    }

    /**
     * Returns 0 as a no-drawable marker when the change is exactly zero, for example on the last
     * row, which the adapter always gives 0.0.
     */
    private fun getWeightDiffArrowDrawable() = when {
        weightDiff > 0 -> R.drawable.ic_weight_arrow_up
        weightDiff < 0 -> R.drawable.ic_weight_arrow_down
        else -> 0
    }

    fun setBottomBorderVisible(isVisible: Boolean) {
        binding.borderBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setItemBackground() {
        // Index 0 is white, index 1 is shaded, and index 2 is white again.
        val backgroundColor = if (itemPosition % 2 == 0) {
            android.R.color.white
        } else {
            R.color.appointment_header_bg
        }
        setRowColor(ContextCompat.getColor(context, backgroundColor))
    }

    private fun bindItemWeight() {
        val weight = MeasurementUnitUtils.getWeightString(context, model.value)
        binding.recordWeightValue.setTextColor(ContextCompat.getColor(context, R.color.txt_color1))
        binding.recordWeightValue.text = weight
    }

    private fun bindItemWeightSource() {
        // A null source counts as manual, so the icon appears only for other source types.
        binding.recordWeightIcon.visibility = when (model.weightSourceType) {
            null, WeightSourceType.MANUAL -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun bindItemWeightArrow() {
        if (getWeightDiffArrowDrawable() != 0) {
            binding.recordWeightArrow.setImageResource(getWeightDiffArrowDrawable())
            binding.recordWeightArrow.visibility = View.VISIBLE
        } else {
            binding.recordWeightArrow.visibility = View.GONE
        }
    }

    private fun bindItemDate() {
        binding.recordDate.text = dateFormatHelper.format(model.date)
    }

    private fun hideTopBorder() {
        binding.borderTop.visibility = View.GONE
    }
}
