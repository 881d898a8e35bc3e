/*
 * Shared base for the header and data rows of the weight table, built on one row binding.
 */
package com.cyvarel.ngbt.android.app.weight.records.adapter.holder

import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemTableWeightBinding
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity

abstract class WeightRecordsViewHolder(protected val binding: ItemTableWeightBinding) : BaseListViewHolder<WeightEntity>(binding.root) {

    /**
     * Only the entity is passed up to the base holder; subclasses call this first and handle the
     * index and change themselves.
     */
    open fun bind(itemPosition: Int, weightItem: WeightEntity, weightDiff: Double) {
        super.bind(weightItem)
    }

    /**
     * Colors the three cell views rather than the row root.
     */
    fun setRowColor(backgroundColor: Int) {
        binding.recordWeightValue.setBackgroundColor(backgroundColor)
        binding.recordDate.setBackgroundColor(backgroundColor)
        binding.actionTitle.setBackgroundColor(backgroundColor)
    }
}
