/*
 * Holds a procedure goal's progress and name. It is Serializable because OverviewActiveGoalEntity
 * holds one.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ProcedureGoalEntity(
    @JsonProperty("Progress")
    val progress: Int = 0,
    @JsonProperty("ShortName")
    val name: String? = null,
) : Serializable
