/*
 * Holds one survey as Jackson reads it from capitalized JSON keys, keeping the default for any key
 * the response leaves out. Because every parameter has a default, Kotlin adds a no-argument
 * constructor, and Serializable lets the object travel in a Bundle.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class SurveyEntity(
    @field:JsonProperty(value = "Id") val id: Int = 0,
    @field:JsonProperty(value = "Type") val type: SurveyType? = null,
    @field:JsonProperty(value = "Name") val name: String? = null,
    @field:JsonProperty(value = "Order") val order: Int = 0,
    @field:JsonProperty(value = "IsCompleted") val isCompleted: Boolean = false,
    @field:JsonProperty(value = "IsAvailableForEdit") val isAvailableForEdit: Boolean = false,
    @field:JsonProperty(value = "TotalDaysFromCompletedSurvey") val totalDaysFromCompletedSurvey: Int? = null
): Serializable{

    companion object {
        /**
         * Bundle key for this entity; it is unrelated to the JSON names.
         */
        const val EXTRA_KEY = "SURVEY_ENTITY_EXTRA_KEY"
    }
}
