/*
 * Wraps a plain JSON string key in a Country object, so entity fields hold a Country while the
 * JSON carries only the key.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.network.entity.Country

/*
 * Change the JSON representation:
 * "country":"KEY"
 * into a java object:
 * Country("KEY")
 */
class CountryKeyJsonDeserializer : JsonDeserializer<Country>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Country? {
        // valueAsString gives null for JSON null, objects and arrays, and in that case null is
        // returned instead of a Country.
        val jsonValue = parser.valueAsString
        return jsonValue?.let {
            Country(it)
        }
    }
}
