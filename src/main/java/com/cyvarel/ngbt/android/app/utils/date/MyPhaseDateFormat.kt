package com.cyvarel.ngbt.android.app.utils.date

import com.cyvarel.ngbt.android.app.network.ApiConstants
import java.text.DateFormat
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Phase dates: parsed from the API's day form ("2021-05-01", any time part after it is ignored)
 * and formatted in the device locale's medium date style ("May 1, 2021"). The calls are
 * synchronized, so one instance may be shared between threads.
 */
class MyPhaseDateFormat : DateFormat() {

    /**
     * US locale, so the API text is read with the same digits and month names whatever the device
     * language is.
     */
    private val apiFormat = SimpleDateFormat(ApiConstants.DAY_PATTERN, Locale.US)
    private val displayFormat = getDateInstance(MEDIUM, Locale.getDefault())

    /**
     * DateFormat's no-argument constructor leaves these fields null, and its equals, hashCode and
     * clone read them.
     */
    init {
        calendar = Calendar.getInstance()
        numberFormat = NumberFormat.getIntegerInstance()
    }

    @Synchronized
    override fun format(date: Date, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer =
        displayFormat.format(date, toAppendTo, fieldPosition)

    /**
     * Returns null and sets the error index of pos when the text does not start with a day.
     */
    @Synchronized
    override fun parse(source: String, pos: ParsePosition): Date? = apiFormat.parse(source, pos)
}
