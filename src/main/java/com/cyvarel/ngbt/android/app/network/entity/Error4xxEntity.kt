/*
 * Models a 4xx error response whose nested error object carries a typed code, and turns that
 * response into a Throwable for callers.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

import java.io.Serializable

class Error4xxEntity() : Serializable {

    constructor(error: Error) : this() {
        this.error = error
    }

    constructor(errorType: String) : this() {
        this.error = Error(ErrorType.valueOf(errorType))
    }

    class Error() : BaseErrorEntity() {
        @JsonProperty("code")
        var code: ErrorType? = null

        constructor(code: ErrorType) : this() {
            this.code = code
        }
    }

    @JsonProperty("error")
    var error: Error? = null

    /**
     * The message is the code's localized name, or null when error or code is missing; the cause's
     * message holds the whole error as JSON from jsonMapper.
     */
    fun getErrorAsThrowable(context: Context, jsonMapper: JsonMapper): Throwable =
        Throwable(error?.code?.getUiName(context), Throwable(jsonMapper.safeObjectToJson(error)))
}
