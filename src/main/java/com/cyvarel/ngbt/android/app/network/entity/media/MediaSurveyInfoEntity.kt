/*
 * Jackson-mapped media access flag, false by default, plus the id of a survey, which is null when
 * none is set.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.fasterxml.jackson.annotation.JsonProperty

data class MediaSurveyInfoEntity(
    @get:JsonProperty("HasAccess") var hasAccess : Boolean = false,
    @field:JsonProperty("SurveyIdToComplete") var surveyId: Int? = null
)
