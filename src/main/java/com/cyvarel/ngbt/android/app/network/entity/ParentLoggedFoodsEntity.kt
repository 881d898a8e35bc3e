/*
 * Groups the foods logged for one date and meal type into a Jackson-mapped payload. logDate is
 * written through LocalDateJsonSerializer, and the food list defaults to empty rather than null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.LocalDateJsonSerializer
import java.util.Date

data class ParentLoggedFoodsEntity(
        @field:JsonProperty("logDate")
        @field:JsonSerialize(using = LocalDateJsonSerializer::class)
        var logDate: Date? = null,
        @field:JsonProperty("mealType")
        var mealType: Int? = null,
        @field:JsonProperty("foodsToLog")
        var foodsToLog: List<LoggedFoodEntity> = emptyList()
)
