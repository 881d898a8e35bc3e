package com.cyvarel.ngbt.android.app.diary.nutritionfacts.general

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The nutrition facts of a food for the servings asked for.
 */
interface GeneralNutritionFactsView : MvpLceView<FoodEntry>
