/*
 * Holds one lever's tracking data as read from JSON. It maps capitalised keys to Kotlin
 * properties, with its type, display order and a list of questions.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverTrackingEntity(
    @JsonProperty("Guidelines")
    var guidelines: String? = null,

    @JsonProperty("Disclaimer")
    var disclaimer: String? = null,

    @JsonProperty("LeverType")
    var leverType: LeverType? = null,

    @JsonProperty("Name")
    var name: String? = null,

    @JsonProperty("Order")
    var order: Int = 0,

    @JsonProperty("Questions")
    var questions: List<LeverQuestionEntity> = emptyList()
)
