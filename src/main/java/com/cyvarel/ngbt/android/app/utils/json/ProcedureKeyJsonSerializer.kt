/*
 * Jackson serializer that writes a Procedure as a single JSON string of its key, or as JSON null
 * when the Procedure or its key is null.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.network.entity.Procedure

/**
 * Writes a Procedure as its key alone:
 * Procedure("KEY")
 * becomes
 * "procedure":"KEY"
 */
class ProcedureKeyJsonSerializer : JsonSerializer<Procedure>() {
    override fun serialize(value: Procedure?, jgen: JsonGenerator, provider: SerializerProvider) {
        value?.key?.let { jgen.writeString(it) } ?: jgen.writeNull()
    }
}
