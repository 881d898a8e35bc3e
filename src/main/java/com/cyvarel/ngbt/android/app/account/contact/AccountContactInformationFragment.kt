/*
 * Fills the contact form from the patient settings and writes it back on save. updateUi sets each
 * field and spinner from the stored values and builds the phones view holder in phonesContainer.
 * Only then does it attach change listeners, so each later edit or selection reaches
 * updateSaveButton. isEnteredDataValid checks the email, city, zip code and phones.
 * updateDataForUpload copies the trimmed fields, the selected country, state and club, and then
 * the phones into the settings of the data being saved.
 */
package com.cyvarel.ngbt.android.app.account.contact

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.base.BaseAccountChildFragment
import com.cyvarel.ngbt.android.app.account.contact.phones.PhonesInformationViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentAccountContactInformationBinding
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.FitnessClubType
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.StateEntity
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.formatters.CountryNameFormatter
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import android.view.View

/**
 * The contact part of my account: email, phones and address (street, country, state for the United
 * States, city, province, zip code) and, for FFC, the fitness club.
 */
class AccountContactInformationFragment : BaseAccountChildFragment() {

    private val binding by viewBinding(FragmentAccountContactInformationBinding::bind)

    /**
     * Null until updateUi runs; until then the phones count as valid and are not written.
     */
    private var phonesViewHolder: PhonesInformationViewHolder? = null

    override val layoutRes: Int
        get() = R.layout.fragment_account_contact_information

    override fun updateUi(patientEntity: PatientEntity, patientSettings: PatientSettings) {
        val settings = patientSettings.settings
        with(binding) {
            email.setText(settings?.email)
            addressLine1.setText(settings?.streetAddress)
            addressLine2.setText(settings?.streetAddress2)
            city.setText(settings?.city)
            province.setText(settings?.province)
            zipCode.setText(settings?.zipCode)
            // A null list gives an empty spinner; the stored country or state, when present,
            // becomes the selection.
            countrySpinner.spinner.update(patientSettings.countryList.orEmpty(), null, CountryNameFormatter(), settings?.country)
            stateSpinner.spinner.update(patientSettings.stateList.orEmpty(), null, null, settings?.state)
            // The state row shows only when the stored country's key is Country.USA.
            updateStateVisibility(settings?.country)
            ffcClubSpinnerLayout.root.isVisible = WhiteLabelUtils.isFFC()
            if (WhiteLabelUtils.isFFC()) {
                val context = requireContext()
                // Every FitnessClubType value becomes an item, and the stored type, when set, is
                // wrapped the same way so it can be selected.
                ffcClubSpinnerLayout.fitnessClubSpinner.spinner.update(FitnessClubType.values().map { BaseEnumSpinnerItem(it, context) },
                    null, null, settings?.fitnessClubType?.let { BaseEnumSpinnerItem(it, context) })
            }
            val phonesView = LayoutInflater.from(context).inflate(R.layout.fragment_phones_information, phonesContainer, true)
            // This fragment is the callback, so phone edits and primary changes reach its
            // updateSaveButton.
            phonesViewHolder = PhonesInformationViewHolder(phonesView, this@AccountContactInformationFragment).apply {
                initPhoneViews(patientSettings)
            }
            // Attached after the texts are set, so loading the stored values does not count as an
            // edit.
            val changeWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = updateSaveButton()
            }
            listOf(email, addressLine1, addressLine2, city, province, zipCode).forEach { it.addTextChangedListener(changeWatcher) }
            val selectionListener = object : SimpleSelectionChangedListener() {
                // Shared by all three spinners. Only a Country item shows or hides the state row
                // and moves both phone codes to that country, while any selection enables save.
                override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
                    (item.entity as? Country)?.let {
                        updateStateVisibility(it)
                        phonesViewHolder?.updatePhoneCodes(it, it)
                    }
                    updateSaveButton()
                }
            }
            countrySpinner.spinner.setSelectionChangedListener(selectionListener)
            stateSpinner.spinner.setSelectionChangedListener(selectionListener)
            ffcClubSpinnerLayout.fitnessClubSpinner.spinner.setSelectionChangedListener(selectionListener)
        }
    }

    private fun updateStateVisibility(country: Country?) {
        binding.stateSpinner.isVisible = country?.key == Country.USA
    }

    override fun isEnteredDataValid(): Boolean = with(binding) {
        // Every field is checked, so all errors show at once.
        listOf(
            email.validate(Validator.EMAIL),
            city.validate(Validator.CITY, false),
            zipCode.validate(Validator.ZIP_CODE, false),
            phonesViewHolder?.isPrimaryPhoneValid() ?: true
        ).all { it }
    }

    override fun updateDataForUpload(data: AccountResponseData) {
        // Without settings nothing is written, the phones included.
        val settings = data.patientSettings?.settings ?: return
        with(binding) {
            val newEmail = email.trimmedText
            // Flagged only when the trimmed text differs from the stored email; an unchanged email
            // leaves isEmailChanged as it was.
            if (newEmail != settings.email) {
                settings.email = newEmail
                settings.isEmailChanged = true
            }
            settings.streetAddress = addressLine1.trimmedText
            settings.streetAddress2 = addressLine2.trimmedText
            settings.city = city.trimmedText
            settings.province = province.trimmedText
            settings.zipCode = zipCode.trimmedText
            (countrySpinner.spinner.selectedItem?.entity as? Country)?.let { settings.country = it }
            // Reads the country just written, so switching away from the United States clears the
            // state: USA changed to Canada gives null.
            settings.state = if (settings.country?.key == Country.USA) stateSpinner.spinner.selectedItem as? StateEntity else null
            if (WhiteLabelUtils.isFFC()) {
                @Suppress("UNCHECKED_CAST")
                (ffcClubSpinnerLayout.fitnessClubSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<FitnessClubType>)?.let {
                    settings.fitnessClubType = it.type
                }
            }
        }
        // The phones go last, into the same settings object.
        phonesViewHolder?.updateSettingsPhonesData(settings)
    }

    companion object {
        fun newInstance(data: AccountResponseData) = AccountContactInformationFragment().apply {
            // The key is shared with AccountProcedureDetailsFragment, which imports it for its own
            // arguments.
            arguments = bundleOf(ACCOUNT_RESPONSE_DATA_EXTRA_KEY to data)
        }

        const val ACCOUNT_RESPONSE_DATA_EXTRA_KEY = "ACCOUNT_RESPONSE_DATA_EXTRA_KEY"
    }
}
