package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A time zone the server offers; the key is its Windows time zone id, such as
 * "W. Europe Standard Time".
 */
class TimeZoneEntity : KeyEntity {

    @JsonProperty("Value")
    var value: String? = null

    constructor() : super()

    constructor(key: String?) : super(key)
}
