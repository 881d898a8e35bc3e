/*
 * Single-field Jackson entity that holds the app version under the camelCase key appVersion.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class AppVersionEntity (
        @JsonProperty("appVersion")
        var appVersion: String? = null
)
