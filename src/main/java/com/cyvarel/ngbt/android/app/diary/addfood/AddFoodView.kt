package com.cyvarel.ngbt.android.app.diary.addfood

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Screen that logs one food in a meal of a day.
 */
interface AddFoodView : MvpView, ProgressView {

    /**
     * Called only after the server accepted the food.
     */
    fun onFoodAdded()

    fun showLightError(messageId: Int)
}
