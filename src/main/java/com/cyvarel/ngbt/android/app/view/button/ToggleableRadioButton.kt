package com.cyvarel.ngbt.android.app.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button that a second tap unchecks again, so an answer can be taken back; in a
 * RadioGroup the group is left with no choice.
 */
class ToggleableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    override fun toggle() {
        if (isChecked) {
            (parent as? RadioGroup)?.clearCheck() ?: run { isChecked = false }
        } else {
            super.toggle()
        }
    }
}
