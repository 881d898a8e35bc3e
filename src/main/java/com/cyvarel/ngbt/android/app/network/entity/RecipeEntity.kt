/*
 * Models a recipe read from JSON. Several JSON keys map to differently named properties, for
 * example ImageLink to imageUrl, DocumentLink to pdfUrl and ServingSize to servings.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and a key missing
 * from the JSON keeps its default. Missing lists become empty, numbers become zero and
 * isContentFilled becomes true. Only phases is a var, so it is the one property that can be
 * reassigned after construction.
 */
data class RecipeEntity(
    @field:JsonProperty("Id") val id: Int = 0,
    @field:JsonProperty("Title") val title: String? = null,
    @field:JsonProperty("ImageLink") val imageUrl: String? = null,
    @field:JsonProperty("DocumentLink") val pdfUrl: String? = null,
    @field:JsonProperty("CookingTimeInMinutes") val cookingTimeMinutes: Int = 0,
    @field:JsonProperty("ServingSize") val servings: Double = 0.0,
    @field:JsonProperty("MeasureUnit") val servingsMeasureUnit: String? = null,
    @field:JsonProperty("ServingCount") val servingCount: Int = 0,
    @field:JsonProperty("Tips") val tips: String? = null,
    @field:JsonProperty("Phases") var phases: List<Int>? = null,
    @field:JsonProperty("Ingredients") val ingredients: List<String> = emptyList(),
    @field:JsonProperty("Directions") val directions: List<String> = emptyList(),
    @field:JsonProperty("VisualTags") val visualTags: List<VisualTag> = emptyList(),
    @field:JsonProperty("NutritionFacts") val nutritionFacts: List<String> = emptyList(),
    @field:JsonProperty("IsContentFilled") val isContentFilled: Boolean = true
) {
}
