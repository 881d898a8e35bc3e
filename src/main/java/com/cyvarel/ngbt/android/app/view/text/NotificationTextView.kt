/*
 * A frame layout that inflates a notification layout into itself and shows one piece of text in
 * its counterText view. The text comes from XML first and can be replaced later from code.
 */
package com.cyvarel.ngbt.android.app.view.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.NotificationLayoutBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes

class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding : NotificationLayoutBinding = NotificationLayoutBinding.inflate(inflater(), this)

    init {
        // Reads the nTextView_text attribute once, at construction. If the attribute is absent,
        // getString yields null and the text starts empty.
        context.obtainStyledAttributes(attrs, R.styleable.NotificationTextView) { typedArray ->
            binding.counterText.text = typedArray.getString(R.styleable.NotificationTextView_nTextView_text)
        }
    }

    fun setText(text: CharSequence?) {
        binding.counterText.text = text
    }
}
