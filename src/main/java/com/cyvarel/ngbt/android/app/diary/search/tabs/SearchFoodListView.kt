package com.cyvarel.ngbt.android.app.diary.search.tabs

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateView
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * A tab of the food search: a paged list of foods, the favorite changes of its rows and the
 * catalog lookups started from it.
 */
interface SearchFoodListView : MvpLceView<List<FoodListItemViewModel>>, FoodStateView, ProgressView {

    /**
     * Names of the catalog that complete what was typed.
     */
    fun setAutocompleteList(autocompleteList: List<String>)

    /**
     * Takes the user on to add [foodEntry].
     */
    fun openAddFood(foodEntry: FoodEntry)

    /**
     * [messageId] names the message to show. This is separate from MvpLceView.showError, which
     * takes a Throwable.
     */
    fun showLightError(messageId: Int)
}
