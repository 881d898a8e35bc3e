/*
 * A text view that, in a right-to-left locale, aligns its text vertically centred against the
 * right edge.
 */
package com.cyvarel.ngbt.android.app.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

/**
 * TextView supports RTL layout
 */
class TextViewRtl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass has applied the XML attributes, so it overrides any gravity
        // set in layout XML.
        if (LocaleUtils.isRtlLocale()) gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
    }
}
