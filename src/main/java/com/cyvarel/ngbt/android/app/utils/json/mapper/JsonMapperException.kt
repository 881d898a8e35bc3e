package com.cyvarel.ngbt.android.app.utils.json.mapper

/**
 * A JSON text or object that could not be converted; the cause is the mapper's own exception.
 */
class JsonMapperException(message: String?, cause: Throwable) : Exception(message, cause)
