/*
 * Jackson-mapped pair of an Id and its IsAdded flag.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class MealPlannerFoodIsAddedEntity(
        @JsonProperty("Id")
        var id: Int = 0,
        @JsonProperty("IsAdded")
        var isAdded: Boolean = false)
