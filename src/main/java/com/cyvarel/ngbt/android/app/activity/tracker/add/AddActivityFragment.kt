/*
 * Keeps the form in three fields, selectedDate, minutes and intensity, which are seeded from the
 * logged activity when editing and changed by the date picker, the hours-and-minutes dialog and
 * the intensity buttons, each change rewriting its label. The activity type lives in the spinner
 * and is read on save. onSaveClick checks type and minutes, then hands all values with the logged
 * id, or 0, to AddActivityPresenter, which answers through onActivitySaved, showDailyLimitExceeded
 * or showSaveError.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.add

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityItemViewModel
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.DialogIntervalTimePickerBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentAddActivityBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.ActivityIntensity
import com.cyvarel.ngbt.android.app.network.entity.FitnessActivityType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import java.util.Calendar

/**
 * Logs a workout: type, day (today or earlier), duration and intensity. Given an
 * [ActivityItemViewModel] under [AddTrackerActivity.LOGGED_ACTIVITY_EXTRA] it edits that activity.
 */
class AddActivityFragment : BaseMvpFragment<AddActivityView, AddActivityPresenter>(), AddActivityView {

    companion object {
        private const val MINUTES_IN_HOUR = 60
        /**
         * With MINUTES_IN_HOUR, this caps the duration picker at 23 hours 59 minutes, that is 1439
         * minutes.
         */
        private const val MAX_HOURS = 23
    }

    private val binding: FragmentAddActivityBinding by viewBinding(FragmentAddActivityBinding::bind)

    /**
     * Read once; null when adding, which leaves the defaults below and sends id 0 on save.
     */
    private val loggedActivity: ActivityItemViewModel? by lazy {
        FragmentUtils.getSerializableArg<ActivityItemViewModel>(this, AddTrackerActivity.LOGGED_ACTIVITY_EXTRA)
    }

    /**
     * Starts at now, so a new activity defaults to today; the date picker later keeps its time of
     * day.
     */
    private val selectedDate: Calendar = Calendar.getInstance()
    /**
     * 0 means not chosen: the label shows the hint and save is refused.
     */
    private var minutes = 0
    private var intensity = ActivityIntensity.MEDIUM

    /**
     * Built from the binding on each read, so it is valid only while the view exists.
     */
    private val intensityButtons: Map<ActivityIntensity, ToggleButton>
        get() = mapOf(
            ActivityIntensity.LOW to binding.intensityLow,
            ActivityIntensity.MEDIUM to binding.intensityMedium,
            ActivityIntensity.HIGH to binding.intensityHigh
        )

    override fun getLayoutRes(): Int = R.layout.fragment_add_activity

