/*
 * Formats a Date with this DateFormat, passing null through instead of throwing.
 */
package com.cyvarel.ngbt.android.app.extensions

import java.text.DateFormat
import java.util.Date

fun DateFormat.formatDate(date: Date?): String? {
    return when (date) {
        null -> null
        else -> format(date)
    }
}
