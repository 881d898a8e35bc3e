package com.cyvarel.ngbt.android.app.diary.food.adapter

import com.cyvarel.ngbt.android.app.enums.MealType

/**
 * A tap on the add button of a meal group; hydration counts as a meal type.
 */
interface AddFoodClickListener {

    /**
     * Receives the meal type of the group whose add button was tapped.
     */
    fun onAddFoodClick(mealType: MealType)
}
