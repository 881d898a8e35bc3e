/*
 * A row for checkbox and radio answers. A tap first goes to the adapter, which applies the
 * selection rules. Only then is the listener told, so it sees the updated state. On bind the row
 * sets the text, picks the icon by question type and shows the current checked flag. It also
 * subscribes to the model's checked stream. Through that stream, changes the adapter makes to
 * other options, such as a radio clearing its siblings, show up in rows that are already visible.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.holder

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemSurveyAnswerBinding
import com.cyvarel.ngbt.android.app.extensions.setDrawableEnd
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionType
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.CheckableSurveyItemClickAdapter
import io.reactivex.rxjava3.disposables.Disposable

class SurveyAnswerViewHolder(
    private val binding: ItemSurveyAnswerBinding,
    private val itemClickListener: ListItemClickListener<SurveyAnswerOption>?,
    private val itemClickAdapter: CheckableSurveyItemClickAdapter?
) : BaseSurveyAnswerViewHolder(binding.root) {

    private var disposable: Disposable? = null

    init {
        itemView.setOnClickListener {
            // Other types only reach the listener.
            when (questionType) {
                SurveyQuestionType.CHECKBOX -> {
                    itemClickAdapter?.onItemClickCheckbox(model)
                }
                SurveyQuestionType.RADIO_BUTTON -> {
                    itemClickAdapter?.onItemClickRadio(model)
                }
                else -> Unit
            }

            // Runs after the adapter has applied any toggle.
            itemClickListener?.onItemClick(model)
        }
    }

    override fun bind(itemModel: SurveyAnswerOption) {
        super.bind(itemModel)
        binding.checkedText.text = model.name
        bindCheckedIcon()
        // Set directly so the row is correct even before the stream emits.
        binding.checkedText.isChecked = model.isChecked
        subscribeOnModelCheckedState()
    }

    private fun bindCheckedIcon() = with(binding.checkedText) {
        // Checkbox gets the square icon. Radio and any other type get the circle.
        val iconRes = when (questionType) {
            SurveyQuestionType.CHECKBOX -> R.drawable.selector_square_check_box
            else -> R.drawable.selector_circle_check_mark
        }

        setDrawableEnd(iconRes)
    }

    private fun subscribeOnModelCheckedState() {
        // The old subscription is dropped first so a recycled row stops following the model it
        // showed before.
        disposable?.dispose()
        disposable = model
            .isCheckedState
            .subscribe {
                binding.checkedText.isChecked = it
            }
    }
}
