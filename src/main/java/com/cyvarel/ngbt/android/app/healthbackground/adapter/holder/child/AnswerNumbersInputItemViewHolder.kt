/*
 * Binds a numeric text answer: bind loads the title, stored input and error state from the model,
 * and the text listener set once in init keeps model.customInput and model.isValid in step with
 * what is typed and refreshes the error line.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import android.view.View

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerNumbersInputBinding
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel
import com.cyvarel.ngbt.android.app.utils.DecimalDigitsInputFilter

class AnswerNumbersInputItemViewHolder(private val binding: ItemAnswerNumbersInputBinding) : BaseAnswerItemViewHolder(binding.root) {

    init {
        with(binding.textField) {
            filters = arrayOf( DecimalDigitsInputFilter.FOOD_DIARY_DIGITS_INPUT_FILTER )
            addTextChangedListener { text ->
                run {
                    // Whitespace is trimmed before the check, so input of only spaces stores an
                    // empty string, counts as invalid and shows the error.
                    val input = text?.trim().toString()
                    model.customInput = input
                    model.isValid = input.isNotEmpty()
                    setErrorVisibility()
                }
            }
        }
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        if (!model.title.isNullOrEmpty()) binding.instructionsTitle.text = model.title
        binding.textField.setText(model.customInput)

        setErrorVisibility()
    }

    private fun setErrorVisibility() {
        binding.textFieldError.visibility = if(!model.isValid) View.VISIBLE else View.GONE
    }
}
