/*
 * Circular lever control that inflates its own layout and can be tinted through the
 * CircleLeverView styleable. The tint colours both the icon and the title. Click listeners and
 * tags go to the inner circle container, not to this view. setTitleRes and setIconRes set the
 * title and icon from resources.
 */
package com.cyvarel.ngbt.android.app.view.levers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewCircleLeverBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener

class CircleLeverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding = ViewCircleLeverBinding.inflate(inflater(), this, true)

	init {
		context.obtainStyledAttributes(
				set = attrs,
				attrs = R.styleable.CircleLeverView
		) { array ->
			val tint = array.getInt(0, 0)
			// getInt defaults to 0, so 0 means no tint; a fully transparent colour (0x00000000) is
			// treated the same way.
			if (tint != 0) {
				binding.leverIcon.setColorFilter(tint)
				binding.leverTitle.setTextColor(tint)
			}
		}
	}

	/**
	 * The listener is wrapped as a single-click handler on the inner container, so it receives the
	 * container, not this view. A null listener still leaves a wrapper that does nothing.
	 */
	override fun setOnClickListener(onClickListener: View.OnClickListener?) {
		binding.leverCircleContainer.setOnSingleClickListener { onClickListener?.onClick(it) }
	}

	/**
	 * The tag is stored on the container, the view that click listeners receive, so getTag on this
	 * view does not return it.
	 */
	override fun setTag(tag: Any?) {
		binding.leverCircleContainer.tag = tag
	}

	fun setTitleRes(@StringRes titleRes: Int) {
		binding.leverTitle.setText(titleRes)
	}

	fun setIconRes(@DrawableRes iconRes: Int) {
		binding.leverIcon.setImageResource(iconRes)
	}

}
