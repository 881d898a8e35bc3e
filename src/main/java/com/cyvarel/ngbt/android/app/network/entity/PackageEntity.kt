package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * The patient's programme package and its period; isRenew marks a package that renews.
 */
data class PackageEntity(
    @field:JsonProperty("Name")
    var name: String? = null,

    @field:JsonProperty("StartDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var startDate: Date? = null,

    @field:JsonProperty("ExpirationDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var expirationDate: Date? = null,

    @get:JsonProperty("IsRenew")
    var isRenew: Boolean = false
)
