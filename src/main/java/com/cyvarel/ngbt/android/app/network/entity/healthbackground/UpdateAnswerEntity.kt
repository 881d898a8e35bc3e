/*
 * Describes one answer update for the server. Jackson reads each getter's annotation to write
 * capitalized keys, and the option id and custom input stay null unless set.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateAnswerEntity(
    @get:JsonProperty("AnswerId")
    var id : Int = 0,
    @get:JsonProperty("PossibleAnswerId")
    var possibleAnswerId : Int = 0,
    @get:JsonProperty("PossibleAnswerOptionId")
    var possibleAnswerOptionId : Int? = null,
    @get:JsonProperty("IsChecked")
    var isChecked : Boolean = false,
    @get:JsonProperty("CustomInput")
    var customInput : String? = null
) {

}
