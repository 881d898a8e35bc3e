/*
 * Reads a floating-point number whose decimal separator may be either a dot or a comma.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class FlexibleDoubleJsonDeserializer: JsonDeserializer<Double>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Double {
        val text = parser.text
        return if (text.contains(",")) text.replace(",", ".").toDouble() else text.toDouble()
    }

}
