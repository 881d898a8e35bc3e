/*
 * Turns a list of FoodListItemViewModel into rows of four kinds. getItemViewType gives each row
 * its FoodItemType ordinal, and onCreateViewHolder maps that number back to the enum and inflates
 * the matching binding. Filling a row is left to BaseListAdapter, except for the swipe state of
 * custom rows. The constructor's listener goes to every holder that reacts to taps, but not to the
 * empty row. foodItemsCount counts only rows that hold a food: a first page with the catalog link
 * and 20 foods gives 20, so the next page skips 20.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodBinding
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodCustomBinding
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodEmptyBinding
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodInCatalogBinding
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.SearchCustomFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.SearchFoodEmptyViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.SearchFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.SearchInCatalogViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base.ParentFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodItemType
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeBinderHelper

/**
 * Rows of a food search list, by [FoodItemType].
 */
class SearchFoodListAdapter(
    private val listener: SearchFoodListItemListener?
) : BaseListAdapter<FoodListItemViewModel, ParentFoodItemViewHolder>() {

    /**
     * Keeps the swipe menus of custom rows open or closed by food, so a recycled row doesn't show
     * another food's menu.
     */
    private val swipeBinderHelper = SwipeBinderHelper()

    /**
     * The number returned here is exactly what onCreateViewHolder gets back as viewType.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentFoodItemViewHolder =
        when (FoodItemType.values()[viewType]) {
            FoodItemType.CUSTOM -> SearchCustomFoodItemViewHolder(ItemSearchFoodCustomBinding.inflate(parent.inflater(), parent, false), listener)
            FoodItemType.EMPTY -> SearchFoodEmptyViewHolder(ItemSearchFoodEmptyBinding.inflate(parent.inflater(), parent, false))
            FoodItemType.SEARCH_IN_CATALOG -> SearchInCatalogViewHolder(ItemSearchFoodInCatalogBinding.inflate(parent.inflater(), parent, false), listener)
            FoodItemType.REGULAR -> SearchFoodItemViewHolder(ItemSearchFoodBinding.inflate(parent.inflater(), parent, false), listener)
        }

    override fun onBindViewHolder(holder: ParentFoodItemViewHolder, position: Int) {
        // Only custom rows have a swipe menu. The key is the food id as text, so a custom row
        // without a food entry passes a null key.
        if (holder is SearchCustomFoodItemViewHolder) {
            swipeBinderHelper.bind(holder.swipeMenuLayout, items[position].foodEntry?.foodId?.toString())
        }
        // After the swipe state is set, the base adapter binds the row's model.
        super.onBindViewHolder(holder, position)
    }

    /**
     * The number of rows that hold a food; the paging goes on from there.
     */
    val foodItemsCount: Int
        get() = items.count { it.foodEntry != null }
}
