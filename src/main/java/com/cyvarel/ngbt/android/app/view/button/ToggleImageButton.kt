/*
 * Image button whose checked state is stored as the View's selected state, with a different image
 * resource for each state. The images come from attributes: the checked and unchecked images fall
 * back to defaultSrc, which in turn falls back to ic_mic_on1. A click toggles the state before the
 * normal click handling runs.
 */
package com.cyvarel.ngbt.android.app.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes

/**
 * Image button that switches its image between checked and unchecked state.
 */
class ToggleImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    /**
     * Fallback for both the checked and unchecked images when their own attributes are missing.
     */
    private var defaultSource: Int = 0

    private var checkedSource: Int = 0

    private var uncheckedSource: Int = 0

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton) {
            this@ToggleImageButton.defaultSource =
                    getResourceId(R.styleable.ToggleImageButton_defaultSrc, R.drawable.ic_mic_on1)
            this@ToggleImageButton.checkedSource =
                    getResourceId(R.styleable.ToggleImageButton_checkedSrc, defaultSource)
            this@ToggleImageButton.uncheckedSource =
                    getResourceId(R.styleable.ToggleImageButton_uncheckedSrc, defaultSource)
        }
    }

    /**
     * There is no separate field; isSelected holds the checked state, so it also drives selector
     * states.
     */
    override fun isChecked(): Boolean = isSelected

    override fun setChecked(checked: Boolean) {
        isSelected = checked
        // The init block never calls setChecked, so these images appear only after the first
        // setChecked, toggle or click.
        setImageResource(if (checked) checkedSource else uncheckedSource)
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    /**
     * Toggles selected state and inner image.
     *
     * @return boolean performClick result after toggling and super method
     * call.
     */
    override fun performClick(): Boolean {
        // Toggling before super.performClick lets click listeners see the new state.
        toggle()
        return super.performClick()
    }
}
