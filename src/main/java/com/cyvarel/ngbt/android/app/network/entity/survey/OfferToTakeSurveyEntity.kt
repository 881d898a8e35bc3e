/*
 * Server reply saying whether to show a survey popup and for which survey.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferToTakeSurveyEntity (
        @JsonProperty("SurveyId") var surveyId: Int? = null,
        @JsonProperty("IsShowSurveyPopup") var isShowSurveyPopup: Boolean = false
)
