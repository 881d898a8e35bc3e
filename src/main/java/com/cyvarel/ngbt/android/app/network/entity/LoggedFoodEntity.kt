/*
 * Describes one logged food item for JSON transfer under camelCase keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * foodId and nutritionixId default to 0 and an empty string, so an absent key differs from an
 * explicit null.
 */
data class LoggedFoodEntity (
        @field:JsonProperty("type")
        var type: Int = 0,
        @field:JsonProperty("foodId")
        var foodId: Int? = 0,
        @field:JsonProperty("nutritionixId")
        var nutritionixId: String? = "",
        @field:JsonProperty("name")
        var name: String = "",
        @field:JsonProperty("servings")
        var servings: Int = 0)
