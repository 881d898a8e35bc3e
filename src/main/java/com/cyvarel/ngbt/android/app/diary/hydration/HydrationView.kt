package com.cyvarel.ngbt.android.app.diary.hydration

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Screen that logs a drink or changes a logged one.
 */
interface HydrationView : MvpView, ProgressView {

    /**
     * Called once the server has accepted the drink.
     */
    fun onFluidSaved()

    fun showLightError(messageId: Int)
}
