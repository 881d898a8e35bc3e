package com.cyvarel.ngbt.android.app.diary.search.adapter

import com.cyvarel.ngbt.android.app.base.favorite.FavoriteClickListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel

/**
 * Taps on the rows of a food search list.
 */
interface SearchFoodListItemListener : FavoriteClickListener<FoodListItemViewModel> {

    /**
     * Rows without a food (the catalog link, the empty message) still reach here; the fragment
     * ignores them.
     */
    fun onItemClick(item: FoodListItemViewModel)

    /**
     * The food was ticked or unticked while several foods are being picked.
     */
    fun onSelectItemClick(isSelected: Boolean, item: FoodListItemViewModel)

    /**
     * Only the custom row's swipe menu calls this, after closing the menu.
     */
    fun onEditItemClick(item: FoodListItemViewModel)

    fun onDeleteItemClick(item: FoodListItemViewModel)

    /**
     * Called only when the link row has a query.
     */
    fun onSearchInCatalogClick(searchQuery: String)
}
