/*
 * Logs a drink or edits a logged one, with a volume, a unit and a receipt time. onCreate reads the
 * optional drink and copies its time into receiptTime, which otherwise starts at the fragment's
 * creation. onViewCreated fills the form. The date field opens a date picker and then a time
 * picker, both writing into receiptTime. Save reads that same Calendar, and the save button is
 * enabled only while the typed volume is above zero. saveFluid hands the entity to the presenter,
 * which replies with onFluidSaved (RESULT_OK and finish) or showLightError (a toast).
 */
package com.cyvarel.ngbt.android.app.diary.hydration

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentHydrationBinding
import com.cyvarel.ngbt.android.app.enums.HydrationUnitType
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.FluidEntity
import com.cyvarel.ngbt.android.app.utils.DecimalDigitsInputFilter
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import java.util.Calendar

/**
 * Logs a drink: its volume, unit and time (now by default). Given a logged drink
 * (FLUID_ENTITY_EXTRA_KEY) it changes that one. The result is RESULT_OK once saved.
 */
class HydrationFragment : BaseMvpFragment<HydrationView, HydrationPresenter>(), HydrationView {

    /**
     * Bound in onViewCreated, so updateSaveButtonEnabled and showReceiptTime must not run before
     * it.
     */
    private lateinit var binding: FragmentHydrationBinding
    /**
     * Null means a new drink; otherwise saveFluid changes this same object and the presenter sends
     * the update request.
     */
    private var fluidEntity: FluidEntity? = null
    /**
     * The single Calendar shared by the pickers, the date text and saveFluid.
     */
    private val receiptTime: Calendar = Calendar.getInstance()

    override fun getLayoutRes() = R.layout.fragment_hydration

    override fun createPresenter(): HydrationPresenter = VhpApplication.getAppComponents().presenterHydration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fluidEntity = FragmentUtils.getSerializableArg(this, FLUID_ENTITY_EXTRA_KEY)
        // Only a passed drink replaces the default time of now.
        fluidEntity?.let { receiptTime.time = it.receiptTime }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHydrationBinding.bind(view)
        val context = requireContext()
        with(binding) {
            waterConsumerEdit.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter.FOOD_DIARY_DIGITS_INPUT_FILTER)
            // The text is set before the listener below is added, so the prefill does not trigger
            // it; the explicit updateSaveButtonEnabled at the end covers that.
            fluidEntity?.let { waterConsumerEdit.setText(DecimalUtils.getFoodDiaryDigitEditString(ValueFormatUtils.formatValue(it.fluidVolume))) }
            waterConsumerEdit.addTextChangedListener(afterTextChangedEvent = { updateSaveButtonEnabled() })
            // A logged drink shows its volume in the unit the diary was loaded in, the user's unit.
            val unitItems = HydrationUnitType.values().map { BaseEnumSpinnerItem(it, context) }
            // Preselects the item whose text matches the user's hydration unit.
            measureUnitSpinner.spinner.update(unitItems, null, null, MeasurementUnitUtils.getHydrationUnitType(context).toString())
            // Not focusable, so tapping it opens the pickers rather than the keyboard, and the
            // date cannot be typed.
            selectDateEdit.isFocusable = false
            selectDateEdit.setOnSingleClickListener { showDatePicker() }
            selectDateImage.setOnSingleClickListener { showDatePicker() }
            saveButton.setOnSingleClickListener {
                activity?.hideKeyboard()
                saveFluid()
            }
        }
        showReceiptTime()
        // Syncs the button with any prefilled volume, since the text listener reacts only to later
        // edits.
        updateSaveButtonEnabled()
    }

    private fun updateSaveButtonEnabled() {
        // Strictly positive: a volume of 0 keeps the button disabled.
        binding.saveButton.isEnabled = DecimalUtils.parseDoubleValue(binding.waterConsumerEdit) > 0
    }

    private fun saveFluid() {
        // When editing, the passed entity is mutated in place.
        val entity = fluidEntity ?: FluidEntity()
        entity.fluidVolume = DecimalUtils.parseDoubleValue(binding.waterConsumerEdit)
        entity.receiptTime = receiptTime.time
        ((binding.measureUnitSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<*>)?.type as? HydrationUnitType)
            ?.let { entity.measureUnit = it }
        // isNew is true exactly when the fragment was opened without a drink, which selects add
        // rather than update.
        presenter.saveFluid(entity, fluidEntity == null)
    }

    /**
     * The day first, then the time; drinks from the future can't be logged.
     */
    private fun showDatePicker() {
        val context = requireContext()
        // The date callback changes only year, month and day, keeping the previous hour and
        // minute, then chains the time picker preset to them; the date picker's upper bound is the
        // moment it opens.
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            receiptTime.set(year, month, dayOfMonth)
            TimePickerDialog(context, { _, hourOfDay, minute ->
                receiptTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                // Seconds and milliseconds are left as they were.
                receiptTime.set(Calendar.MINUTE, minute)
                showReceiptTime()
            }, receiptTime.get(Calendar.HOUR_OF_DAY), receiptTime.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
            // Runs right after the date choice, so the new date shows and is kept even if the time
            // picker is cancelled.
            showReceiptTime()
        }, receiptTime.get(Calendar.YEAR), receiptTime.get(Calendar.MONTH), receiptTime.get(Calendar.DAY_OF_MONTH))
            .apply { datePicker.maxDate = System.currentTimeMillis() }
            .show()
    }

    private fun showReceiptTime() {
        val context = requireContext()
        // Date and time are joined through a two-argument string resource.
        binding.selectDateEdit.setText(getString(R.string.string_format_full_name_concatenation,
            DateFormatUtils.formatDate(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR, receiptTime.time),
            DateFormatUtils.formatDate(context, DatePatternType.TIME, receiptTime.time)))
    }

    override fun onFluidSaved() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showLightError(messageId: Int) {
        // A detached fragment has no context, so no toast is shown.
        context?.showShortToast(messageId)
    }

    companion object {
        private const val FLUID_ENTITY_EXTRA_KEY = "FLUID_ENTITY_EXTRA_KEY"
    }
}
