/*
 * Request body that Jackson serializes with PascalCase JSON keys. The date is written through
 * LocalDateJsonSerializer rather than Jackson's default Date handling.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.LocalDateJsonSerializer
import java.util.Date

/**
 * Every property has a default, so the body can be built with no arguments, with FoodId at 0 and
 * Servings at 0.0.
 */
data class AddFoodBody (
    @JsonProperty("NutritionixId")
    var nutritionixId: String? = null,
    @JsonProperty("FoodId")
    var foodId: Int = 0,
    @JsonProperty("FoodName")
    var foodName: String? = null,
    @JsonProperty("Date")
    @JsonSerialize(using = LocalDateJsonSerializer::class)
    var date: Date? = null,
    @JsonProperty("Servings")
    var servings: Double = 0.0,
    @JsonProperty("Meal")
    var meal: String? = null
)
