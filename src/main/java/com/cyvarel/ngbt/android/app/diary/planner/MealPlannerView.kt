package com.cyvarel.ngbt.android.app.diary.planner

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.diary.planner.model.MealPlannerFoodItemModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.SearchFoodResultView
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The meal plan of a day: its foods by meal, which of them are logged, and the plan's actions.
 */
interface MealPlannerView : MvpLceView<List<MealPlannerFoodItemModel>>, SearchFoodResultView, ProgressView {

    /**
     * [isPreview]: the plan is only shown, not yet the plan for today.
     */
    fun showMealPlan(title: String?, isPreview: Boolean)

    /**
     * mealType: the meal the food goes in, from the plan's entry.
     */
    fun openAddFood(foodEntry: FoodEntry, mealType: MealType)

    /**
     * messageId: a string resource id.
     */
    fun showLightError(messageId: Int)
}
