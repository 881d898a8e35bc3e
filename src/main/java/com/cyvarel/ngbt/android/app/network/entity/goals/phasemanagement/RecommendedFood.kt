/*
 * One food entry with an id, a serving count and a food type. The serving defaults to 0, not null.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class RecommendedFood(
    @JsonProperty("Id")
    var id: String? = null,

    @JsonProperty("Serving")
    var serving: Int? = 0,

    @JsonProperty("Type")
    var type: MandatoryFoodType? = null

) : Serializable {

    /**
     * Copies all three fields into a new instance.
     */
    constructor(another: RecommendedFood): this(another.id, another.serving, another.type)
}
