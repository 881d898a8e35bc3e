/*
 * Groups a client id with its answer updates into one JSON body under the keys ClientId and
 * Answers.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY

data class UpdateAnswersBody(
    @field:JsonProperty("ClientId")
    var clientId: String = String.EMPTY,
    @field:JsonProperty("Answers")
    var answers : List<UpdateAnswerEntity> = emptyList()
) {

}
