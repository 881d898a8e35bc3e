/*
 * Holds one possible answer of a manual item, mapped from PascalCase JSON keys, with its order,
 * checked state and two lists of relation ids.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both relation-id lists default to empty but become null when the JSON sends null, so readers
 * must check for null.
 */
data class ManualPossibleAnswersEntity (

        @field:JsonProperty("Id")
        val id: Int = 0,
        @field:JsonProperty("Name")
        val name: String = "",
        @field:JsonProperty("ManualItemId")
        val manualItemId: Int = 0,
        @field:JsonProperty("Order")
        val order: Int = 0,
        @field:JsonProperty("IsChecked")
        val isChecked: Boolean = false,
        @field:JsonProperty("MainAnswerRelationIds")
        val mainAnswerRelationIds: List<Int>? = listOf(),
        @field:JsonProperty("ConnectedAnswerRelationIds")
        val connectedAnswerRelationIds: List<Int>? = listOf())
