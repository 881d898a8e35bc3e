/*
 * Holds terms-and-conditions HTML and its version number, which Jackson fills from the HtmlContent
 * and Version keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Serializable lets the entity be passed whole; a missing Version leaves 0.
 */
data class TermsAndConditionsEntity(
        @field:JsonProperty("HtmlContent")
        var htmlContent: String? = null,
        @field:JsonProperty("Version")
        var version: Int = 0
) : Serializable
