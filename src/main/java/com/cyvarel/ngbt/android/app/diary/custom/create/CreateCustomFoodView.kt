package com.cyvarel.ngbt.android.app.diary.custom.create

import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodView

/**
 * The form of a new custom food.
 */
interface CreateCustomFoodView : BaseCustomFoodView
