package com.cyvarel.ngbt.android.app.goals.mygoals.adapter

import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

/**
 * Hears the "select other goals" button at the end of a group of active goals.
 */
interface ActiveGoalsListener {
    /**
     * surveyType may be null; MyGoalsFragment then ignores the click.
     */
    fun onSelectOtherButtonClick(surveyType: SurveyType?)
}
