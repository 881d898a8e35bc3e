/*
 * Request body that sends a time zone identifier under the TimeZoneId key, which may be null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateTimeZoneBody(@JsonProperty("TimeZoneId") var timeZoneId: String?)
