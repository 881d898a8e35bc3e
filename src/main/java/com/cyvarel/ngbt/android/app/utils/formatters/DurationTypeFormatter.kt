/*
 * Builds spinner text from getUiName using a weakly held Context, and returns null once that
 * Context has been collected.
 */
package com.cyvarel.ngbt.android.app.utils.formatters

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import java.lang.ref.WeakReference

class DurationTypeFormatter(context: Context) : SpinnerFormatter<DurationType> {

    private val contextWeak = WeakReference(context)

    override fun getDropDownItemText(item: DurationType): String? =
            contextWeak.get()?.let { item.getUiName(it) }
}
