/*
 * Holds one nullable date under the JSON key DateTime, parsed from a minute-precision string with
 * a zone offset and read in UTC.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.network.entity.appointment.DateRangeSerializer
import java.util.Date

/**
 * Output goes through DateRangeSerializer; the format pattern governs parsing, and date stays null
 * when the key is absent.
 */
data class LastPedometerRecordDateEntity(
        @field:JsonFormat(
            shape = JsonFormat.Shape.STRING,
            pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ",
            locale = "en_US",
            timezone = "UTC"
        )
        @field:JsonSerialize(using = DateRangeSerializer::class)
        @field:JsonProperty(value = "DateTime")
        var date: Date? = null
)
