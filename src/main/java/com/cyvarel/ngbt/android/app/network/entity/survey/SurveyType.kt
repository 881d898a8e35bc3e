/*
 * Ties each survey kind to its display resources: a name, a main and a progress color, an icon and
 * a finishing text. The name and result strings are private and resolved only through a Context,
 * while the color and drawable ids are public.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

import java.io.Serializable

/**
 * Arguments are positional, so each constant lists name string, color, progress color, drawable
 * and result string in this order.
 */
enum class SurveyType(
    @StringRes private val stringRes: Int,
    @ColorRes val colorRes: Int,
    @ColorRes val progressColorRes: Int,
    @DrawableRes val drawableRes: Int,
    @StringRes private val resultsStringRes: Int): UiName, Serializable {

    EXERCISE_PERSONALITY(
        R.string.exercise_personality,
        R.color.exercise_personality,
        R.color.exercise_personality_progress,
        R.drawable.ic_exercise_personality,
        R.string.exercise_personality_survey_finish),
    EATING_HABITS(
        R.string.eating_habits,
        R.color.eating_habits,
        R.color.eating_habits_progress,
        R.drawable.ic_eating_habits,
        R.string.eating_habits_survey_finish),
    PERSONAL_INSIGHTS(
        R.string.personal_insights,
        R.color.personal_insights,
        R.color.personal_insights_progress,
        R.drawable.ic_personal_insights,
        R.string.personal_insights_survey_finish);

    /**
     * Renaming a constant changes its JSON form, since Jackson uses this toCamelCase string.
     */
    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)

    override fun getUiName(context: Context): String = context.getString(stringRes)

    fun getResultsText(context: Context): String = context.getString(resultsStringRes)

    companion object {
        const val EXTRA_KEY = "SURVEY_TYPE_EXTRA_KEY"
    }
}
