/*
 * Converts between JSON text and objects through the injected Jackson ObjectMapper and wraps
 * Jackson's failures in JsonMapperException. The safe variants call the throwing ones and turn
 * that exception into null, so callers either handle errors or treat them as no value.
 */
package com.cyvarel.ngbt.android.app.utils.json.mapper

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

class JacksonJsonMapper(private val objectMapper: ObjectMapper) : JsonMapper {

    @Throws(JsonMapperException::class)
    override fun <T> jsonToObject(json: String?, clazz: Class<T>): T? {
        try {
            // A null json skips Jackson and returns null, and objectToJson does the same for a
            // null obj, so a safe call's null can mean either no input or a failure.
            return json?.let { objectMapper.readValue(it, clazz) }
        } catch (e: IOException) {
            throw JsonMapperException(e.message, e)
        }
    }

    override fun <T> safeJsonToObject(json: String?, clazz: Class<T>): T? {
        return try {
            jsonToObject(json, clazz)
        } catch (e: JsonMapperException) {
            null
        }
    }

    @Throws(JsonMapperException::class)
    override fun objectToJson(obj: Any?): String? {
        try {
            return obj?.let { objectMapper.writeValueAsString(it) }
        } catch (e: JsonProcessingException) {
            throw JsonMapperException(e.message, e)
        }
    }

    override fun safeObjectToJson(obj: Any?): String? {
        return try {
            objectToJson(obj)
        } catch (e: JsonMapperException) {
            null
        }
    }
}
