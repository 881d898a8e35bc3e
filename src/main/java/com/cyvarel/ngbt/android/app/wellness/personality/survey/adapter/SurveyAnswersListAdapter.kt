/*
 * Shows the answer options of one survey question and enforces how they can be selected. The
 * adapter chooses one of two row layouts from questionType. It copies that type into each holder
 * on bind. Checkbox and radio taps come back from the rows through
 * CheckableSurveyItemClickAdapter. The adapter then applies the answer limit or single selection
 * by changing the items in place. isAnswersValid reads the same items, either the first option's
 * chosen date or the checked count.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemSurveyAnswerBinding
import com.cyvarel.ngbt.android.app.databinding.ItemSurveyCalendarAnswerBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionType
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.holder.BaseSurveyAnswerViewHolder
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.holder.SurveyAnswerViewHolder
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.holder.SurveyCalendarAnswerViewHolder

class SurveyAnswersListAdapter(private val itemClickListener: SurveyAnswersClickListener?) :
    BaseListAdapter<SurveyAnswerOption, BaseSurveyAnswerViewHolder>(),
    CheckableSurveyItemClickAdapter {

    /**
     * Read when holders are created and copied into each holder on every bind, so set it before
     * rows are created.
     */
    var questionType = SurveyQuestionType.CHECKBOX
    var answersLimit: Int? = null

    /**
     * Calendar questions need a date on the first option. Other types need at least one checked
     * option. An empty list gives false either way.
     */
    val isAnswersValid: Boolean
        get() {
            return if (questionType == SurveyQuestionType.CALENDAR_TYPE) {
                items.firstOrNull()?.chosenDate != null
            } else {
                getCheckedAnswersCount() > 0
            }
        }

    fun getCheckedAnswersCount(): Int {
        return items.sumOf { if (it.isChecked) 1 else 0 }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseSurveyAnswerViewHolder {
        // The layout is chosen from questionType, not from the viewType argument.
        return if (questionType == SurveyQuestionType.CALENDAR_TYPE) {
            val binding = ItemSurveyCalendarAnswerBinding.inflate(parent.inflater(), parent, false)
            SurveyCalendarAnswerViewHolder(binding, itemClickListener)
        } else {
            val binding = ItemSurveyAnswerBinding.inflate(parent.inflater(), parent, false)
            // The calendar holder takes the listener as SurveyAnswersClickListener for date picks,
            // while this row receives it as a ListItemClickListener.
            val clickListener = itemClickListener as ListItemClickListener<SurveyAnswerOption>?
            SurveyAnswerViewHolder(binding, clickListener, this)
        }
    }

    override fun onBindViewHolder(holder: BaseSurveyAnswerViewHolder, position: Int) {
        // Must come before super.onBindViewHolder so the holder's bind picks the right icon for
        // the current type.
        holder.questionType = questionType
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, so all rows of a question share one view type.
        return questionType.ordinal
    }

    override fun onItemClickCheckbox(item: SurveyAnswerOption) {
        // A new answer can't be checked once the limit is reached
        if (!item.isChecked) {
            // A null limit means no cap. For example, with a limit of 2 and two options checked,
            // tapping a third unchecked option returns without toggling. Unchecking always goes
            // through.
            answersLimit?.let {
                getCheckedAnswersCount().apply {
                    if (this >= it) return
                }
            }
        }
        item.toggle()
    }

    override fun onItemClickRadio(item: SurveyAnswerOption) {
        // Tapping the already checked radio does nothing, so one option stays selected. Otherwise
        // the tapped option is checked and every option with a different optionId is cleared.
        if (!item.isChecked) {
            item.toggle()
            items.forEach {
                if (it.optionId != item.optionId) {
                    it.setCheckedState(false)
                }
            }
        }
    }
}
