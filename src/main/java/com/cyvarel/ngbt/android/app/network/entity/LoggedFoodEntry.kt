package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A food as it was logged in the diary, opened for editing.
 */
class LoggedFoodEntry : Serializable {

    @JsonProperty("FoodEntry")
    var foodEntry: FoodEntry? = null
}
