package com.cyvarel.ngbt.android.app.diary.custom.base

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * A form of a custom food (name, photo, serving and nutrition facts) that is saved to the server.
 */
interface BaseCustomFoodView : MvpView, ProgressView {

    /**
     * Called after a successful save, with the saved food.
     */
    fun saveSuccessful(foodEntry: FoodEntry)

    /**
     * Called when the save does not go through.
     */
    fun saveFailed()
}
