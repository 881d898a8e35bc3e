package com.cyvarel.ngbt.android.app.network.service.trackrecipe

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

/**
 * A screen told which diary food belongs to a recipe, so it can be logged.
 */
interface SearchFoodResultView {
    /**
     * Gets the first food entry that the recipe search returned.
     */
    fun onSearchFoodSuccess(foodEntry: FoodEntry)

    fun onSearchFoodError(throwable: Throwable)
}
