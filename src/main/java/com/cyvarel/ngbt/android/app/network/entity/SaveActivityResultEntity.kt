/*
 * Save-activity response flagging whether the daily activity limit was exceeded; defaults to
 * false.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class SaveActivityResultEntity(
    @get:JsonProperty("IsDailyActivityLimitExceeded") var isLimitExceeded: Boolean = false
)
