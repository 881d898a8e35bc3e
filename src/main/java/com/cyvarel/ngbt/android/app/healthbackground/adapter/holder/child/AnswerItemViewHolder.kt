/*
 * A checkable answer row: bind copies the title and checked state into a CheckedTextView, and a
 * click toggles the view, stores the new state in the model and may ask the click listener to show
 * a prompt. Subclasses pass their own root and CheckedTextView and override onCheckedTextClick.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import android.view.View
import android.widget.CheckedTextView

import com.cyvarel.ngbt.android.app.databinding.ItemCheckedTextBinding
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersItemClickListener
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

open class AnswerItemViewHolder(
    itemView: View,
    private val checkedText: CheckedTextView,
    private val itemClickListener: AnswersItemClickListener?
) : BaseAnswerItemViewHolder(itemView) {

    /**
     * Builds the holder from the plain checked-text layout.
     */
    constructor(binding: ItemCheckedTextBinding, itemClickListener: AnswersItemClickListener?) :
            this(binding.root, binding.checkedText, itemClickListener)

    init {
        checkedText.setOnClickListener { onCheckedTextClick() }
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        checkedText.text = itemModel.title
        checkedText.isChecked = itemModel.isChecked
    }

    open fun onCheckedTextClick() {
        // The view is toggled first and then read, so the model gets the state after the click.
        checkedText.toggle()
        model.isChecked = checkedText.isChecked

        // Lets display the itemWithPrompt only when the item becomes checked
        if (model.isChecked && !model.promptMessage.isNullOrEmpty()) {
            itemClickListener?.onItemWithPromptClick(model.promptMessage!!)
        }
    }
}
