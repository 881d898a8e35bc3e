/*
 * Binds one lever tracking entry to a row. The row shows a title and icon tinted by the row's
 * position, then one question view per question in ascending order. RADIO questions get a radio
 * group and all other types get a multicheck group. Answer changes in each view are forwarded with
 * the lever type to the listener, but only while the bound entry has a lever type.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.all.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemLeverTrackingBinding
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionType
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity
import com.cyvarel.ngbt.android.app.utils.LeverColorUtil
import com.cyvarel.ngbt.android.app.view.levers.LeverQuestionMulticheckGroup
import com.cyvarel.ngbt.android.app.view.levers.LeverQuestionRadioGroup

class AllLeversTrackingItemViewHolder(
    private val binding: ItemLeverTrackingBinding,
    private val itemClickListener: AllLeversTrackingItemClickListener?
) : BaseListViewHolder<LeverTrackingEntity>(binding.root) {

    override fun bind(itemModel: LeverTrackingEntity) {
        // Runs first because the helpers below read model, not itemModel.
        super.bind(itemModel)
        bindLeverTitle()
        bindLeverQuestions()
    }

    private fun bindLeverTitle() {
        // The tint comes from the position plus one. For example, the first row (position 0) asks
        // LeverColorUtil for 1. A null leverType skips the whole title update.
        model.leverType?.let { type ->
            val colorRes = LeverColorUtil.getColorRes(absoluteAdapterPosition + 1)
            with(binding) {
                leverName.setText(type.getNameRes())
                leverName.setTextColor(ContextCompat.getColor(context, colorRes))
                leverIcon.setImageResource(type.getIconRes())
                leverIcon.setColorFilter(ContextCompat.getColor(context, colorRes))
            }
        }
    }

    private fun bindLeverQuestions() {
        // Holders are reused, so old question views are cleared first. Without this, a rebind
        // would append the new questions after the previous entry's.
        binding.questionsContainer.removeAllViews()
        // Ensure questions are sorted by order
        model.questions.sortedBy { it.order }.let { questions ->
            prepareQuestionViews(questions).forEach { questionView -> binding.questionsContainer.addView(questionView) }
        }
    }

    private fun prepareQuestionViews(leverQuestions: List<LeverQuestionEntity>): List<View> {
        return leverQuestions.map { leverQuestion ->
            val isRadioQuestion = leverQuestion.questionType == LeverQuestionType.RADIO
            val view = if (isRadioQuestion) {
                LeverQuestionRadioGroup(context)
            } else {
                LeverQuestionMulticheckGroup(context)
            }
            view.initQuestion(leverQuestion)
            view.setQuestionTextSize(context.resources.getDimension(R.dimen.default_text_size_medium))
            view.setQuestionTextColor(ContextCompat.getColor(context, R.color.primary_dark))
            // The lambda reads model when the change happens, so it reports the lever type of
            // whatever entry is bound then. It passes the listener's argument through unchanged.
            view.answersChangeListener = {
                model.leverType?.let { leverType ->
                    itemClickListener?.onQuestionAnswersClicked(leverType, it)
                }
            }
            view
        }
    }
}
