/*
 * Message as exchanged with the server in JSON, carrying sender details, role, a UTC timestamp and
 * attachments.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * UtcDate uses a fixed string pattern read and written in UTC with an en_US locale, whatever the
 * device settings; isGroup is read from JSON but, because its getter is ignored, it is never
 * written back out.
 */
data class MessageEntity(
        @JsonProperty("Id")
        var id: Int = 0,
        @JsonProperty("Body")
        var body: String? = null,
        @JsonProperty("UserId")
        var userId: String? = null,
        @JsonProperty("UserFirstName")
        var userFirstName: String? = null,
        @JsonProperty("UserLastName")
        var userLastName: String? = null,
        @JsonProperty("UserRole")
        var roleType: RoleType = RoleType.UNDEFINED,
        @JsonProperty("OtherConsultantRole")
        var otherConsultantRole: String? = null,
        @JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING, timezone = "UTC")
        @JsonProperty("UtcDate")
        var date: Date? = null,
        @JsonProperty("Attachments")
        var attachments: List<AttachmentEntity> = emptyList(),
        @param:JsonProperty("IsGroup") @get:JsonIgnore
        var isGroup: Boolean = false)
