package com.cyvarel.ngbt.android.app.base.calendarbar

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.LayoutCalendarBarBinding
import com.cyvarel.ngbt.android.app.extensions.DATE_BIGGER
import com.cyvarel.ngbt.android.app.extensions.DATE_LOWER
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import java.util.Calendar
import javax.inject.Inject

/**
 * Bar that picks the day a screen shows: the arrows go one day back or forward, a tap on the date
 * opens a date picker. Days before [minDate] (by default the patient's registration date) and
 * after [maxDate] (by default today) can't be picked. Every change is reported to
 * [dateChangeListener].
 */
class CalendarBarFragment : Fragment() {

    @Inject
    lateinit var patientSettings: PatientSettingsPreference

    /**
     * Read on every check, so the limits may change while the bar is shown.
     */
    var minDate: (() -> Calendar?)? = null
    var maxDate: (() -> Calendar?)? = null

    var dateChangeListener: ((Calendar) -> Unit)? = null

    private var selectedDate: Calendar = Calendar.getInstance()

    /**
     * A copy of the day shown, so callers can't move the bar's date.
     */
    val currentDate: Calendar
        get() = selectedDate.clone() as Calendar

    @ColorRes
    private var backgroundColorRes: Int = 0

    private var binding: LayoutCalendarBarBinding? = null

    /**
     * Shows [date] without telling [dateChangeListener]; the screen that sets it loads that day
     * itself.
     */
    fun setCurrentDate(date: Calendar) {
        selectedDate = date.clone() as Calendar
        updateViews()
    }

    fun setMinDate(date: Calendar?) {
        minDate = { date }
    }

    fun setMaxDate(date: Calendar?) {
        maxDate = { date }
    }

    /**
     * May be called before the view exists; the color is applied once it does.
     */
    fun setBackgroundColor(@ColorRes colorRes: Int) {
        backgroundColorRes = colorRes
        applyBackgroundColor()
    }

    override fun onAttach(context: Context) {
        VhpApplication.getAppComponents().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutCalendarBarBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { selectedDate.timeInMillis = it.getLong(SELECTED_DATE_KEY, selectedDate.timeInMillis) }
        binding?.run {
            periodLeftButton.setOnClickListener { changeDate(-1) }
            periodRightButton.setOnClickListener { changeDate(1) }
            periodTextContainer.setOnClickListener { showDatePicker() }
        }
        applyBackgroundColor()
        updateViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(SELECTED_DATE_KEY, selectedDate.timeInMillis)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The arrows are hidden (keeping their place) at the first and the last day that can be
     * picked.
     */
    fun updatePeriodButtonsVisibility() {
        binding?.run {
            val min = getMinDate()
            periodLeftButton.visibility =
                if (min == null || selectedDate.compareDayAndYear(min) == DATE_BIGGER) View.VISIBLE else View.INVISIBLE
            periodRightButton.visibility =
                if (selectedDate.compareDayAndYear(getMaxDate()) == DATE_LOWER) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun getMinDate(): Calendar? = minDate?.invoke() ?: patientSettings.getRegistrationDate()?.toCalendar()

    private fun getMaxDate(): Calendar = maxDate?.invoke() ?: Calendar.getInstance()

    private fun changeDate(days: Int) {
        selectedDate.add(Calendar.DAY_OF_YEAR, days)
        onDateChanged()
    }

    private fun showDatePicker() {
        val context = context ?: return
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                selectedDate.set(year, month, dayOfMonth)
                onDateChanged()
            },
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            getMinDate()?.let { datePicker.minDate = it.timeInMillis }
            datePicker.maxDate = getMaxDate().timeInMillis
        }.show()
    }

    private fun onDateChanged() {
        updateViews()
        dateChangeListener?.invoke(currentDate)
    }

    private fun updateViews() {
        binding?.run {
            periodText.text = DateFormatUtils.formatDate(root.context, DatePatternType.WEEKDAY_MONTH_DAY, selectedDate.time)
        }
        updatePeriodButtonsVisibility()
    }

    private fun applyBackgroundColor() {
        val binding = binding ?: return
        if (backgroundColorRes != 0) {
            binding.background.setBackgroundColor(ContextCompat.getColor(binding.root.context, backgroundColorRes))
        }
    }

    companion object {
        private const val SELECTED_DATE_KEY = "SELECTED_DATE_KEY"
    }
}
