/*
 * Radio-button variant of LeverQuestionView. It inflates its own layout into itself. It gives the
 * base class the radio group, the question text view, and the radio-button item layout resource.
 */
package com.cyvarel.ngbt.android.app.view.levers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewLeverQuestionRadiogroupBinding
import com.cyvarel.ngbt.android.app.extensions.inflater

class LeverQuestionRadioGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LeverQuestionView(context, attrs, defStyleAttr) {

	private val binding: ViewLeverQuestionRadiogroupBinding =
			ViewLeverQuestionRadiogroupBinding.inflate(inflater(), this, true)

	override fun getButtonsGroup(): ViewGroup = binding.radioButtonsGroup

	override fun getLeverQuestionText() = binding.leverQuestionText

	/**
	 * This resource is the only difference from the checkbox variant, apart from the layout and
	 * group it binds.
	 */
	override val buttonLayoutRes: Int = R.layout.view_lever_question_radiobutton
}
