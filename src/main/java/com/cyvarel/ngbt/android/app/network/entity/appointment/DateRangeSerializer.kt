package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.network.ApiConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes a date in the server's date pattern in UTC, such as 2024-01-05T09:30 +00:00.
 */
class DateRangeSerializer : JsonSerializer<Date>() {

    /**
     * Locale.US keeps digits and signs the same whatever the device language; the zone comes from
     * ApiConstants, not the device.
     */
    override fun serialize(value: Date, generator: JsonGenerator, provider: SerializerProvider) {
        // A new format per call: SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat(ApiConstants.DATE_PATTERN, Locale.US).apply { timeZone = ApiConstants.TIME_ZONE }
        generator.writeString(format.format(value))
    }
}
