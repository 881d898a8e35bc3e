/*
 * Checkbox variant of LeverQuestionView. It inflates its own layout into itself. It gives the base
 * class three things: the group that holds the answer buttons, the question text view, and the
 * checkbox item layout resource.
 */
package com.cyvarel.ngbt.android.app.view.levers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewLeverQuestionMulticheckGroupBinding
import com.cyvarel.ngbt.android.app.extensions.inflater

class LeverQuestionMulticheckGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LeverQuestionView(context, attrs, defStyleAttr) {

	/**
	 * Inflated with attach set to true, so the layout becomes this view's children during
	 * construction.
	 */
	private val binding: ViewLeverQuestionMulticheckGroupBinding =
			ViewLeverQuestionMulticheckGroupBinding.inflate(inflater(), this, true)

	override fun getButtonsGroup(): ViewGroup = binding.checkBoxesGroup

	override fun getLeverQuestionText() = binding.leverQuestionText

	override val buttonLayoutRes: Int = R.layout.view_lever_question_checkbox
}
