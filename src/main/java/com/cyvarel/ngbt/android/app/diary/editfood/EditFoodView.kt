package com.cyvarel.ngbt.android.app.diary.editfood

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Screen that changes the servings and the meal of a logged food.
 */
interface EditFoodView : MvpView, ProgressView {

    /**
     * Called only after the server accepted the new servings and meal.
     */
    fun onFoodEdited()

    /**
     * Takes a string resource id for a short, non-blocking message.
     */
    fun showLightError(messageId: Int)
}
