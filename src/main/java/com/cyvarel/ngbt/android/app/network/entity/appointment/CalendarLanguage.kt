/*
 * Pairs a Language with a main flag, and binds IsMain on both the parameter and the getter so
 * reading and writing use one key.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.Language

data class CalendarLanguage(
    @JsonProperty("Language")
    var language: Language = Language.English,
    @param:JsonProperty("IsMain") @get:JsonProperty("IsMain")
    var isMain: Boolean = false)
