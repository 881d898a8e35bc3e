/*
 * Carries a custom goal's title, statement and saved parameters under capitalised JSON keys, with
 * null for any absent key.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomGoalEntity (

        @JsonProperty("Title")
        val title: String? = null,
        @JsonProperty("Statement")
        val statement: String? = null,
        @JsonProperty("Parameters")
        val parameters: List<SaveProfilingGoalParameter>? = null

)
