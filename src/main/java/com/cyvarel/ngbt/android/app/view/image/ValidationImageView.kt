/*
 * Image view that adds the custom isValidState drawable state while it is valid, so state-list
 * drawables can react to it. The flag starts from the ValidationView styleable and refreshes the
 * drawable state whenever it changes.
 */
package com.cyvarel.ngbt.android.app.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes

/**
 * View that displays image with some changes in views at valid/invalid states.
 */
class ValidationImageView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

	companion object {
		/**
		 * One extra slot in the state array, for the single state in VALID_STATE_SET.
		 */
		private const val CUSTOM_STATE_OFFSET = 1
		private val VALID_STATE_SET = intArrayOf(R.attr.isValidState)
	}

	var isValidState = true
		set(value) {
			// Setting the same value again skips the drawable refresh.
			if (field != value) {
				field = value
				refreshDrawableState()
			}
		}

	init {
		init(attrs)
	}

	private fun init(attrs: AttributeSet?) {
		// Reads index 5 of the styleable, and treats the view as valid when the attribute is
		// absent.
		context.obtainStyledAttributes(
				set = attrs,
				attrs = R.styleable.ValidationView
		) { typedArray ->
			isValidState = typedArray.getBoolean(5, true)
		}
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Asks for one spare slot so mergeDrawableStates has room for the custom state.
		val states = super.onCreateDrawableState(extraSpace + CUSTOM_STATE_OFFSET)
		if (isValidState) {
			View.mergeDrawableStates(states, VALID_STATE_SET)
		}
		return states
	}

}
