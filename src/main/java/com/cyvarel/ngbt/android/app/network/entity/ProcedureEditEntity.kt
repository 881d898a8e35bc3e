/*
 * Holds one editable procedure item from JSON; each field has a default, so missing keys give
 * zero, AUTOMATIC, empty or false.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY

data class ProcedureEditEntity(
    @JsonProperty("ItemId")
    val itemId: Int = 0,
    @JsonProperty("ItemType")
    val itemType: FurtherHealthProcedureItemType = FurtherHealthProcedureItemType.AUTOMATIC,
    @JsonProperty("Name")
    var name: String? = String.EMPTY,
    @JsonProperty("Order")
    val order: Int? = null,
    @JsonProperty("IsMandatory")
    val isMandatory: Boolean = false,
    @JsonProperty("IsSelected")
    val isSelected: Boolean = false
)
