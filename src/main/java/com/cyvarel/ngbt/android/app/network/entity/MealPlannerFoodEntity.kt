/*
 * Describes one food entry of a meal plan: identifiers, an optional PDF id, meal type, title,
 * image link and a recipe flag.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.enums.MealType

/**
 * mealType falls back to MealType.UNDEFINED when the key is absent; pdfId, title and imageLink
 * stay null unless sent.
 */
data class MealPlannerFoodEntity(
        @field:JsonProperty("Id")
        var id: Int = 0,
        @field:JsonProperty("FoodId")
        var foodId: Int = 0,
        @field:JsonProperty("PdfId")
        var pdfId: Int? = null,
        @field:JsonProperty("MealType")
        var mealType: MealType = MealType.UNDEFINED,
        @field:JsonProperty("Title")
        var title: String? = null,
        @field:JsonProperty("ImageLink")
        var imageLink: String? = null,
        @field:JsonProperty("IsRecipe")
        var isRecipe: Boolean = false
)
