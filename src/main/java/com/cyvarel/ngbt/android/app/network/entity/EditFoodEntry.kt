/*
 * Request data for changing a logged food's serving count and meal, under JSON names Servings and
 * Meal.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.enums.MealType

data class EditFoodEntry(
    @JsonProperty("Servings")
    var servings: Double = 0.0,

    @JsonProperty("Meal")
    var meal: MealType = MealType.UNDEFINED
)
