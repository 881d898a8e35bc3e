/*
 * Keeps the step data, the chosen procedure and the picked date in fields. The spinner listener
 * and the date picker set them, getInvalidRequiredFields checks them, and updateDataForUpload
 * copies them into the request without touching the settings. Whether the part counts at all
 * depends on the list of offered procedures, so a hidden part reports no missing fields.
 */
package com.cyvarel.ngbt.android.app.registration.step4.procedure

import android.app.DatePickerDialog
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentRegistrationProcedureBinding
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.Procedure
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField
import com.cyvarel.ngbt.android.app.registration.step4.base.BaseRegistrationChildFragment
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.util.Calendar
import java.util.Date

/**
 * The procedure part of the fourth registration step: the procedure the patient prepares for,
 * chosen from those the programme offers, and its date, from the programme's first possible day
 * on. The date is required only when the package depends on it; with no procedures offered the
 * part stays hidden.
 */
class RegistrationProcedureFragment : BaseRegistrationChildFragment() {

    private val binding by viewBinding(FragmentRegistrationProcedureBinding::bind)

    private var stepData: RegistrationStep4Data? = null
    private var procedure: Procedure? = null
    private var procedureDate: Date? = null

    /**
     * False when no data has arrived or the list is null or empty.
     */
    private val isShown get() = stepData?.patientEntity?.procedures?.isNotEmpty() == true

    override fun getLayoutRes() = R.layout.fragment_registration_procedure

    override fun initViews(data: RegistrationStep4Data) {
        stepData = data
        with(binding) {
            root.isVisible = isShown
            procedureDateError.isVisible = false
            // Nothing is chosen until the patient picks a procedure: the hint has no key.
            val hint = Procedure().apply { value = getString(R.string.registration_select_procedure) }
            programTypeSpinner.updateHintSpinner(data.patientEntity.procedures, null, null, null, hint)
            programTypeSpinner.setSelectionChangeListener(object : SimpleSelectionChangedListener() {
                override fun onItemSelected(item: SpinnerItem<*>) {
                    // Choosing the hint again clears the procedure, since the hint's key is null.
                    procedure = (item as? Procedure)?.takeIf { it.key != null }
                }
            })
            // Not focusable, so a tap opens the picker instead of a keyboard, and the date can be
            // set only through the picker.
            selectDateEdit.isFocusable = false
            selectDateEdit.setOnClickListener { showDatePicker() }
            selectDateImage.setOnClickListener { showDatePicker() }
            infoIcon.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.registration_procedure_info)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    private fun showDatePicker() {
        // Opens on the picked date, else on the programme's first possible day, else on today.
        val calendar = Calendar.getInstance().apply { (procedureDate ?: stepData?.patientEntity?.procedureMinDate)?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            procedureDate = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            binding.procedureDateError.isVisible = false
            binding.selectDateEdit.setText(DateFormatHelper(requireContext(), DatePatternType.NUMERIC_MONTH_DAY_YEAR).format(procedureDate))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before the first possible day cannot be picked; without that date the picker
            // has no lower limit set here.
            stepData?.patientEntity?.procedureMinDate?.let { datePicker.minDate = it.time }
        }.show()
    }

    override fun isEnteredDataValid() = getInvalidRequiredFields().isEmpty()

    override fun getInvalidRequiredFields(): Collection<RequiredField> {
        // A hidden part never blocks the step and leaves its date error untouched.
        if (!isShown) return emptyList()
        // A date-dependent package with no date picked gives [PROCEDURE_DATE], or [PROCEDURE,
        // PROCEDURE_DATE] if no procedure is chosen either; for other packages the date may stay
        // null.
        val isDateMissing = stepData?.patientEntity?.isRequiredProcedureDate == true && procedureDate == null
        binding.procedureDateError.isVisible = isDateMissing
        return listOfNotNull(
            RequiredField.PROCEDURE.takeIf { procedure == null },
            RequiredField.PROCEDURE_DATE.takeIf { isDateMissing }
        )
    }

    override fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest) {
        // Null values are sent when nothing was chosen, as for a hidden part.
        request.procedureId = procedure?.key
        request.procedureDate = procedureDate
    }

    companion object {

        @JvmStatic
        fun newInstance(data: RegistrationStep4Data) =
            RegistrationProcedureFragment().apply {
                arguments = data.toBundle(RegistrationStep4Data.EXTRA_KEY)
            }
    }
}
