/*
 * Holds a question's subject, body, target role and attachment ids. Jackson writes these under
 * capitalized JSON keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * There are no defaults and only attachmentIds is non-nullable, so callers must always pass a
 * list, even an empty one.
 */
data class QuestionBody(
    @field:JsonProperty("Subject") val subject: String?,
    @field:JsonProperty("Body") val body: String?,
    @field:JsonProperty("TargetUserType") val targetUserType: RoleType?,
    @field:JsonProperty("OtherRoleId") val otherRoleId: Int?,
    @field:JsonProperty("AttachmentIds") val attachmentIds: List<Int>
)
