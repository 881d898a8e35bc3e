/*
 * Carries one tip of the day, mapped by Jackson from the Id, ImageLink, Title and Content keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields are read-only; absent keys leave the id at 0 and the strings null.
 */
data class TipOfTheDayEntity(
        @field:JsonProperty("Id")
        val id: Int = 0,
        @field:JsonProperty("ImageLink")
        val imageLink: String? = null,
        @field:JsonProperty("Title")
        val title: String? = null,
        @field:JsonProperty("Content")
        val content: String? = null)
