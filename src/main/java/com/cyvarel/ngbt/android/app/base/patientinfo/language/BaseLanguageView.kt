package com.cyvarel.ngbt.android.app.base.patientinfo.language

import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.network.entity.Language

/**
 * Shows the patient's main language, chosen from [availableLanguages], and the additional
 * languages they speak.
 */
interface BaseLanguageView : MvpView {

    /**
     * additionalLanguages defaults to null, so callers without that list can leave it out.
     */
    fun updateUi(
        language: Language?,
        availableLanguages: List<Language>?,
        additionalLanguages: List<Language>? = null
    )
}
