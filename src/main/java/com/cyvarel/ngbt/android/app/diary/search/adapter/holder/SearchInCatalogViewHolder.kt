/*
 * Shows the typed query inside the catalog link text. Tapping the link sends the query to the
 * listener. A row whose searchQuery is null sends nothing.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.holder

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodInCatalogBinding
import com.cyvarel.ngbt.android.app.diary.search.adapter.SearchFoodListItemListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base.ParentFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener

/**
 * The link that looks the query up in the whole food catalog.
 */
class SearchInCatalogViewHolder(
    private val binding: ItemSearchFoodInCatalogBinding,
    listener: SearchFoodListItemListener?
) : ParentFoodItemViewHolder(binding.root) {

    init {
        // The model is read when the link is tapped, so a reused holder sends the query of the row
        // it shows now.
        binding.searchLink.setOnSingleClickListener { model.searchQuery?.let { listener?.onSearchInCatalogClick(it) } }
    }

    override fun bind(itemModel: FoodListItemViewModel) {
        super.bind(itemModel)
        binding.searchLink.text = context.getString(R.string.search_food_in_catalog, itemModel.searchQuery)
    }
}
