/*
 * Fills the address part from the loaded settings and, before upload, writes the trimmed text and
 * the selections back into both the settings and the request. The country field follows the
 * spinner: each new selection toggles the state spinner and, when it differs from the previous
 * one, updates every sibling phones part through the parent's child fragment manager. Only address
 * line one and city are required; validation runs inside getInvalidRequiredFields, which
 * isEnteredDataValid also calls.
 */
package com.cyvarel.ngbt.android.app.registration.step4.contact

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentRegistrationContactInformationBinding
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.FitnessClubType
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StateEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.BaseRegistrationChildFragment
import com.cyvarel.ngbt.android.app.registration.step4.phones.RegistrationPhonesInformationFragment
import com.cyvarel.ngbt.android.app.utils.formatters.CountryNameFormatter
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * The address part of the fourth registration step: street, city, country (with the state for the
 * United States), province, zip code and, for FFC, the fitness club. A newly chosen country also
 * gives the phones part its code.
 */
class RegistrationContactInformationFragment : BaseRegistrationChildFragment() {

    private val binding by viewBinding(FragmentRegistrationContactInformationBinding::bind)

    /**
     * Starts as the saved country and then holds the last country picked, so a change can be
     * detected.
     */
    private var country: Country? = null

    override fun getLayoutRes() = R.layout.fragment_registration_contact_information

    override fun initViews(data: RegistrationStep4Data) {
        val settings = data.patientSettings.settings
        country = settings?.country
        with(binding) {
            addressLine1.setText(settings?.streetAddress)
            addressLine2.setText(settings?.streetAddress2)
            city.setText(settings?.city)
            province.setText(settings?.province)
            zipCode.setText(settings?.zipCode)
            countrySpinner.spinner.update(data.patientEntity.countries, null, CountryNameFormatter(), country)
            stateSpinner.spinner.update(data.patientEntity.stateList, null, null, settings?.state)
            // Decided by the country key, so a saved state stays hidden for any other country.
            stateSpinner.isVisible = country?.key == Country.USA
            ffcClubSpinnerLayout.root.isVisible = WhiteLabelUtils.isFFC()
            if (WhiteLabelUtils.isFFC()) {
                val context = requireContext()
                // Every FitnessClubType is offered; the saved type, if any, is wrapped the same
                // way so it can be preselected.
                ffcClubSpinnerLayout.fitnessClubSpinner.spinner.update(FitnessClubType.values().map { BaseEnumSpinnerItem(it, context) },
                    null, null, settings?.fitnessClubType?.let { BaseEnumSpinnerItem(it, context) })
            }
            countrySpinner.spinner.setSelectionChangedListener(object : SimpleSelectionChangedListener() {
                override fun onItemSelected(item: SpinnerItem<*>) {
                    // Items that are not a Country are ignored and leave the stored country as it
                    // is.
                    val selected = item.entity as? Country ?: return
                    stateSpinner.isVisible = selected.key == Country.USA
                    // Picking the country already held leaves the phone codes untouched.
                    if (selected != country) {
                        parentFragment?.childFragmentManager?.fragments?.filterIsInstance<RegistrationPhonesInformationFragment>()
                            ?.forEach { it.updatePhonesCountryCode(selected) }
                    }
                    country = selected
                }
            })
            // A required field typed again drops its error until the next check.
            listOf(addressLine1, city).forEach { field -> field.editText?.doAfterTextChanged { field.isValidState = true } }
        }
    }

    /**
     * Calls through to validation each time rather than caching a result.
     */
    override fun isEnteredDataValid() = getInvalidRequiredFields().isEmpty()

    /**
     * Address valid and city empty gives [CITY]; both empty gives [ADDRESS, CITY].
     */
    override fun getInvalidRequiredFields(): Collection<RequiredField> = with(binding) {
        // Both fields are checked, so both show their errors at once.
        listOfNotNull(
            RequiredField.ADDRESS.takeUnless { addressLine1.validate(Validator.ADDRESS) },
            RequiredField.CITY.takeUnless { city.validate(Validator.CITY) }
        )
    }

    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        with(binding) {
            settingsEntity.streetAddress = addressLine1.trimmedText
            settingsEntity.streetAddress2 = addressLine2.trimmedText
            settingsEntity.city = city.trimmedText
            settingsEntity.province = province.trimmedText
            settingsEntity.zipCode = zipCode.trimmedText
            settingsEntity.country = country
            // A state picked earlier is dropped unless the country is the United States, so the
            // request never carries a state for another country.
            settingsEntity.state = if (country?.key == Country.USA) stateSpinner.spinner.selectedItem as? StateEntity else null
            // Outside FFC, or with no club selected, the settings keep their previous club and the
            // request's club is left unset here.
            if (WhiteLabelUtils.isFFC()) {
                @Suppress("UNCHECKED_CAST")
                (ffcClubSpinnerLayout.fitnessClubSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<FitnessClubType>)?.let {
                    settingsEntity.fitnessClubType = it.type
                    request.fitnessClubType = it.type
                }
            }
        }
        // The request copies the trimmed values just written, so both carry the same text.
        request.streetAddress = settingsEntity.streetAddress
        request.streetAddress2 = settingsEntity.streetAddress2
        request.city = settingsEntity.city
        request.province = settingsEntity.province
        request.zipcode = settingsEntity.zipCode
        // The country is sent by key; with no country the request field is null.
        request.country = country?.key
        request.state = settingsEntity.state?.key
    }

    companion object {

        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) =
            RegistrationContactInformationFragment().apply {
                // Serialized under the key that BaseRegistrationChildFragment reads before it
                // calls initViews.
                arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
            }
    }
}
