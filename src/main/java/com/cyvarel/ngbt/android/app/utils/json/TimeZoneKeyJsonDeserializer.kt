/*
 * Wraps a plain JSON string key in a TimeZoneEntity, so entity fields hold that object while the
 * JSON carries only the key.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.network.entity.TimeZoneEntity

/*
 * Change the JSON representation:
 * "timeZone":"KEY"
 * into a java object:
 * TimeZoneEntity("KEY")
 */
class TimeZoneKeyJsonDeserializer : JsonDeserializer<TimeZoneEntity>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): TimeZoneEntity? {
        // valueAsString gives null for JSON null, objects and arrays, and in that case null is
        // returned instead of a TimeZoneEntity.
        val jsonValue = parser.valueAsString
        return jsonValue?.let {
            TimeZoneEntity(it)
        }
    }
}
