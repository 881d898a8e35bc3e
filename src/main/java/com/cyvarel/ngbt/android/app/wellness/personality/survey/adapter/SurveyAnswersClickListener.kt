package com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter

import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import java.util.Calendar
import java.util.Date

/**
 * Hears the answers of a survey question: a changed answer, or a date answer asking for a date
 * (chosen from [date], handed back through onDateSelected).
 */
interface SurveyAnswersClickListener : ListItemClickListener<SurveyAnswerOption> {
    /**
     * The picker starts at date, and the chosen day comes back through the callback, so the answer
     * changes only once a date is picked.
     */
    fun onDateClick(date: Date, onDateSelected: (Calendar) -> Unit)
}
