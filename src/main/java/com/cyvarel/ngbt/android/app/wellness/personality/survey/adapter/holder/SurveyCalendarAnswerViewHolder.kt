/*
 * A row for a calendar question that shows the option's chosen date and lets the user pick
 * another. A tap hands the current date to the listener's onDateClick together with a callback.
 * The callback stores the new date on the model, redraws the text and reports the model through
 * onItemClick.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.holder

import com.cyvarel.ngbt.android.app.databinding.ItemSurveyCalendarAnswerBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.SurveyAnswersClickListener
import java.util.Date

class SurveyCalendarAnswerViewHolder(
    private val binding: ItemSurveyCalendarAnswerBinding,
    private val itemClickListener: SurveyAnswersClickListener?
) : BaseSurveyAnswerViewHolder(binding.root) {

    /**
     * Created once per holder with the numeric month-day-year pattern.
     */
    private val dateFormatHelper = DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR)

    init {
        binding.dateText.setOnSingleClickListener {
            // With no date chosen yet, the picker starts at the current date. The model is not
            // changed until the callback runs.
            val chosenDate = model.chosenDate ?: Date()
            itemClickListener?.onDateClick(chosenDate) {
                onDateChanged(it.time)
            }
        }
    }

    override fun bind(itemModel: SurveyAnswerOption) {
        super.bind(itemModel)
        bindDate()
    }

    private fun bindDate() = with(binding.dateText) {
        // Runs on bind and again after each pick.
        text = dateFormatHelper.format(model.chosenDate)
    }

    private fun onDateChanged(date: Date) {
        // The model is changed in place, so the adapter's isAnswersValid sees the new date.
        model.chosenDate = date
        bindDate()
        itemClickListener?.onItemClick(model)
    }
}
