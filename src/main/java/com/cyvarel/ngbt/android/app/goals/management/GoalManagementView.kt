package com.cyvarel.ngbt.android.app.goals.management

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView

/**
 * The goal form; its data is the goal it shows: a DefaultProfilingGoal to activate, an
 * ActiveProfilingGoal to edit or a CustomGoalDraftModel to create a goal from.
 */
interface GoalManagementView : MvpLceView<Any>, ProgressView {
    /**
     * Called only after a successful save request.
     */
    fun onGoalSaved()
}
