/*
 * Jackson-mapped body naming one procedure item and whether it is selected, with properties mapped
 * to PascalCase JSON keys.
 */
package com.cyvarel.ngbt.android.app.network

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.FurtherHealthProcedureItemType

data class UpdateProcedureEntity(@field:JsonProperty("ItemId")
                                 var itemId: Int,
                                 @field:JsonProperty("ItemType")
                                 var itemType: FurtherHealthProcedureItemType,
                                 @field:JsonProperty("Name")
                                 var name: String?,
                                 @get:JsonProperty("IsSelected")
                                 var isSelected: Boolean)
