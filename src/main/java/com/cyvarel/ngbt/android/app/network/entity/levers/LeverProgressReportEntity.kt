/*
 * Groups the per-lever progress entries with one overall score, defaulting to an empty list and
 * zero.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverProgressReportEntity(
        @field:JsonProperty("Levers")
        var levers: List<LeverProgressEntity> = emptyList(),

        @field:JsonProperty("TotalScore")
         var totalScore: Int = 0
)
