/*
 * Media category read from JSON. The three text fields stay null when their keys are absent, while
 * HasAccess defaults to true, so access is granted unless it is sent as false.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class VideoCategoryEntity(
		@JsonProperty("Type")
		val type: String? = null,
		@JsonProperty("MediaLibraryCategoryType")
		val mediaLibraryCategoryType: String? = null,
		@JsonProperty("MediaFolder")
		val mediaFolder: String? = null,
		@JsonProperty("HasAccess")
		val hasAccess: Boolean = true
)
