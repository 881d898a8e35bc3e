package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An entity the server identifies by "Id"; the id travels as text.
 */
open class IdEntity : Serializable {

    /**
     * Subclasses share this key; it stays null when "Id" is absent.
     */
    @JsonProperty("Id")
    var id: String? = null
}
