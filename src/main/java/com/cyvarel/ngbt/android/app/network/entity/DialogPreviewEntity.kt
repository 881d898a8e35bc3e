/*
 * Maps one dialog's summary from JSON through Jackson, turning the UTC date string into a Date and
 * the role into RoleType. It is Serializable and names a key constant in its companion.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * UtcDate is parsed as date, 'T', hours and minutes, a space, then a ZZZZZ offset, in UTC with an
 * en_US locale; a string in any other shape fails Jackson's parse. A missing Role stays UNDEFINED.
 */
data class DialogPreviewEntity(
    @JsonProperty("Id")
    var id: Int = 0,

    @JsonProperty("Subject")
    var subject: String? = null,

    @JsonProperty("Body")
    var body: String? = null,

    @JsonProperty("UtcDate")
    @JsonFormat(
    shape = JsonFormat.Shape.STRING,
    pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ",
    locale = "en_US",
    timezone = "UTC"
)
    var lastMessageDate: Date? = null,

    @JsonProperty("IsNew")
    var isNew: Boolean = false,

    @JsonProperty("Role")
    var roleType: RoleType = RoleType.UNDEFINED,

    @JsonProperty("IsGroupEmail")
    var isGroupEmail: Boolean = false,

    @JsonProperty("IsFavorite")
    var isFavorite: Boolean = false,

    @JsonProperty("ConsultantSpecialization")
    var otherConsultantRole: String? = null
): Serializable {
    companion object {
        /**
         * A compile-time constant, so callers read it without an instance.
         */
        const val EXTRA_KEY = "MESSAGE_ENTITY_EXTRA_KEY"
    }
}
