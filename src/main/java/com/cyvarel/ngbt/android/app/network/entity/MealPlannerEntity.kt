/*
 * Describes a meal plan with its title, foods and the client registration date.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * registrationDate stays a raw string here; foods defaults to an empty list.
 */
data class MealPlannerEntity(
    @field:JsonProperty("Id")
    var id: Int = 0,
    @field:JsonProperty("Title")
    var title: String? = null,
    @field:JsonProperty("InteractiveMealPlanFoods")
    var foods: List<MealPlannerFoodEntity> = listOf(),
    @field:JsonProperty("ClientRegistrationDate")
    var registrationDate: String? = null
)
