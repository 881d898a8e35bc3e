/*
 * Shows and collects the patient's main and additional languages as a child page of registration
 * step four, using the language UI from the base class. newInstance stores the step data in the
 * arguments, onViewCreated reads it back to fill the UI, and updateDataForUpload copies the
 * choices into both the upload request and the settings entity.
 */
package com.cyvarel.ngbt.android.app.registration.step4.language

import android.os.Bundle
import android.view.View

import com.cyvarel.ngbt.android.app.base.patientinfo.language.BaseLanguageFragment
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.RegistrationChildCallback
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

class RegistrationLanguageFragment : BaseLanguageFragment(), RegistrationChildCallback {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without step data under this key, the UI stays unfilled.
        FragmentUtils.getSerializableArg<RegistrationStep4Data>(this, RegistrationStep4Data.EXTRA_KEY)?.let {
            updateUi(language = it.patientEntity.language, availableLanguages = it.patientEntity.availableLanguages)
        }
    }

    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        request.apply {
            // The label is needed because inside apply a bare mainLanguage would mean the
            // request's own property.
            mainLanguage = this@RegistrationLanguageFragment.mainLanguage
            // A null selection becomes an empty list, both here and in the settings below.
            additionalLanguages = selectedAdditionalLanguages ?: emptyList()
        }

        settingsEntity.apply {
            language = this@RegistrationLanguageFragment.mainLanguage
            additionalLanguages = selectedAdditionalLanguages ?: emptyList()
        }
    }

    /**
     * This page always passes validation and never reports missing fields.
     */
    override fun isEnteredDataValid() = true

    override fun getInvalidRequiredFields(): Collection<RequiredField> = emptyList()

    companion object {

        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) =
            RegistrationLanguageFragment().apply {
                arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
            }
    }
}
