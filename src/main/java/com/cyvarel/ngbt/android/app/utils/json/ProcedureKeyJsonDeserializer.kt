/*
 * Wraps a plain JSON string key in a Procedure object, so entity fields hold a Procedure while the
 * JSON carries only the key.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.network.entity.Procedure

/**
 * Change the JSON representation:
 * "procedure":"KEY"
 * into a java object:
 * Procedure("KEY")
 *
 */
class ProcedureKeyJsonDeserializer : JsonDeserializer<Procedure>() {
    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Procedure? {
        // valueAsString gives null for JSON null, objects and arrays, and in that case null is
        // returned instead of a Procedure.
        val jsonValue = parser.valueAsString
        return jsonValue?.let {
            Procedure(it)
        }
    }
}
