package com.cyvarel.ngbt.android.app.overview.core

interface OverviewCoreView {

    /**
     * Informs user that access is denied
     */
    fun showAccessDenied()

    /**
     * Change instruction visibility
     */
    fun setInstructionVisibility(isVisible: Boolean)

    /**
     * Asks the user to start the pedometer service.
     */
    fun askUserToStartPedometerService()

    /**
     * Offers the survey with the given id.
     */
    fun showOfferToTakeSurvey(surveyId: Int)
}
