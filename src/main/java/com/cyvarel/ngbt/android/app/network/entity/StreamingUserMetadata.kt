/*
 * Describes one session participant, read from JSON by Jackson and nested in StreamingMetadata.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * IsPhotoUploaded is tagged on both the constructor parameter and the getter, so reading and
 * writing use the same key. Missing keys give null, 0 or false.
 */
data class StreamingUserMetadata(
        @JsonProperty("UserId") var userId: Int = 0,
        @JsonProperty("FirstName") var firstName: String? = null,
        @JsonProperty("LastName") var lastName: String? = null,
        @JsonProperty("Role") var role: String? = null,
        @JsonProperty("RoleValue") val roleValue: String? = null,
        @JsonProperty("ConsultantRole") val consultantRole: String? = null,
        @JsonProperty("Gender") val gender: Gender? = null,
        @param:JsonProperty("IsPhotoUploaded") @get:JsonProperty("IsPhotoUploaded") val isPhotoUploaded: Boolean = false
)
