/*
 * Sends whether activities should be uploaded, under JSON key UploadActivities.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class FitBitUploadActivitiesBody(
    @get:JsonProperty("UploadActivities")
    var isUploadActivities: Boolean
)
