/*
 * Reports one lever's progress value with its name, order, type and primary flag, and maps the
 * JSON key "Type" to leverType.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverProgressEntity(
    @field:JsonProperty("Name")
    var name: String? = null,

    @field:JsonProperty("Order")
    var order: Int = 0,

    @field:JsonProperty("Progress")
    var progress: Int = 0,

    @field:JsonProperty("Type")
    var leverType: LeverType? = null,

    @get:JsonProperty("IsPrimary")
    var isPrimary: Boolean = false
)
