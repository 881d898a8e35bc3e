package com.cyvarel.ngbt.android.app.appointment.scheduler.base

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.utils.AppUtils

/**
 * Views of one scheduler step; each step shows its own title.
 */
abstract class BaseCreateEventViewHolder(protected val context: Context) {

    /**
     * Colour of the plain values in the HTML detail lines.
     */
    protected val blackColorHex: String
        get() = AppUtils.getHexColorString(context, android.R.color.black)

    /**
     * Each step passes its own title view to the protected overload below.
     */
    abstract fun setTitle(@StringRes resId: Int)

    protected fun setTitle(title: TextView, @StringRes resId: Int) {
        // Resolved through the holder's context on every call.
        title.text = context.getString(resId)
    }
}
