/*
 * Sends whether weight records should be uploaded, under JSON key UploadWeights.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class FitbitUploadRecordsBody(
    @get:JsonProperty("UploadWeights")
    var isUploadWeights: Boolean
)
