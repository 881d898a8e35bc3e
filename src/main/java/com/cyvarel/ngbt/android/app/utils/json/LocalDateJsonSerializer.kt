/*
 * Writes a Date as a string formatted by the shared DateUtils.dayDateFormat.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Date

/**
 * Custom Json Converter
 */
class LocalDateJsonSerializer : JsonSerializer<Date>() {

    override fun serialize(value: Date, jgen: JsonGenerator, provider: SerializerProvider) {
        // Unlike DateJsonSerializer, no time-zone conversion happens here. The output depends only
        // on how dayDateFormat is set up.
        jgen.writeString(DateUtils.dayDateFormat.format(value))
    }

}
