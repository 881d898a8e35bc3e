/*
 * Holds one meal's logged foods, meal type and total calories under their JSON names, defaulting
 * to UNDEFINED, 0.0 and an empty list.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.enums.MealType

import java.io.Serializable

data class EatingEntity(
    @JsonProperty("Meal")
    var mealType: MealType = MealType.UNDEFINED,
    @JsonProperty("TotalEatingCalories")
    var totalEatingCalories: Double = 0.0,
    @JsonProperty("LoggedFoods")
    var foodList: List<BaseFoodEntity> = listOf()
) : Serializable
