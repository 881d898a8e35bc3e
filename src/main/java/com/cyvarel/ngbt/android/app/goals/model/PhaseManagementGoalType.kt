/*
 * Enumerates the phase-management goal kinds, each tied to Android string resources for a display
 * name, a question and a progress title, which are resolved against the Context passed into each
 * getter. The enum also implements UiName and is serialized to JSON through its camel-cased
 * toString.
 */
package com.cyvarel.ngbt.android.app.goals.model

import android.content.Context
import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Entries given only two resources, such as DAYS_FEELING_WELL, reuse nameRes as progressTitleRes,
 * so their progress title equals their name.
 */
enum class PhaseManagementGoalType(private val nameRes: Int, private val questionRes: Int, private val progressTitleRes: Int = nameRes) :
        UiName {
    MANDATORY_FOODS_EATEN(R.string.mandatory_foods_goal_title, R.string.mandatory_foods_goal_question, R.string.mandatory_foods_goal_progress_title),
    FRIENDLY_DAYS_THIS_WEEK(R.string.modulife_friendly_goal_title, R.string.modulife_friendly_goal_question, R.string.modulife_friendly_goal_progress_title),
    DAYS_FEELING_WELL(R.string.feeling_well_goal_title, R.string.feeling_well_goal_question),
    DAYS_EATING_RIGHT(R.string.eating_right_goal_title, R.string.eating_right_goal_question);

    override fun getUiName(context: Context): String = context.getString(nameRes)

    fun getQuestion(context: Context): String = context.getString(questionRes)

    fun getProgressTitle(context: Context): String = context.getString(progressTitleRes)

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

    companion object {
        const val EXTRA_KEY = "PHASE_MANAGEMENT_EXTRA_KEY"
    }
}
