package com.cyvarel.ngbt.android.app.diary.search.tabs.custom

import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

/**
 * The tab of the user's custom foods, which can be deleted.
 */
interface CustomSearchFoodListView : SearchFoodListView {

    /**
     * [isDeleted] is false when deleting [foodEntry] did not succeed.
     */
    fun customFoodDeleted(isDeleted: Boolean, foodEntry: FoodEntry)
}
