package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.network.entity.TimeZoneEntity

/*
 * Writes a TimeZoneEntity as its key alone:
 * TimeZoneEntity("KEY")
 * becomes
 * "timeZone":"KEY"
 */
class TimeZoneKeyJsonSerializer : JsonSerializer<TimeZoneEntity>() {
    override fun serialize(value: TimeZoneEntity?, jgen: JsonGenerator, provider: SerializerProvider) {
        // A null TimeZoneEntity or a null key writes JSON null, so the field stays in the output.
        value?.key?.let { jgen.writeString(it) } ?: jgen.writeNull()
    }
}
