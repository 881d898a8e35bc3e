/*
 * Request body that sets whether a dialog is a favorite. The two flags are annotated on their
 * getters, not their fields.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class DialogFavoriteStateBody(
        @field:JsonProperty("DialogId")
        var dialogId: Int,
        @get:JsonProperty("IsGroupEmail")
        var isGroupEmail: Boolean,
        @get:JsonProperty("IsFavorite")
        var isFavorite: Boolean)
