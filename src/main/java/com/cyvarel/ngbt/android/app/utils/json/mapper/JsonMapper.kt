package com.cyvarel.ngbt.android.app.utils.json.mapper

/**
 * Converts between JSON text and objects. The plain calls throw [JsonMapperException] on bad
 * input; the safe ones return null instead.
 */
interface JsonMapper {

    /**
     * A Class can't carry type arguments, so a List<Foo> can only be requested as List.
     */
    @Throws(JsonMapperException::class)
    fun <T> jsonToObject(json: String?, clazz: Class<T>): T?

    fun <T> safeJsonToObject(json: String?, clazz: Class<T>): T?

    @Throws(JsonMapperException::class)
    fun objectToJson(obj: Any?): String?

    fun safeObjectToJson(obj: Any?): String?
}
