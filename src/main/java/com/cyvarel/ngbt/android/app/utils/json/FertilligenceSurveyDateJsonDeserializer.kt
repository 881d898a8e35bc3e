package com.cyvarel.ngbt.android.app.utils.json

import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the date a patient chose in a Fertilligence survey. It is a calendar date, so it is read
 * in the device zone; the server sends it with a time ("2024-03-15T00:00:00") or as a day alone
 * ("2024-03-15"). An empty or unreadable value gives null.
 */
class FertilligenceSurveyDateJsonDeserializer : JsonDeserializer<Date>() {

    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): Date? {
        // Trimmed so surrounding spaces neither block parsing nor change the pattern chosen by
        // length.
        val text = parser.valueAsString?.trim()
        if (text.isNullOrEmpty()) return null

        // Chosen by length: text longer than the day pattern itself is taken to carry a time part.
        val pattern = if (text.length > ApiConstants.DAY_PATTERN.length) ApiConstants.DATE_PATTERN_WITHOUT_TIMEZONE else ApiConstants.DAY_PATTERN
        // A new format per call, with no zone set, so the device zone applies. The ParsePosition
        // form returns null instead of throwing on bad text.
        val date = SimpleDateFormat(pattern, Locale.US).parse(text, ParsePosition(0))
        if (date == null) LogUtils.e(TAG, "deserialize: date=$text")
        return date
    }

    companion object {
        private const val TAG = "SurveyDateDeserializer"
    }
}
