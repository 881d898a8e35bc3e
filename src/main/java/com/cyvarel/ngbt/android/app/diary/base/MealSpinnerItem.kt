package com.cyvarel.ngbt.android.app.diary.base

import android.content.Context
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * A meal of the meal spinner, selected by the meal type's name.
 */
class MealSpinnerItem(mealType: MealType, context: Context) : BaseEnumSpinnerItem<MealType>(mealType, context)
