/*
 * A single-choice variant of the checkable answer row.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerRadioButtonBinding
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersItemClickListener
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersRadioItemClickListener

class AnswerRadioButtonItemViewHolder(
    private val binding: ItemAnswerRadioButtonBinding,
    itemClickListener: AnswersItemClickListener?,
    private val radioItemClickListener: AnswersRadioItemClickListener?
) : AnswerItemViewHolder(binding.root, binding.checkedText, itemClickListener) {

    override fun onCheckedTextClick() {
        // Tapping a checked item does nothing, so it can't be unchecked this way; after the parent
        // checks it, the model is passed on with isChecked already true.
        if (!binding.checkedText.isChecked) {
            super.onCheckedTextClick()
            radioItemClickListener?.onRadioItemClick(model)
        }
    }
}
