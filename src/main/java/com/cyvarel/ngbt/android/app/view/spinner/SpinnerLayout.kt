/*
 * Inflates a hint spinner and an icon view into this RelativeLayout. It passes the XML attributes
 * to the spinner's own init, then reads an icon resource from the Spinner styleable. The icon is
 * set only when the attribute gives one.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.LayoutHintspinnerBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes

class SpinnerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Declared before the init block, so the binding is already inflated and attached when
     * initAttrs runs.
     */
    private val binding = LayoutHintspinnerBinding.inflate(inflater(), this, true)

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        binding.hintSpinner.init(attrs)
        initIcon(attrs)
    }

    private fun initIcon(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.Spinner
        ) {
            // Index of the icon attribute within the Spinner styleable
            val iconId = it.getResourceId(4, 0)
            // A zero id means the attribute is absent, so the layout's own icon stays.
            if (iconId != 0) {
                binding.iconView.setImageResource(iconId)
            }
        }
    }

    /**
     * Star-projected because the spinner's item type is not fixed here.
     */
    val spinner get() = binding.hintSpinner as HintSpinner<*>
}
