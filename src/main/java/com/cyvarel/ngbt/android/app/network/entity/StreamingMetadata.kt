/*
 * Holds the details of one streaming session, read from JSON by Jackson. The user and the
 * companion are each described by a nested StreamingUserMetadata. The class is
 * java.io.Serializable.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class StreamingMetadata(
        @JsonProperty("Description") var description: String? = null,
        @JsonProperty("Topic") var topic: String? = null,
        @JsonProperty("SessionId") var sessionId: String? = null,
        @JsonProperty("Token") var token: String? = null,
        @JsonProperty("ApiKey") var apiKey: String? = null,
        @JsonProperty("RegisteredCount") var registeredCount: Int = 0,
        @JsonProperty("RemainedSeconds") var remainingSeconds: Int = 0,
        @JsonProperty("GroupClassId") var groupClassId: Int = 0,
        @JsonProperty("AppointmentStartTime") var appointmentStartTime: String? = null,
        @JsonProperty("AppointmentId") var appointmantId: Int = 0,
        @JsonProperty("UserMetadata") var userMetadata: StreamingUserMetadata? = null,
        @JsonProperty("CompanionMetadata") var companionMetadata: StreamingUserMetadata? = null
) : Serializable
