package com.cyvarel.ngbt.android.app.overview.core

interface OverviewRedirectionsView {

    /**
     * Redirects user to terms and conditions confirmation screen
     */
    fun redirectToTermsAndConditionsConfirmation()

    /**
     * Redirects to steps screen
     */
    fun redirectToSteps()

    /**
     * Redirects to specific instructional video file
     *
     * @param videoFileId - video file id to be played
     */
    fun redirectToVideoFile(videoFileId: String)

    /**
     * Redirects to messenger
     */
    fun redirectToMessenger()

    /**
     * Redirect to view recipe screen
     *
     * @param recipeId - id of recipe
     */
    fun redirectViewRecipe(recipeId: Int)

    /**
     * Redirects to the health background questionnaire.
     */
    fun redirectToHealthBackground()

    /**
     * Redirects to the onboarding tour.
     */
    fun redirectToOnBoardingTour()
}
