/*
 * Binds a free-text answer: bind loads model.customInput into the field, and the listener set in
 * init writes the trimmed text back to the model.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerTextAreaBinding
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

class AnswerTextAreaItemViewHolder(private val binding: ItemAnswerTextAreaBinding) : BaseAnswerItemViewHolder(binding.root) {

    init {
        with(binding.textField) {
            addTextChangedListener { text ->
                run {
                    val input = text?.trim().toString()
                    model.customInput = input
                    // Only non-empty input sets isValid; clearing the field leaves isValid as it
                    // was.
                    if(input.isNotEmpty()) model.isValid = true
                }
            }
        }
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        binding.textField.setText(model.customInput)
    }
}
