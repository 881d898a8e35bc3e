/*
 * Request body carrying an event id and a group-class flag; role defaults to "Patient", which is
 * RoleType.Patient's name.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class SignalChatBody(
    @field:JsonProperty("EventId") val eventId: Int,
    @field:JsonProperty("IsGroupClass") val isGroupClass: Boolean,
    @field:JsonProperty("Role") val role: String = "Patient"
)
