package com.cyvarel.ngbt.android.app.view.goals

/**
 * Hears whether a goal form may be saved: valid input, or a change against the loaded goal.
 */
interface GoalValidationCallback {
    fun onGoalDataStateChanged(isValid: Boolean)
}
