/*
 * Holds one chat message that Jackson maps to and from JSON, with each field bound to its JSON
 * name and DateUtc read and written as text in a fixed UTC pattern. A message is either built on
 * the device from its text, or parsed by fromJsonData from a JSON string. In both cases dateUtc
 * ends up as the current device time.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/**
 * Message entity.
 */
data class ChatMessageEntity(
        @field:JsonProperty("Id")
        var id: Int = 0,
        @field:JsonProperty("Role")
        var roleType: RoleType = RoleType.UNDEFINED,
        @field:JsonProperty("Message")
        var userMessage: String? = null,
        @field:JsonProperty("DateUtc")
        @field:JsonFormat(pattern = MESSAGE_DATE_PATTERN, locale = "en_US", timezone = "UTC", shape = JsonFormat.Shape.STRING)
        var dateUtc: Date? = null,
        @field:JsonProperty("UserId")
        var userId: String? = null,
        @field:JsonProperty("UserName")
        var userName: String? = null,
        @field:JsonProperty("UserRoleName")
        var userRoleName: String? = null,
        @get:JsonProperty("IsUserRoleVisible")
        var isUserRoleVisible: Boolean = false,
        @get:JsonProperty("UserPhotoAllowed")
        var isUserPhotoAllowed: Boolean = false,
        @field:JsonProperty("IsMessageOwner")
        var isMessageOwner: Boolean = false,
        @field:JsonProperty("FromConsultant")
        var isFromConsultant: Boolean = false) : Serializable {

    /**
     * Instantiate a new message
     * @param message Message.
     */
    constructor(message: String) : this() {
        // The message typed on the device gets only its text and a timestamp; every other field
        // keeps its default, such as id 0 and role UNDEFINED.
        this.userMessage = message
        this.dateUtc = Date()
    }

    companion object {
        /**
         * Used for DateUtc, for example "2020-01-31T14:05:00 +0000"; the JsonFormat annotation
         * parses it with locale en_US and time zone UTC.
         */
        private const val MESSAGE_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss ZZZZZ"

        @Throws(JsonMapperException::class, JSONException::class)
        @JvmStatic
        fun fromJsonData(jsonMapper: JsonMapper,
                         messageData: String): ChatMessageEntity? {
            // Parsing into JSONObject first throws JSONException on malformed text; the mapper
            // then reads the re-serialized object.
            val data = JSONObject(messageData)
            val entity = jsonMapper.jsonToObject(data.toString(), ChatMessageEntity::class.java)
            // Any DateUtc from the payload is replaced by the time of receipt. A null result from
            // the mapper is returned as null.
            entity?.dateUtc = Date()
            return entity
        }
    }
}
