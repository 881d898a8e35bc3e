/*
 * Jackson body pairing step records, sent as Steps, with an optional device id sent as DeviceId.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.Steps

data class PedometerSyncData(
        @field:JsonProperty("Steps")
        var data: List<Steps>,
        @field:JsonProperty("DeviceId")
        var deviceUUID: String? = null,
)
