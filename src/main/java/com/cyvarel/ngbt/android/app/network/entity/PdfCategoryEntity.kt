/*
 * Holds one media-library category read from JSON; when HasAccess is absent, access defaults to
 * granted.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class PdfCategoryEntity(
    @JsonProperty("MediaFolder")
    val mediaFolder: String? = null,
    @JsonProperty("MediaLibraryCategoryType")
    val mediaLibraryCategoryType: String? = null,
    @JsonProperty("HasAccess")
    val hasAccess: Boolean = true
)
