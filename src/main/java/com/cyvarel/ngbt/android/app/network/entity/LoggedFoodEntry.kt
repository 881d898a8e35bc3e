package com.cyvarel.ngbt.android.app.network.entity

import com.cyvarel.ngbt.android.app.enums.MealType
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A food as it was logged in the diary, opened for editing.
 */
class LoggedFoodEntry : Serializable {

    /**
     * Stays null when the answer has no "FoodEntry", so an entry may carry only its meal.
     */
    @JsonProperty("FoodEntry")
    var foodEntry: FoodEntry? = null

    /**
     * The meal the food was logged in.
     */
    @JsonProperty("Meal")
    var mealType: MealType = MealType.UNDEFINED
}
