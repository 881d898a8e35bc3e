/*
 * Compound LinearLayout that inflates a title-plus-spinner layout into itself and sets the title
 * text from its XML attributes.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.LayoutSpinnerBlockBinding
import com.cyvarel.ngbt.android.app.extensions.inflater

class SpinnerBlock(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Declared before the init block, so the binding exists when initAttributes reads title.
     */
    private val binding = LayoutSpinnerBlockBinding.inflate(inflater(), this, true)

    val title: TextView
        get() = binding.title

    val spinner: Spinner
        get() = binding.spinnerLayout.spinner

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // With no attributes the title keeps its text from the inflated layout.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.SpinnerBlock,
                0, 0
            ).apply {
                initAttributes(this)
                // Recycled after reading; the TypedArray must not be used afterwards.
                recycle()
            }
        }
    }

    private fun initAttributes(typedArray: TypedArray) {
        // A missing attribute gives null, which clears the title.
        title.text = typedArray.getString(0)
    }

}
