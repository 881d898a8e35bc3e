/*
 * Maps a deep-link JSON payload onto properties via Jackson; "$" in key names is escaped so Kotlin
 * reads it literally, not as a string template.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so absent keys leave values null and isOneTimeUse false.
 */
data class BranchDeepLinkData(
    @field:JsonProperty(value = "~id")
    var id: String? = null,
    @field:JsonProperty(value = "url")
    var url: String? = null,
    @field:JsonProperty(value = "\$desktop_url")
    var desktopUrl: String? = null,
    @field:JsonProperty(value = "recipe_id")
    var recipeId: String? = null,
    @field:JsonProperty(value = "pdf_id")
    var pdfId: String? = null,
    @field:JsonProperty(value = "video_id")
    var videoId: String? = null,
    @field:JsonProperty(value = "security_code")
    var securityCode: String? = null,
    @field:JsonProperty(value = "~creation_source")
    var creationSource: Int? = null,
    @field:JsonProperty(value = "\$one_time_use")
    var isOneTimeUse: Boolean = false
) {
}
