/*
 * Lays out weight records as a table whose first row is a header, followed by one row per entry in
 * items. Adapter position 0 maps to the header holder, and position p above 0 maps to items[p -
 * 1]. Each data row gets a change value, computed against the following entry, that drives its
 * arrow, and only the last data row shows its bottom border.
 */
package com.cyvarel.ngbt.android.app.weight.records.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemTableWeightBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.weight.records.adapter.holder.WeightRecordsHeaderViewHolder
import com.cyvarel.ngbt.android.app.weight.records.adapter.holder.WeightRecordsItemViewHolder
import com.cyvarel.ngbt.android.app.weight.records.adapter.holder.WeightRecordsViewHolder

class WeightRecordsAdapter(
        private val itemClickListener: WeightRecordsItemClickListener?
) : BaseListAdapter<WeightEntity, WeightRecordsViewHolder>() {

    /**
     * Both view types inflate the same row layout; the header holder then restyles it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightRecordsViewHolder {
        val binding = ItemTableWeightBinding.inflate(parent.inflater(), parent, false)
        return if (viewType == TYPE_HEADER) {
            WeightRecordsHeaderViewHolder(binding)
        } else {
            WeightRecordsItemViewHolder(binding, itemClickListener)
        }
    }

    override fun onBindViewHolder(holder: WeightRecordsViewHolder, position: Int) {
        val diff = getItemsWeightDiff(position)
        // The header receives index -1 and an empty entity, while data rows receive their 0-based
        // list index.
        holder.bind(position - 1, if (position > 0) items[position - 1] else WeightEntity(), diff)
        setItemBottomBorderVisibility(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    // One extra row for the table header
    override fun getItemCount(): Int = super.getItemCount() + 1

    /**
     * Compares the row's entry with the next one: with rounded values 80 and 79 in items, position
     * 1 gets 1.0, while position 2, the last row, has no next entry and gets 0.0.
     */
    private fun getItemsWeightDiff(position: Int): Double {
        return if (position <= 0 || position >= items.size) {
            0.0
        } else DecimalUtils.roundDouble(items[position - 1].value) - DecimalUtils.roundDouble(items[position].value)
    }

    private fun setItemBottomBorderVisibility(holder: WeightRecordsViewHolder, position: Int) {
        // Position 0 is skipped so the cast only ever sees holders created for TYPE_ITEM.
        if (!items.isNullOrEmpty() && position > 0) {
            (holder as WeightRecordsItemViewHolder).setBottomBorderVisible(position == items.size)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
