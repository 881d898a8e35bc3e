package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Body of a server error (5xx); only its message is shown.
 */
class Error5xxEntity : Serializable {

    /**
     * Stays null when the body has no "error" object.
     */
    @JsonProperty("error")
    var error: BaseErrorEntity? = null
}
