package com.cyvarel.ngbt.android.app.base.patientinfo.language

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Gives the language screen the languages stored in the patient's settings.
 */
class BaseLanguagePresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<BaseLanguageView>(application, navigator, preferenceProvider) {

    /**
     * Without stored settings the view is left as it is.
     */
    fun loadLanguages() {
        // No list of available languages is passed from here, so the view gets only the stored
        // main and additional languages.
        preferenceProvider.patientSettings.settings?.let { settings ->
            view?.updateUi(settings.language, null, settings.additionalLanguages)
        }
    }
}
