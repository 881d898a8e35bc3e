package com.cyvarel.ngbt.android.app.goals.profiling.adapter

/**
 * Hears the check mark of an active goal, which deactivates the goal.
 */
interface ProfilingGoalListener {
    /**
     * The id may be null; the listener decides what that does.
     */
    fun deactivateGoalById(goalId: Int?)
}
