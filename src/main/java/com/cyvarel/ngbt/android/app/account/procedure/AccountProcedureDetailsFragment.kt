/*
 * Shows the patient's procedure and its date, and lets the date be picked when the date state
 * allows editing. The picked date is held in procedureDate, and isDateChanged records that a pick
 * happened. Because of that flag, updateDataForUpload writes the date into the patient entity only
 * after the user chose one.
 */
package com.cyvarel.ngbt.android.app.account.procedure

import android.app.DatePickerDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.base.BaseAccountChildFragment
import com.cyvarel.ngbt.android.app.account.contact.AccountContactInformationFragment.Companion.ACCOUNT_RESPONSE_DATA_EXTRA_KEY
import com.cyvarel.ngbt.android.app.databinding.FragmentAccountProcedureDetailsBinding
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import java.util.Calendar
import java.util.Date

/**
 * The procedure part of my account: the procedure the patient prepares for and its date, which
 * can be set while its state allows it.
 */
class AccountProcedureDetailsFragment : BaseAccountChildFragment() {

    private val binding by viewBinding(FragmentAccountProcedureDetailsBinding::bind)

    private var procedureDate: Date? = null
    private var isDateChanged = false

    override val layoutRes: Int
        get() = R.layout.fragment_account_procedure_details

    override fun updateUi(patientEntity: PatientEntity, patientSettings: PatientSettings) {
        // With no procedure id the whole section is hidden.
        binding.root.isVisible = patientEntity.procedureId != null
        // The first entry of procedures equal to procedureId gives the text; with no match the
        // text is null.
        binding.typeOfProgramText.text = patientEntity.procedures?.firstOrNull { it == patientEntity.procedureId }?.value
        // The program type spinner is always hidden here.
        binding.programTypeSpinner.isVisible = false
        procedureDate = patientEntity.procedureDate
        showDate()
        // A missing date state counts as not editable.
        val isEditable = patientEntity.dateOfProcedureState?.isEditable() == true
        binding.selectDateEdit.isEnabled = isEditable
        binding.selectDateImage.isVisible = isEditable
        if (isEditable) {
            binding.selectDateEdit.setOnClickListener { showDatePicker() }
            binding.selectDateImage.setOnClickListener { showDatePicker() }
        }
    }

    private fun showDate() {
        binding.selectDateEdit.setText(DateFormatHelper(requireContext(), DatePatternType.NUMERIC_MONTH_DAY_YEAR).format(procedureDate))
    }

    private fun showDatePicker() {
        // The picker opens on the stored date, or on today when there is none.
        val calendar = Calendar.getInstance().apply { procedureDate?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            procedureDate = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            // Set even when the same day is picked again.
            isDateChanged = true
            showDate()
            updateSaveButton()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun isEnteredDataValid(): Boolean = true

    override fun updateDataForUpload(data: AccountResponseData) {
        val patientEntity = data.patientEntity ?: return
        // Without a pick, the stored date and isProcedureChanged stay untouched.
        if (isDateChanged) {
            patientEntity.procedureDate = procedureDate
            patientEntity.isProcedureChanged = true
        }
    }

    companion object {
        fun newInstance(data: AccountResponseData) = AccountProcedureDetailsFragment().apply {
            arguments = bundleOf(ACCOUNT_RESPONSE_DATA_EXTRA_KEY to data)
        }
    }
}
