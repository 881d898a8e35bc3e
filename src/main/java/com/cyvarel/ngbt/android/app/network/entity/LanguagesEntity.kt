package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The languages a user speaks, main language first.
 */
data class LanguagesEntity(
    @field:JsonProperty("Languages")
    var languages: List<Language> = emptyList()
)
