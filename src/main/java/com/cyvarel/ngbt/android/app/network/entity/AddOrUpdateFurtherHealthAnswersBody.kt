/*
 * Immutable Jackson request body that pairs one procedure item id with its list of further health
 * answers under PascalCase keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class AddOrUpdateFurtherHealthAnswersBody(
        @JsonProperty("ProcedureItemId")
        val procedureItemId: Int,
        @JsonProperty("Answers")
        val answers: List<FurtherHealthProgressAnswer>
)
