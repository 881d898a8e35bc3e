/*
 * A registration step child screen that reuses the shared user details form but only fills in the
 * user name from the step data. It never blocks the step: it reports no invalid fields, counts as
 * valid, and adds nothing to the step four request. newInstance stores the step data in the
 * arguments, and onViewCreated reads them back once the base class has built the view.
 */
package com.cyvarel.ngbt.android.app.registration.step4.userdetails

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.account.userdetails.base.BaseUserDetailsFragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.RegistrationChildCallback
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

class RegistrationUserDetailsFragment : BaseUserDetailsFragment(), RegistrationChildCallback {

    companion object {
        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) = RegistrationUserDetailsFragment().apply {
            // The same key is read back in onViewCreated.
            arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
        }
    }

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    /**
     * Together with isEnteredDataValid returning true, this means the child never holds the step
     * back.
     */
    override fun getInvalidRequiredFields(): Collection<RequiredField> = emptyList()

    override fun isEnteredDataValid(): Boolean = true

    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        // Nothing to do here.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentUtils) {
            // When no data comes back for the key, the user name is left unset.
            getSerializableArg<RegistrationStep4Data>(this@RegistrationUserDetailsFragment, RegistrationStep4Data.EXTRA_KEY)?.let {
                setUserName(it.patientSettings)
            }
        }
    }

}
