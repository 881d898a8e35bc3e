/*
 * Shows a question header made of a title and an instruction, each hidden when blank and styled by
 * whether the item is a sub-question.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerHeaderItemBinding
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

class AnswerHeaderItemViewHolder(private val binding: ItemAnswerHeaderItemBinding) : BaseAnswerItemViewHolder(binding.root) {

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        with(binding.headerTitle) {
            bindTextIfNotEmpty(this, model.title, itemModel.isSubQuestion)
        }

        with(binding.headerInstruction) {
            bindTextIfNotEmpty(this, model.instruction, itemModel.isSubQuestion)
        }
    }

    /**
     * Null or blank text hides the view with GONE so it takes no space; the text is still assigned
     * every time, so a reused view never shows an old value.
     */
    private fun bindTextIfNotEmpty(textView: TextView, text: String?, isSubQuestion: Boolean) {
        textView.visibility = if(text.isNullOrBlank()) View.GONE else View.VISIBLE
        textView.text = text
        // Top-level question headers are bold, sub-question headers are plain
        textView.setTypeface(null, if (!isSubQuestion) Typeface.BOLD else Typeface.NORMAL )
    }
}
