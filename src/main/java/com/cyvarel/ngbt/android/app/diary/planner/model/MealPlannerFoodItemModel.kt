/*
 * Holds one row of a meal planner list, where viewType picks the header or item layout; every
 * field has a default, so callers set only what that row needs.
 */
package com.cyvarel.ngbt.android.app.diary.planner.model

import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodEntity

data class MealPlannerFoodItemModel(
    val viewType: Int = ITEM_TYPE,
    val mealType: MealType? = null,
    val entity: MealPlannerFoodEntity? = null,
    val isAdded: Boolean = false,
    val isPreview: Boolean = false
) {
    companion object {
        const val HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }
}
