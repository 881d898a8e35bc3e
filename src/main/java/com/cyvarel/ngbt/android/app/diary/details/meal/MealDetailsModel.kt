package com.cyvarel.ngbt.android.app.diary.details.meal

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

/**
 * A logged food as the details screen shows it: the main facts for the servings logged.
 */
data class MealDetailsModel(
    val foodEntry: FoodEntry,
    val servings: Double,
    val imageUrl: String?,
    val calories: Double,
    val caloriesFromFat: Double,
    val totalFat: Double,
    val saturatedFat: Double,
    val cholesterol: Double,
    val sodium: Double,
    val totalCarbohydrates: Double,
    val dietaryFiber: Double,
    val sugars: Double,
    val protein: Double
)
