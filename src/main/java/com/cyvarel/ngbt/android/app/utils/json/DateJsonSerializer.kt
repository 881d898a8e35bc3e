/*
 * Writes a Date as a string. It first converts the Date with DateUtils.getLocalDateAsUtc, then
 * formats it with ApiConstants.DF, the same format DateJsonDeserializer parses with.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Date

class DateJsonSerializer : JsonSerializer<Date>() {

    override fun serialize(value: Date?, jgen: JsonGenerator, provider: SerializerProvider) {
         value?.let {
                 // JSON null is written in two cases: when the value itself is null, and when
                 // getLocalDateAsUtc returns null.
                 DateUtils.getLocalDateAsUtc(value)?.run {
                         jgen.writeString(ApiConstants.DF.format(this))
                        } ?: run { jgen.writeNull() }
                } ?: run { jgen.writeNull() }
    }

}
