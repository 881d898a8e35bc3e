/*
 * Jackson body naming one media item by id and item type, written as Id and ItemType; both may be
 * null.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel.media

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType

data class ChangeFavoriteStateBody(
        @field:JsonProperty("Id")
        var id: String?,
        @field:JsonProperty("ItemType")
        var type: MediaItemType?,
)
