/*
 * HintSpinner that right-aligns and vertically centres its content once at construction, in a
 * right-to-left locale only.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import com.cyvarel.ngbt.android.app.utils.LocaleUtils

class HintSpinnerRtl<T : SpinnerItem<*>>(context: Context, attrs: AttributeSet) :
    HintSpinner<T>(context, attrs) {

    init {
        checkRtlGravity()
    }

    private fun checkRtlGravity() {
        // Left-to-right locales keep the inherited gravity.
        if (LocaleUtils.isRtlLocale()) gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
    }

}
