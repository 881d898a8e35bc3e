/*
 * Passes the page models from the injected OnboardingPageModelsFactory to the tour view; which
 * pages appear depends on the factory the component supplies.
 */
package com.cyvarel.ngbt.android.app.onboarding

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.onboarding.model.factory.OnboardingPageModelsFactory
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Gives the tour the pages of the app's white label.
 */
class OnboardingTourPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val pageModelsFactory: OnboardingPageModelsFactory
) : BaseMvpPresenter<OnboardingTourView>(application, navigator, preferenceProvider) {

    fun loadPages() {
        // With no view attached the factory is never called, because the argument sits inside the
        // safe call.
        view?.showPages(pageModelsFactory.getPageModels())
    }
}
