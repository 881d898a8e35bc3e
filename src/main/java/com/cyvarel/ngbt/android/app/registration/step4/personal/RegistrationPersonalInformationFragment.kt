/*
 * Collects the personal details of the fourth registration step and writes them into the step's
 * upload request. initViews settles the unit type from the patient, falling back to the programme
 * settings, and shows only the matching height and weight fields. getInvalidRequiredFields checks
 * those same fields. updateDataForUpload copies the values into the request. The date of birth
 * lives only in a field of the fragment, so it is written to and read back from the saved instance
 * state.
 */
package com.cyvarel.ngbt.android.app.registration.step4.personal

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentPersonalInformationBinding
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.Gender
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.BaseRegistrationChildFragment
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import java.util.Calendar
import java.util.Date

/**
 * The personal part of the fourth registration step: date of birth, gender, height and weight in
 * the programme's measurement unit (centimetres and kilograms for metric, feet and inches
 * otherwise, with the weight in pounds, or in stones and pounds for British units).
 */
class RegistrationPersonalInformationFragment : BaseRegistrationChildFragment() {

    private val binding by viewBinding(FragmentPersonalInformationBinding::bind)

    /**
     * Stays null until initViews runs. While null, isMetric and isBritish are both false, so the
     * US layout applies: feet and inches, with the weight in pounds.
     */
    private var measurementUnitType: MeasurementUnitType? = null
    /**
     * The field only shows formatted text, so this is the value that is uploaded. It is null until
     * a day is picked.
     */
    private var dateOfBirth: Date? = null

    private val isMetric get() = measurementUnitType == MeasurementUnitType.METRIC
    private val isBritish get() = measurementUnitType == MeasurementUnitType.BRITISH_IMPERIAL

    /**
     * No checked button gives -1, which maps to null, and getInvalidRequiredFields then flags
     * GENDER.
     */
    private val gender: Gender?
        get() = when (binding.genderRadioGroup.checkedRadioButtonId) {
            R.id.femaleRadioButton -> Gender.FEMALE
            R.id.maleRadioButton -> Gender.MALE
            R.id.otherRadioButton -> Gender.OTHER
            else -> null
        }

    override fun getLayoutRes() = R.layout.fragment_personal_information

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is present only if a date had been picked before, so a missing key leaves the
        // date null.
        savedInstanceState?.takeIf { it.containsKey(KEY_DATE_OF_BIRTH) }?.let { dateOfBirth = Date(it.getLong(KEY_DATE_OF_BIRTH)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dateOfBirth?.let { outState.putLong(KEY_DATE_OF_BIRTH, it.time) }
    }

    override fun initViews(data: RegistrationStep4Data) {
        // The patient's own unit takes priority over the programme settings.
        measurementUnitType = data.patientEntity.measurementUnitType ?: data.patientSettings.settings?.measurementUnitType
        with(binding) {
            heightBlock.centimeters.isVisible = isMetric
            heightBlock.feet.isVisible = !isMetric
            heightBlock.inches.isVisible = !isMetric
            weightBlock.metricWeight.isVisible = isMetric
            weightBlock.imperialWeight.isVisible = !isMetric
            // For British units the weight uses two fields: imperialWeight holds the stones and
            // britishPounds the extra pounds.
            weightBlock.britishPounds.isVisible = isBritish
            heightBlock.heightTextView.setText(if (isMetric) R.string.height_label_metric else R.string.height_label_imperial)
            weightBlock.weightTextView.setText(when {
                isMetric -> R.string.weight_label_metric
                isBritish -> R.string.weight_label_british
                else -> R.string.weight_label_us
            })
            if (isBritish) weightBlock.imperialWeight.editText?.setHint(R.string.track_weight_add_stones_hint)
            // The field cannot be typed into, so the date always comes from the picker.
            selectDateBirth.editText?.isFocusable = false
            selectDateBirth.editText?.setOnClickListener { showDatePicker() }
            selectDateImage.setOnClickListener { showDatePicker() }
        }
    }

    private fun showDatePicker() {
        // The picker opens on the chosen date, or on today if none has been chosen.
        val calendar = Calendar.getInstance().apply { dateOfBirth?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            dateOfBirth = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            binding.selectDateBirth.setText(DateFormatHelper(requireContext(), DatePatternType.NUMERIC_MONTH_DAY_YEAR).format(dateOfBirth))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Days after today cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    override fun isEnteredDataValid() = getInvalidRequiredFields().isEmpty()

    override fun getInvalidRequiredFields(): Collection<RequiredField> = with(binding) {
        // Example: 5 feet with the inches left empty is valid. Because of the && short-circuit, an
        // empty inches field is never validated.
        val isHeightValid = if (isMetric) {
            heightBlock.centimeters.validate(Validator.CENTIMETERS)
        } else {
            // Whole feet need no inches.
            heightBlock.feet.validate(Validator.FEET) && (heightBlock.inches.text.isEmpty() || heightBlock.inches.validate(Validator.INCHES))
        }
        val isWeightValid = when {
            isMetric -> weightBlock.metricWeight.validate(Validator.WEIGHT)
            // The stones are required and the extra pounds are optional.
            isBritish -> weightBlock.imperialWeight.validate(Validator.BRITISH_STONES)
                    && (weightBlock.britishPounds.text.isEmpty() || weightBlock.britishPounds.validate(Validator.BRITISH_POUNDS))
            else -> weightBlock.imperialWeight.validate(Validator.WEIGHT)
        }
        // The date check validates the field's text, not dateOfBirth. Fields are flagged in the
        // order date, gender, height, weight.
        listOfNotNull(
            RequiredField.DATE_OF_BIRTH.takeUnless { selectDateBirth.validate(Validator.DATE) },
            RequiredField.GENDER.takeIf { gender == null },
            RequiredField.HEIGHT.takeUnless { isHeightValid },
            RequiredField.WEIGHT.takeUnless { isWeightValid }
        )
    }

    /**
     * The height goes in the unit it was entered in; the weight in the programme's unit, pounds
     * for both imperial units.
     */
    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        with(binding) {
            request.dateOfBirth = dateOfBirth
            request.gender = gender
            if (isMetric) {
                request.heightCentimeters = heightBlock.centimeters.trimmedText
                request.weight = DecimalUtils.parseDoubleValue(weightBlock.metricWeight.editText)
            } else {
                request.heightFeet = heightBlock.feet.trimmedText
                // An empty inches field is sent as "0", so 6 feet uploads as heightFeet "6" and
                // heightInches "0".
                request.heightInches = heightBlock.inches.trimmedText.ifEmpty { "0" }
                val weight = DecimalUtils.parseDoubleValue(weightBlock.imperialWeight.editText)
                request.weight = if (isBritish) {
                    // Combines the stones in imperialWeight with the extra pounds in
                    // britishPounds.
                    MeasurementUnitUtils.getWeightInBritishPounds(weight, DecimalUtils.parseDoubleValue(weightBlock.britishPounds.editText))
                } else weight
            }
        }
    }

    companion object {

        private const val KEY_DATE_OF_BIRTH = "personal_information_date_of_birth"

        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) =
            RegistrationPersonalInformationFragment().apply {
                // The step data travels in the arguments under RegistrationStep4Data.EXTRA_KEY.
                arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
            }
    }
}