    override fun createPresenter(): AddActivityPresenter = VhpApplication.getAppComponents().presenterAddActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded before the init calls so the labels and buttons show the edited values.
        loggedActivity?.let {
            selectedDate.time = it.date
            minutes = it.minutes
            intensity = it.intensity
        }
        initActivityTypes()
        initDate()
        initMinutes()
        initIntensity()
        binding.saveButton.setOnSingleClickListener { onSaveClick() }
    }

    private fun initActivityTypes() {
        binding.selectActivityText.setText(R.string.activity_tracker_select_type)
        val items = FitnessActivityType.getTypes().map { BaseEnumSpinnerItem(it, requireContext()) }
        // Preselects the spinner item matching the logged type's string; null when adding.
        binding.activityType.spinner.update(items, null, null, loggedActivity?.activityType?.toString())
    }

    private fun initDate() {
        binding.whenText.setText(R.string.activity_tracker_when)
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.selectDateEdit.isFocusable = false
        binding.selectDateEdit.setOnSingleClickListener { showDatePicker() }
        binding.selectDateImage.setOnSingleClickListener { showDatePicker() }
        updateDateText()
    }

    private fun initMinutes() {
        binding.minutesTitle.setText(R.string.activity_tracker_minutes_title)
        binding.minutesText.setOnSingleClickListener { showMinutesPicker() }
        updateMinutesText()
    }

    private fun initIntensity() {
        binding.intensityText.setText(R.string.activity_tracker_intensity_title)
        intensityButtons.forEach { (buttonIntensity, button) ->
            button.setOnClickListener {
                // A ToggleButton flips itself on click; updateIntensityButtons then sets all three
                // again, so tapping the checked one leaves it checked.
                intensity = buttonIntensity
                updateIntensityButtons()
            }
        }
        updateIntensityButtons()
    }

    /**
     * The buttons work as one choice: only the selected intensity stays checked.
     */
    private fun updateIntensityButtons() {
        intensityButtons.forEach { (buttonIntensity, button) -> button.isChecked = buttonIntensity == intensity }
    }

    private fun updateDateText() {
        binding.selectDateEdit.setText(DateFormatHelper(requireContext(), DatePatternType.SHORT_MONTH_DAY_YEAR)
            .format(selectedDate.time))
    }

    private fun updateMinutesText() {
        binding.minutesText.text = if (minutes > 0) {
            getString(R.string.activities_duration, minutes)
        } else {
            getString(R.string.activity_tracker_minutes_hint)
        }
    }

    /**
     * Activities are logged for today or an earlier day.
     */
    private fun showDatePicker() {
        DatePickerDialog(requireContext(),
            { _, year, month, dayOfMonth ->
                selectedDate.set(year, month, dayOfMonth)
                updateDateText()
            },
            selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun showMinutesPicker() {
        val dialogBinding = DialogIntervalTimePickerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        with(dialogBinding) {
            headerLayout.title.setText(R.string.activity_tracker_minutes_title)
            headerLayout.crossButton.setOnClickListener { dialog.dismiss() }
            hourPicker.minValue = 0
            hourPicker.maxValue = MAX_HOURS
            // Example: 135 minutes opens the pickers at 2 hours and 15 minutes.
            hourPicker.value = minutes / MINUTES_IN_HOUR
            minutePicker.minValue = 0
            minutePicker.maxValue = MINUTES_IN_HOUR - 1
            minutePicker.value = minutes % MINUTES_IN_HOUR
            buttonsLayout.positiveButton.setText(R.string.ok)
            buttonsLayout.positiveButton.setOnClickListener {
                // Example: 1 hour and 30 minutes gives 90; 0 and 0 gives 0, which shows the hint
                // and blocks save.
                minutes = hourPicker.value * MINUTES_IN_HOUR + minutePicker.value
                updateMinutesText()
                dialog.dismiss()
            }
            buttonsLayout.negativeButton.setText(R.string.cancel)
            // Cancel leaves minutes unchanged.
            buttonsLayout.negativeButton.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    private fun onSaveClick() {
        // Anything that is not a BaseEnumSpinnerItem holding a FitnessActivityType yields null.
        val activityType = (binding.activityType.spinner.selectedItem as? BaseEnumSpinnerItem<*>)?.type
                as? FitnessActivityType
        when {
            // The type is checked before the duration, so only the first missing value is
            // reported.
            activityType == null -> context?.showShortToast(R.string.activity_tracker_select_type)
            minutes <= 0 -> context?.showShortToast(R.string.activity_tracker_minutes_hint)
            else -> presenter.saveActivity(loggedActivity?.id ?: 0, selectedDate.time, activityType, minutes, intensity)
        }
    }

    override fun onActivitySaved() {
        activity?.showShortToast(R.string.activity_tracker_saved)
        // RESULT_OK is set before finish, so it reaches the activity that started this one.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun showDailyLimitExceeded() {
        // The form stays open so the duration or day can be changed and saved again.
        context?.showShortToast(R.string.activity_tracker_daily_limit_exceeded)
    }

    override fun showSaveError(message: String?) {
        // A null message falls back to the generic server error text.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }
}
