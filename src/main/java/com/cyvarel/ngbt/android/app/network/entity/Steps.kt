package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Steps counted in one period, from the phone's pedometer or Google Fit; subclasses add the count.
 */
abstract class Steps {

    /**
     * Both ends default to the moment of creation, so an unset period is empty; JSON keeps them to
     * the minute.
     */
    @field:JsonProperty("Start")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var start: Date = Date()

    @field:JsonProperty("End")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var end: Date = Date()
}
