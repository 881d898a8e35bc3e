/*
 * Jackson request body that identifies a food by Nutritionix id, numeric id or name. Only
 * nutritionixId has no default, so a caller must pass it, possibly as null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class AddToFavoriteBody(
    @JsonProperty("NutritionixId")
    var nutritionixId: String?,
    @JsonProperty("FoodId")
    var foodId: Int? = null,
    @JsonProperty("FoodName")
    var foodName: String? = null
)
