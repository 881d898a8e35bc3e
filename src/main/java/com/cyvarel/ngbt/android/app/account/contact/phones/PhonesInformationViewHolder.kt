/*
 * Keeps the two phone fields of a contact form in step with the patient settings. initPhoneViews
 * splits each stored number into a country spinner selection and the local digits, and it marks
 * the primary phone. Edits and primary changes are reported through the callback.
 * isPrimaryPhoneValid checks the fields before saving. updateSettingsPhonesData rebuilds the full
 * numbers from the selected codes and writes them back with the primary flag.
 */
package com.cyvarel.ngbt.android.app.account.contact.phones

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.base.UpdateSaveButtonCallback
import com.cyvarel.ngbt.android.app.enums.PhoneType
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.OnCheckedChangeListener
import com.cyvarel.ngbt.android.app.view.validation.content.PhoneValidationView

/**
 * The mobile and home phone fields of a contact form (layout fragment_phones_information): each
 * with its country code, one of them primary. Numbers are kept with their country code in front
 * ("+44…"); every change is reported to [updateSaveButtonCallback].
 */
class PhonesInformationViewHolder(view: View, private val updateSaveButtonCallback: UpdateSaveButtonCallback?) {

    private val mobilePhone: PhoneValidationView = view.findViewById<View>(R.id.mobilePhone) as PhoneValidationView
    private val homePhone: PhoneValidationView = view.findViewById<View>(R.id.homePhone) as PhoneValidationView

    /**
     * Empty until initPhoneViews fills it; every later spinner update offers this list.
     */
    private var countries: List<Country> = emptyList()

    /**
     * Changed only through setPrimary, which keeps the two checkboxes in step with it.
     */
    var primaryPhoneType: PhoneType = PhoneType.MOBILE
        private set

    val mobilePhoneNumber: String?
        get() = getFullNumber(mobilePhone)

    val homePhoneNumber: String?
        get() = getFullNumber(homePhone)

    init {
        val changeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonCallback?.updateSaveButton()
            }
        }
        mobilePhone.addTextChangedListener(changeWatcher)
        homePhone.addTextChangedListener(changeWatcher)
        val primaryListener = object : OnCheckedChangeListener<PhoneValidationView> {
            override fun onCheckedChanged(view: PhoneValidationView, isChecked: Boolean) {
                // Unchecking is ignored; checking one phone makes setPrimary uncheck the other, so
                // exactly one stays primary.
                if (isChecked) setPrimary(if (view === homePhone) PhoneType.HOME else PhoneType.MOBILE)
            }
        }
        mobilePhone.checkedChangeListener = primaryListener
        homePhone.checkedChangeListener = primaryListener
    }

    fun initPhoneViews(patientSettings: PatientSettings?) {
        countries = patientSettings?.countryList.orEmpty()
        val settings = patientSettings?.settings
        initPhone(mobilePhone, settings?.mobilePhoneNumber, settings?.country)
        initPhone(homePhone, settings?.homePhoneNumber, settings?.country)
        // setPrimary reports to the callback, so loading also calls updateSaveButton.
        setPrimary(if (settings?.isHomePhoneNumberPrimary == true) PhoneType.HOME else PhoneType.MOBILE)
    }

    /**
     * The country is the one whose code starts the number, else [defaultCountry].
     */
    private fun initPhone(phoneView: PhoneValidationView, number: String?, defaultCountry: Country?) {
        // The first country in list order whose code starts the number wins: with "+1" listed
        // before "+12", the number "+1234" takes "+1". A null number keeps the default country.
        val country = countries.firstOrNull { !it.code.isNullOrEmpty() && number?.startsWith(it.code!!) == true } ?: defaultCountry
        phoneView.updateSpinner(countries, null, null, country)
        // When the number does not start with the chosen code, as can happen with the default
        // country, it is shown whole.
        phoneView.setText(number?.removePrefix(country?.code.orEmpty()))
    }

    fun updatePhoneCodes(newMobileCountry: Country?, newHomeCountry: Country?) {
        // Only the codes change; the typed digits stay as they are.
        mobilePhone.updateSpinner(countries, null, null, newMobileCountry)
        homePhone.updateSpinner(countries, null, null, newHomeCountry)
    }

    private fun setPrimary(phoneType: PhoneType) {
        primaryPhoneType = phoneType
        mobilePhone.setChecked(phoneType == PhoneType.MOBILE)
        homePhone.setChecked(phoneType == PhoneType.HOME)
        updateSaveButtonCallback?.updateSaveButton()
    }

    /**
     * The primary phone is required; the other one only needs to be valid when filled in.
     */
    fun isPrimaryPhoneValid(): Boolean {
        val primary = if (primaryPhoneType == PhoneType.HOME) homePhone else mobilePhone
        val other = if (primaryPhoneType == PhoneType.HOME) mobilePhone else homePhone
        val isPrimaryValid = primary.validate(Validator.PHONE, true)
        // An empty other phone passes without a check.
        val isOtherValid = other.phoneNumber.isEmpty() || other.validate(Validator.PHONE, false)
        return isPrimaryValid && isOtherValid
    }

    fun updateSettingsPhonesData(settingsEntity: SettingsEntity) {
        settingsEntity.mobilePhoneNumber = mobilePhoneNumber
        settingsEntity.homePhoneNumber = homePhoneNumber
        settingsEntity.isHomePhoneNumberPrimary = primaryPhoneType == PhoneType.HOME
    }

    private fun getFullNumber(phoneView: PhoneValidationView): String? {
        val number = phoneView.phoneNumber
        // An empty field gives null, so clearing a phone uploads no number.
        if (number.isEmpty()) return null
        // Without a selected Country the code is empty; with "+44" and "7700900123" the result is
        // "+447700900123".
        val code = (phoneView.getSelectedCode()?.entity as? Country)?.code.orEmpty()
        return code + number
    }
}
