/*
 * Chat message request body; "IsGroupClass" is bound through the getter, the other keys through
 * the backing fields.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatBody (
    @field:JsonProperty("AppointmentId")
    val appointmentId: String,
    @field:JsonProperty("Message")
    val message: String,

    @get:JsonProperty("IsGroupClass")
    val isGroupClass: Boolean
    )
