/*
 * Wraps a deep-link payload with a numeric type, both read from JSON by Jackson.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class BranchDeepLinkEntity(
    @field:JsonProperty(value = "data")
    var data: BranchDeepLinkData? = null,

    @field:JsonProperty(value = "type")
    var type: Int? = null
) {
}
