/*
 * Jackson serializer that writes a Country as a bare JSON string holding its key. A null Country,
 * or one with a null key, is written as JSON null instead.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.network.entity.Country

/*
 * Writes a Country as its key alone:
 * Country("KEY")
 * becomes
 * "country":"KEY"
 */
class CountryKeyJsonSerializer : JsonSerializer<Country>() {
    override fun serialize(value: Country?, jgen: JsonGenerator, provider: SerializerProvider) {
        value?.key?.let { jgen.writeString(it) } ?: jgen.writeNull()
    }
}
