/*
 * Defines the callbacks the food diary presenter drives: loading, content and error through the
 * LCE contract with group view models as content, plus totals, delete results, opening an entry
 * for editing and short errors given by string resource id.
 */
package com.cyvarel.ngbt.android.app.diary.food

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.diary.food.model.FoodGroupViewModel
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateView

interface FoodDiaryView: MvpLceView<List<FoodGroupViewModel>>, FoodStateView {
    fun setTotalCalories(calories: Double)

    fun setTotalFluid(fluids: Double)

    fun loggedDataDeleted(foodEntity: BaseFoodEntity)

    fun openEditFood(entry: LoggedFoodEntry)

    fun showLightError(messageId: Int)
}
