/*
 * A checkable answer row with an extra text field shown only while the row is checked. The parent
 * toggles the row and the model's checked state; this class then shows or hides the field, hides
 * the keyboard on uncheck and keeps the error line in step with model.isChecked and model.isValid.
 * Typed text goes to model.customInput.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import android.view.View

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerWithInputBinding
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

/**
 * No click listener is passed, so a prompt is never requested.
 */
class AnswerWithInputItemViewHolder(private val binding: ItemAnswerWithInputBinding) : AnswerItemViewHolder(binding.root, binding.checkedText, null) {

    init {
        with(binding.customInput) {
            addTextChangedListener { text ->
                run {
                    val input = text?.trim().toString()
                    model.customInput = input
                    // Only non-empty text marks the answer valid and hides the error; empty text
                    // leaves isValid and the error line unchanged.
                    if(input.isNotEmpty()) {
                        model.isValid = true
                        setCustomInputErrorVisibility()
                    }
                }
            }
        }
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        binding.customInput.setText(model.customInput)
        setCustomInputVisibility()
        setCustomInputErrorVisibility()
    }

    override fun onCheckedTextClick() {
        super.onCheckedTextClick()

        // An unchecked row counts as valid, so its error stays hidden.
        if (!model.isChecked) {
            model.isValid = true
        }
        setCustomInputVisibility()
        hideKeyboardFromCustomInput()
    }

    private fun setCustomInputVisibility() {
        binding.customInputContainer.visibility = if (model.isChecked) View.VISIBLE else View.GONE
    }

    private fun hideKeyboardFromCustomInput() {
        if (!model.isChecked) {
            hideKeyboard(binding.customInput)
        }
    }

    private fun setCustomInputErrorVisibility() {
        binding.customInputError.visibility = if(model.isChecked && !model.isValid) View.VISIBLE else View.GONE
    }
}
