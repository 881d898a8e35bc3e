/*
 * Describes one procedure item from JSON, with counts, a percentage and manual answer options;
 * each field has a default, so missing keys give zero, empty or null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcedureItemEntity(
    @JsonProperty("Id")
    val id: Int = 0,
    @JsonProperty("Name")
    val name: String = "",
    @JsonProperty("Order")
    val order: Int = 0,
    @JsonProperty("ProcedureItemType")
    val itemType: FurtherHealthProcedureItemType? = null,
    @JsonProperty("AutomaticItemType")
    val automaticItemType: AutomaticItemType? = null,
    @JsonProperty("TotalCount")
    val totalCount: Int = 0,
    @JsonProperty("ScoredCount")
    val scoredCount: Int = 0,
    @JsonProperty("Percentage")
    val percentage: Int = 0,
    @JsonProperty("ScheduledAppointmentCount")
    val scheduledAppointmentCount: Int? = 0,
    @JsonProperty("ManualPossibleAnswers")
    val manualPossibleAnswers: List<ManualPossibleAnswersEntity> = emptyList()
)
