package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel

/**
 * The pages of the tour of one white label, in the order they are shown.
 */
interface OnboardingPageModelsFactory {

    /**
     * The page that getPageModels puts first, at position 0 of the tour.
     */
    fun getPreviewPageModel(): OnboardingPageModel.Vhp

    /**
     * The whole tour, starting with the preview page.
     */
    fun getPageModels(): List<OnboardingPageModel.Vhp>
}
