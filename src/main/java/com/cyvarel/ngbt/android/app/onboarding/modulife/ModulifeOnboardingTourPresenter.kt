package com.cyvarel.ngbt.android.app.onboarding.modulife

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourView
import com.cyvarel.ngbt.android.app.onboarding.model.factory.ModulifeOnboardingPageModelFactory
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Gives the Modulife tour its pages; they depend on the patient's country, so they are built on
 * each load.
 */
class ModulifeOnboardingTourPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val pageModelFactory: ModulifeOnboardingPageModelFactory
) : BaseMvpPresenter<OnboardingTourView>(application, navigator, preferenceProvider) {

    /**
     * No pages are built while no view is attached, because the argument is evaluated only when
     * view is not null.
     */
    fun loadPages() {
        view?.showPages(pageModelFactory.getPageModels())
    }
}
