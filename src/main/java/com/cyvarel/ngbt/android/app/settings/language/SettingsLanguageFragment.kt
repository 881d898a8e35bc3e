/*
 * Forwards language choices made in the shared base language screen to a listener given through
 * newInstance. Each override lets the base class handle the change first, then passes on its
 * resulting state.
 */
package com.cyvarel.ngbt.android.app.settings.language

import com.cyvarel.ngbt.android.app.base.patientinfo.language.BaseLanguageFragment
import com.cyvarel.ngbt.android.app.network.entity.Language

class SettingsLanguageFragment : BaseLanguageFragment() {

    /**
     * A plain property, not a fragment argument, so a fragment the system recreates with the
     * no-argument constructor has a null listener and forwards nothing.
     */
    var languagesChangeListener: LanguagesChangeListener? = null

    companion object {
        fun newInstance(languagesChangeListener: LanguagesChangeListener): SettingsLanguageFragment {
            val fragment = SettingsLanguageFragment()
            fragment.languagesChangeListener = languagesChangeListener
            return fragment
        }
    }

    override fun onMainLanguageChanged(language: Language) {
        super.onMainLanguageChanged(language)
        // Sends the base class's mainLanguage after super has run, not the parameter, and skips
        // the call when it is null.
        mainLanguage?.let { languagesChangeListener?.onMainLanguageChanged(it) }
    }

    override fun onAdditionalLanguagesChanged() {
        super.onAdditionalLanguagesChanged()
        selectedAdditionalLanguages?.let { languagesChangeListener?.onAdditionalLanguagesChanged(it) }
    }

}
