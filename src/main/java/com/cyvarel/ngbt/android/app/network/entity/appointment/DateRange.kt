/*
 * Holds a range from a given start to the following midnight, with both ends mapped to the JSON
 * keys Start and End through DateRangeSerializer.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class DateRange(
    @JsonProperty("Start")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    @JsonSerialize(using = DateRangeSerializer::class)
    var start: Date = Date()): Serializable {
        @JsonProperty("End")
        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
        @JsonSerialize(using = DateRangeSerializer::class)
        var end: Date
        /**
         * Calendar.getInstance uses the default time zone, so this midnight is local rather than
         * UTC; a start at 15:30 gives an end at 00:00 the next day. End is not recomputed if start
         * changes later.
         */
        init {
            // End is the start of the day after start
            val calendar = Calendar.getInstance()
            calendar.time = start
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            end = calendar.time
        }
    }
