package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One day of the food diary: the meals with their foods, the drinks, and the day's totals.
 */
data class FoodDiaryEntity(
    @field:JsonProperty("Eatings")
    var eatingEntities: MutableList<EatingEntity> = mutableListOf(),
    @field:JsonProperty("Fluids")
    var fluids: List<FluidEntity> = emptyList(),
    @field:JsonProperty("TotalCalories")
    var totalCalories: Double = 0.0,
    @field:JsonProperty("TotalFluids")
    var totalFluids: Double = 0.0
)
