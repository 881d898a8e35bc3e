package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The patient's body mass index at the programme start and now.
 */
data class BmiEntity(
    @field:JsonProperty("InitialBmi")
    var initialBmi: Double = 0.0,
    @field:JsonProperty("CurrentBmi")
    var currentBmi: Double = 0.0
)
