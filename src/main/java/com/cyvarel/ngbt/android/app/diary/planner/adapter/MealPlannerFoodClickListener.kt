package com.cyvarel.ngbt.android.app.diary.planner.adapter

import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodEntity

/**
 * Taps on a food of the meal plan.
 */
interface MealPlannerFoodClickListener {

    /**
     * Opens the food's recipe.
     */
    fun onFoodClick(food: MealPlannerFoodEntity)

    /**
     * Logs the food in the diary.
     */
    fun onTrackClick(food: MealPlannerFoodEntity)

    /**
     * Only foods with a PDF show the download icon.
     */
    fun onDownloadPdfClick(food: MealPlannerFoodEntity)
}
