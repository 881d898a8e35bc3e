package com.cyvarel.ngbt.android.app.utils.formatters

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import java.lang.ref.WeakReference

/**
 * Shows a time slot as its start time in the device's 12/24-hour style, e.g. "10:30 AM".
 */
class AvailableTimeFormatter(context: Context) : SpinnerFormatter<TimeSlotEntity> {

    /**
     * A weak reference keeps this formatter from holding an Activity alive.
     */
    private val contextWeak = WeakReference(context)

    /**
     * Returns null once the context has been collected.
     */
    override fun getDropDownItemText(item: TimeSlotEntity): String? =
            contextWeak.get()?.let { DateFormatUtils.formatDate(it, DatePatternType.TIME, item.start) }
}
