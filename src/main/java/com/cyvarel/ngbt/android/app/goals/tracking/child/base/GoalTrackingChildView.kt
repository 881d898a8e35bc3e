/*
 * Callbacks a goal tracking child page gets after a save attempt, plus progress display.
 */
package com.cyvarel.ngbt.android.app.goals.tracking.child.base

import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.base.ProgressView

interface GoalTrackingChildView : MvpView, ProgressView {
    fun onGoalUpdated()
    fun showUpdateError(throwable: Throwable)
}
