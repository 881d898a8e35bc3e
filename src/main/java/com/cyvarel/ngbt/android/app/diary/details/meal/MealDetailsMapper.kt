/*
 * Builds the details model from a logged food, scaling each main nutrition fact by the logged
 * serving count and picking the image by the kind of food.
 */
package com.cyvarel.ngbt.android.app.diary.details.meal

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import javax.inject.Inject

/**
 * Turns a logged food into its details: the facts of one serving times the servings logged (one
 * when none were recorded). A custom food shows its own photo, a recipe its picture.
 */
class MealDetailsMapper @Inject constructor() {

    fun map(loggedFoodEntry: LoggedFoodEntry): MealDetailsModel? {
        // Without a food entry there is nothing to show; the presenter turns this null into an
        // error.
        val foodEntry = loggedFoodEntry.foodEntry ?: return null
        // A count of zero or less is treated as one serving. For example, calories of 120 with a
        // count of 2.5 give 300, and with a count of 0 they give 120.
        val servings = if (foodEntry.lastTrackedServingCount > 0.0) foodEntry.lastTrackedServingCount else 1.0
        return MealDetailsModel(
            foodEntry = foodEntry,
            servings = servings,
            imageUrl = getImageUrl(foodEntry),
            calories = scale(foodEntry.calories, servings),
            caloriesFromFat = scale(foodEntry.caloriesFromFat, servings),
            totalFat = scale(foodEntry.totalFat, servings),
            saturatedFat = scale(foodEntry.saturatedFat, servings),
            cholesterol = scale(foodEntry.cholesterol, servings),
            sodium = scale(foodEntry.sodium, servings),
            totalCarbohydrates = scale(foodEntry.totalCarbohydrates, servings),
            dietaryFiber = scale(foodEntry.dietaryFiber, servings),
            sugars = scale(foodEntry.sugars, servings),
            protein = scale(foodEntry.protein, servings)
        )
    }

    private fun getImageUrl(foodEntry: FoodEntry): String? =
        if (foodEntry.isCustomFood) foodEntry.fullImageUrl.takeIf { it.isNotEmpty() } ?: foodEntry.previewImageUrl
        else foodEntry.recipeImageLink

    /**
     * The product is rounded by DecimalUtils.roundDouble after multiplying, so rounding happens
     * once per fact.
     */
    private fun scale(value: Double, servings: Double) = DecimalUtils.roundDouble(value * servings)
}
