/*
 * Receives the ordered tour pages from OnboardingTourPresenter for display.
 */
package com.cyvarel.ngbt.android.app.onboarding

import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.hannesdorfmann.mosby.mvp.MvpView

interface OnboardingTourView : MvpView {

    fun showPages(pages: List<OnboardingPageModel>)
}
