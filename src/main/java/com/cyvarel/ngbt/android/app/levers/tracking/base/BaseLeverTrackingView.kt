package com.cyvarel.ngbt.android.app.levers.tracking.base

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView

/**
 * Shared by the one-lever and all-levers tracking screens, which both save answers.
 */
interface BaseLeverTrackingView<M> : MvpLceView<M>, ProgressView {
    /**
     * The answers were not saved; the saved ones are loaded again.
     */
    fun showUpdateAnswersError()
}
