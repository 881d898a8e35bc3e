package com.cyvarel.ngbt.android.app.diary.custom.edit

import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodView

/**
 * The form of a custom food being changed.
 */
interface EditCustomFoodView : BaseCustomFoodView
