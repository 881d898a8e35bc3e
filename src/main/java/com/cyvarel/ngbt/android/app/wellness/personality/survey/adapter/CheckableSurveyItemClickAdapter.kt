package com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter

import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption

/**
 * Changes the checked state of an answer on a tap, by the rules of the question type.
 */
interface CheckableSurveyItemClickAdapter {
    /**
     * Called for a tap on a checkbox-type answer; radio taps have their own entry point so each
     * keeps its own checking rule.
     */
    fun onItemClickCheckbox(item: SurveyAnswerOption)
    fun onItemClickRadio(item: SurveyAnswerOption)
}
