/*
 * Shows the message the item carries in emptyMessage. The presenter fills that message from the
 * tab's or the catalog's no-results string. The holder takes no listener.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.holder

import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodEmptyBinding
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base.ParentFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel

/**
 * The row that tells nothing was found.
 */
class SearchFoodEmptyViewHolder(private val binding: ItemSearchFoodEmptyBinding) : ParentFoodItemViewHolder(binding.root) {

    override fun bind(itemModel: FoodListItemViewModel) {
        super.bind(itemModel)
        binding.emptyTitle.text = itemModel.emptyMessage
    }
}
