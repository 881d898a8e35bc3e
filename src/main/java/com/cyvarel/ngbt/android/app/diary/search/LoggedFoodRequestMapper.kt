/*
 * Turns the user's selected food entries into one request body that logs them against a meal and a
 * day. Each entry becomes a LoggedFoodEntity tagged with the meal's ordinal, and getFoodServing
 * picks its serving count.
 */
package com.cyvarel.ngbt.android.app.diary.search

import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.ParentLoggedFoodsEntity
import java.util.Calendar
import java.util.HashSet
import javax.inject.Inject

class LoggedFoodRequestMapper @Inject constructor() {
    fun toParentLoggedFoodsEntity(
        selectedFoodEntries: HashSet<FoodEntry>,
        mealType: MealType,
        currentDate: Calendar
    ): ParentLoggedFoodsEntity {
        // The foods follow HashSet iteration order, not the order of selection. Reordering
        // MealType changes the ordinal values that get sent.
        val foods: List<LoggedFoodEntity> = selectedFoodEntries.map {
            LoggedFoodEntity(
                mealType.ordinal,
                it.foodId,
                it.nutritionixFoodId,
                it.foodName,
                getFoodServing(
                    it.serving,
                    it.lastTrackedServingCount
                )
            )
        }

        return ParentLoggedFoodsEntity(
            currentDate.time,
            mealType.ordinal,
            foods
        )
    }

    private fun getFoodServing(
        serving: Int,
        lastTrackedServing: Double
    ): Int {
        // Examples: a last tracked value of 2.7 gives 2, because toInt truncates. A last tracked
        // value of 0.0 with a serving of 0 gives 1.
        return if (lastTrackedServing == 0.0) {
            if (serving == 0) 1 else serving
        } else {
            lastTrackedServing.toInt()
        }
    }
}
