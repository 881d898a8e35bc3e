/*
 * Parses date strings that carry the literal suffix " +00:00". The suffix is rewritten first, and
 * the result is parsed with DateUtils.getDateFormatWithoutTimeZone. On a parse failure, the raw
 * input is logged and the error is rethrown as a RuntimeException.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.text.ParseException
import java.util.Date

class EmptyTimeOffsetJsonDeserializer : JsonDeserializer<Date>() {

    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): Date {
        val date = parser.text
        // For example, "2020-01-01 10:30 +00:00" becomes "2020-01-01 10:30:00": the offset is
        // dropped and a seconds field is appended for the no-time-zone format. Strings without the
        // suffix pass through unchanged.
        return date.replace(EMPTY_TIME_OFFSET_REGEX.toRegex(), TIME_OFFSET_REPLACEMENT).let {
                try {
                    DateUtils.getDateFormatWithoutTimeZone().parse(it)
                } catch (e: ParseException) {
                    LogUtils.e(TAG, "deserialize: date=$date")
                    throw RuntimeException(e)
                }
            }
    }

    companion object {
        private const val TAG = "FluidDateDeserializer"
        private const val EMPTY_TIME_OFFSET_REGEX = " \\+00:00"
        private const val TIME_OFFSET_REPLACEMENT = ":00"
    }
}
