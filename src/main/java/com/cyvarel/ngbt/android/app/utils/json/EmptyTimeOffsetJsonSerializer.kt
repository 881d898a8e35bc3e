/*
 * Formats a Date with DateUtils.getDateFormatWithoutTimeZone and appends the literal " +00:00".
 * That is the suffix EmptyTimeOffsetJsonDeserializer looks for.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Date

class EmptyTimeOffsetJsonSerializer : JsonSerializer<Date>() {

    /**
     * The offset is only fixed text; the Date gets no time-zone conversion before it is formatted.
     */
    override fun serialize(value: Date, jgen: JsonGenerator, provider: SerializerProvider) =
            jgen.writeString("${DateUtils.getDateFormatWithoutTimeZone().format(value)}$EMPTY_TIME_OFFSET")
    companion object {
        private const val EMPTY_TIME_OFFSET = " +00:00"
    }

}
