package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A procedure the patient can be prepared for, known to the server by its key.
 */
class Procedure : KeyEntity {

    @JsonProperty("Value")
    var value: String? = null

    constructor() : super()

    constructor(key: String?) : super(key)
}
