package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class FlexibleDoubleJsonDeserializer: JsonDeserializer<Double>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Double {
        // A decimal comma is accepted, so "3,5" parses as 3.5; a value like "1.234,5" still throws
        // NumberFormatException.
        val aDouble = parser.text
        return if (aDouble.contains(",")) aDouble.replace(",", ".").toDouble() else aDouble.toDouble()
    }

}
