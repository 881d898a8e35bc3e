/*
 * Represents a state as a key plus a value and can serve as a spinner item. Its nested Jackson
 * helpers exchange a state as just its key string.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.io.IOException

class StateEntity : KeyEntity, SpinnerItem<String> {

    companion object {
        const val ALABAMA = "Alabama"
    }

    @JsonProperty("Value")
    var value: String? = null

    /**
     * The key inherited from KeyEntity serves as the spinner id, and value is returned as the
     * entity.
     */
    override fun getItemId(): String? {
        return key
    }

    override fun getEntity(): String? {
        return value
    }

    constructor()
    constructor(key: String) : super(key) {}

    /**
     * Builds an entity from the bare JSON string, so value is left null; a token with no string
     * form gives null instead of an entity.
     */
    class DeserializerById : JsonDeserializer<StateEntity>() {
        @Throws(IOException::class)
        override fun deserialize(parser: JsonParser, context: DeserializationContext): StateEntity? {
            val id = parser.valueAsString ?: return null
            return StateEntity(id)
        }
    }

    /**
     * Writes only the key and drops value; paired with DeserializerById, only the key survives a
     * round trip.
     */
    class Serializer2Id : JsonSerializer<StateEntity>() {
        @Throws(IOException::class)
        override fun serialize(
            value: StateEntity,
            jgen: JsonGenerator, provider: SerializerProvider
        ) {
            jgen.writeString(value.key)
        }
    }
}
