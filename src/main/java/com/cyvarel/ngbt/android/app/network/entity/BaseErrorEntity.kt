package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The "error" object of an error response; message is the server's text for it.
 */
open class BaseErrorEntity : Serializable {

    /**
     * Null when the error object carries no message.
     */
    @JsonProperty("message")
    var message: String? = null
}
