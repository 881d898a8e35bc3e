/*
 * Lets the patient enter mobile and home phone numbers as a registration step-four page, handing
 * the views and checks to PhonesInformationViewHolder. initViews builds the holder from the
 * fragment's view and fills it from the patient's settings. Validation, the upload copy and
 * country updates all go through that holder, and each falls back to false, null or doing nothing
 * when it is missing.
 */
package com.cyvarel.ngbt.android.app.registration.step4.phones

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.contact.phones.PhonesInformationViewHolder
import com.cyvarel.ngbt.android.app.enums.PhoneType
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.BaseRegistrationChildFragment

class RegistrationPhonesInformationFragment : BaseRegistrationChildFragment() {

    private var viewHolder: PhonesInformationViewHolder? = null

    override fun getLayoutRes() = R.layout.fragment_phones_information

    override fun initViews(data: RegistrationStep4Data) {
        // The holder stays null when the fragment has no view yet.
        viewHolder = view?.let { PhonesInformationViewHolder(it, null) }?.apply {

            initPhoneViews(data.patientSettings)
        }
    }

    override fun isEnteredDataValid() = viewHolder?.isPrimaryPhoneValid() ?: false

    override fun getInvalidRequiredFields(): Collection<RequiredField> {
        // PHONE is listed only when a holder exists and rejects the primary phone.
        return listOfNotNull(RequiredField.PHONE.takeIf { viewHolder?.isPrimaryPhoneValid() == false })
    }

    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        request.mobilePhoneNumber = viewHolder?.mobilePhoneNumber
        request.homePhoneNumber = viewHolder?.homePhoneNumber
        // The home number counts as primary only when the holder picks HOME, and a missing holder
        // gives false.
        request.isHomePhoneNumberPrimary = viewHolder?.primaryPhoneType === PhoneType.HOME

        viewHolder?.updateSettingsPhonesData(settingsEntity)
    }

    /**
     * The one selected country is applied to both the mobile and the home code.
     */
    fun updatePhonesCountryCode(selectedCountry: Country) {
        viewHolder?.updatePhoneCodes(
            newMobileCountry = selectedCountry,
            newHomeCountry = selectedCountry
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) =
            RegistrationPhonesInformationFragment().apply {
                arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
            }
    }
}
