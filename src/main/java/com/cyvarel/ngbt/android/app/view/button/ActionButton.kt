/*
 * Shows a text with a start icon inside a LinearLayout and configures it from XML attributes:
 * text, icon, icon padding and all-caps. While enabled and holding a click listener, it takes
 * every touch from its children so the whole row acts as one button. setEnabled passes the state
 * down to the children and the text view.
 */
package com.cyvarel.ngbt.android.app.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.LayoutActionButtonBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.extensions.setDrawableStart

/**
 * Button made of a text with an icon at its start.
 */
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var buttonText: String? = null

    private var buttonIconRes: Int = 0

    private var buttonIconPadding: Int = 0

    private var isButtonAllCaps: Boolean = false

    /**
     * Declared above the init block, so Kotlin creates it first and initTextView can use it.
     */
    private val binding: LayoutActionButtonBinding =
        LayoutActionButtonBinding.inflate(inflater(), this, true)

    init {
        initAttrs(attrs)
        initTextView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ActionButton) {
            this@ActionButton.buttonText = getString(R.styleable.ActionButton_text)
            this@ActionButton.buttonIconRes =
                getResourceId(R.styleable.ActionButton_icon, R.drawable.ic_call)
            this@ActionButton.buttonIconPadding =
                getDimensionPixelSize(R.styleable.ActionButton_iconPadding, 0)
            this@ActionButton.isButtonAllCaps = getBoolean(R.styleable.ActionButton_allCaps, false)
        }
    }

    private fun initTextView() {
        binding.actionButtonText.apply {
            setDrawableStart(buttonIconRes)
            compoundDrawablePadding = buttonIconPadding
            // A null buttonText, from a missing attribute, is passed on as is.
            text = buttonText
            isAllCaps = isButtonAllCaps

        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Touches are kept from the children and handled by the container's own click handling,
        // so the row reacts wherever it is tapped. Only enabled buttons with a listener take them.
        if (hasOnClickListeners() && isEnabled)
            return true
        return super.onInterceptTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        // Covers only direct children. The text view is also set explicitly below, so it follows
        // the state wherever it sits in the inflated layout.
        if (childCount > 0)
            for (i in 0 until childCount)
                getChildAt(i).isEnabled = enabled

        binding.apply {
            actionButtonText.isEnabled = enabled
        }
        // The container's own state changes last, after its children have been updated.
        super.setEnabled(enabled)
    }
}
