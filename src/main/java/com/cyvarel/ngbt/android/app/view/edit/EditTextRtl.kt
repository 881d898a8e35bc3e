package com.cyvarel.ngbt.android.app.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

/**
 * EditText that supports RTL layout, like TextViewRtl.
 */
class EditTextRtl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Checked once at construction; in RTL locales this replaces any gravity set in XML.
        if (LocaleUtils.isRtlLocale()) gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
    }
}
