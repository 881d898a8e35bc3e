/*
 * Moves a booked appointment by running a chain of choices. Each new calendar payload from the
 * presenter arrives in setData, and updateLanguages starts from it. A language choice reaches
 * onLanguageChanged, which filters the consultants. A consultant choice reaches
 * onConsultantChanged, which enables the calendar days that have slots. A picked day lists its
 * time slots, and choosing one enables save. Paging the calendar asks the presenter for another
 * month, tracked in currentMonth. After saving, resultOfReschedule shows a dialog, and only on
 * success does it close the activity with RESULT_OK.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.reschedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldroid.CaldroidFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentRescheduleEventBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidChangeListener
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidUtils
import com.cyvarel.ngbt.android.app.utils.caldroid.SimpleCaldroidListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date

/**
 * Moves a booked appointment: the patient picks language, consultant, a day in the calendar and a
 * time, then saves. The calendar data is asked for month by month as the patient pages.
 */
class RescheduleEventFragment :
    BaseLceFragment<SwipeRefreshLayout, RescheduleCalendarEntity, RescheduleEventView, RescheduleEventPresenter>(),
    RescheduleEventView, CaldroidChangeListener {

    /**
     * Bound in onViewCreated, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentRescheduleEventBinding
    private lateinit var viewHolder: RescheduleEventViewHolder
    private lateinit var caldroidFragment: CaldroidFragment
    private lateinit var upcomingEventEntity: UpcomingEventEntity

    /**
     * Holds the presenter subscriptions. It is cleared in onDestroyView so no callback reaches the
     * destroyed view.
     */
    private val disposables = CompositeDisposable()

    /**
     * First day of the month the calendar shows.
     */
    private val currentMonth: Calendar = Calendar.getInstance()

    /**
     * These fields are the selection chain. Each one is only meaningful once the ones above it are
     * set, and updateTimeSlots needs calendarEntity, consultant and selectedDate together.
     */
    private var calendarEntity: RescheduleCalendarEntity? = null
    private var language: Language? = null
    private var consultant: ConsultantEntity? = null
    private var selectedDate: Date? = null
    private var timeSlot: TimeSlotEntity? = null

    override fun getLayoutRes(): Int = R.layout.fragment_reschedule_event

    override fun createPresenter(): RescheduleEventPresenter = VhpApplication.getAppComponents().rescheduleEventPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException with this message if the argument is
        // missing or is not an UpcomingEventEntity.
        upcomingEventEntity = requireNotNull(arguments?.getSerializable(UPCOMING_EVENT_ENTITY_EXTRA_KEY) as? UpcomingEventEntity) {
            "Missed UpcomingEventEntity!"
        }
        // Starts with the booked language and consultant, so they stay preselected while they are
        // still offered.
        language = upcomingEventEntity.language
        consultant = upcomingEventEntity.consultantEntity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRescheduleEventBinding.bind(view)
        viewHolder = RescheduleEventViewHolder(binding, this)
        // The calendar opens on the month of the appointment, or on this month if it is still ahead.
        currentMonth.time = presenter.defineSelectedDay(upcomingEventEntity.startDate) ?: Date()
        // Normalising to day 1 lets onCalendarMonthChanged compare months and use before().
        // Example: the 17th of a month becomes the 1st, keeping the time of day.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1)
        contentView.setOnRefreshListener { loadData(true) }
        // Save stays disabled until onAvailableTimeChanged reports a slot.
        binding.saveButton.isEnabled = false
        binding.saveButton.setOnSingleClickListener {
            timeSlot?.let { presenter.rescheduleEvent(upcomingEventEntity, it) }
        }
        initCalendarFragment()
        loadData(false)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Reloads the month shown from scratch, as opposed to the paging load in
        // onCalendarMonthChanged.
        presenter.loadData(pullToRefresh, upcomingEventEntity.id, currentMonth.time, isLoadBack = false, isLoadMore = false)
    }

    override fun setData(data: RescheduleCalendarEntity) {
        contentView.isRefreshing = false
        calendarEntity = data
        // Each new payload reruns the whole chain from the languages.
        updateLanguages(data)
    }

    override fun onLanguageChanged(languageItem: LanguageSpinnerItem) {
        language = languageItem.type
        // Before any data arrives, only the choice is stored.
        calendarEntity?.let { updateConsultants(it) }
    }

    override fun onConsultantChanged(consultant: ConsultantEntity) {
        this.consultant = consultant
        calendarEntity?.let { updateCalendar(it) }
    }

    override fun onAvailableTimeChanged(timeSlot: TimeSlotEntity) {
        this.timeSlot = timeSlot
        binding.saveButton.isEnabled = true
    }

    override fun onCalendarDateSelected(date: Date) {
        selectedDate = date
        // Clearing first keeps a single day selected. refreshView redraws the calendar with the
        // change.
        caldroidFragment.clearSelectedDates()
        caldroidFragment.setSelectedDate(date)
        caldroidFragment.refreshView()
        updateTimeSlots()
    }

    /**
     * Paging forward or back asks for the slots up to the end of the month shown.
     */
    override fun onCalendarMonthChanged(month: Int, year: Int) {
        // The month arrives one-based here, so 3 becomes Calendar index 2, the third month.
        val shown = Calendar.getInstance().apply { set(year, month - 1, 1) }
        val isSameMonth = shown.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR) &&
                shown.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH)
        // A report for the month already shown triggers no request.
        if (isSameMonth) return
        // Both calendars sit on day 1 of different months, so before() gives the paging direction.
        val isLoadBack = shown.before(currentMonth)
        currentMonth.time = shown.time
        presenter.loadData(false, upcomingEventEntity.id, currentMonth.time, isLoadBack, isLoadMore = true)
    }

    override fun resultOfReschedule(eventEntity: UpcomingEventEntity?) {
        if (eventEntity != null) {
            // A returned event means success. Null means the reschedule failed, and the screen
            // stays open.
            showDialog(R.string.appointment_dialog_title_success, R.string.appointment_dialog_message_success_scheduled, true)
        } else {
            showDialog(R.string.appointment_dialog_title_fail, R.string.appointment_dialog_message_fail_scheduled, false)
        }
    }

    private fun showDialog(@StringRes title: Int, @StringRes message: Int, needFinish: Boolean) {
        AppointmentDialog.Builder()
            .setTitleRes(title)
            .setMessageRes(message)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .setTouchableOutside(false)
            .setCancelable(false)
            .setDismissListener {
                // The dialog can only be closed with its button, so on success the activity
                // returns RESULT_OK and finishes right after the patient confirms.
                if (needFinish) {
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            .create()
            .show(childFragmentManager, null)
    }

    private fun initCalendarFragment() {
        caldroidFragment = CaldroidFragment()
        caldroidFragment.arguments = CaldroidUtils.prepareCaldroidArgs(null)
        // The calendar's day and month events reach this fragment through its
        // CaldroidChangeListener methods.
        caldroidFragment.setCaldroidListener(SimpleCaldroidListener(this))
        replaceFragment(R.id.calendar, caldroidFragment)
    }

    /**
     * One language needs no choice; with several the patient picks one, the appointment's first.
     */
    private fun updateLanguages(entity: RescheduleCalendarEntity) {
        val languages = entity.clientLanguages.map { it.language }
        if (languages.hasSingleObject) {
            viewHolder.setLanguagesVisibility(false)
            // With one language there is no spinner, so the chain goes straight on to the
            // consultants.
            language = languages[0]
            updateConsultants(entity)
        } else if (languages.isNotEmpty()) {
            viewHolder.setLanguagesVisibility(true)
            val context = requireContext()
            // Example: a booking in English offered English and Spanish keeps English. Offered
            // only Spanish and French, it falls back to Spanish, the first in the list.
            val selected = language?.takeIf { it in languages } ?: languages[0]
            viewHolder.updateLanguageSpinner(languages.map { LanguageSpinnerItem(it, context) },
                LanguageSpinnerItem(selected, context))
        } else {
            viewHolder.setLanguagesVisibility(false)
            updateConsultants(entity)
        }
    }

    private fun updateConsultants(entity: RescheduleCalendarEntity) {
        // A null language lets every consultant through. Once a language is set, a consultant with
        // a null language list is left out.
        val consultants = entity.consultants.filter { language == null || it.languages?.contains(language) == true }
        viewHolder.updateConsultantSpinner(presenter.getConsultantSpinnerList(consultants), consultant)
    }

    /**
     * Enables the days with a slot of the chosen consultant; a chosen day that has none is dropped.
     */
    private fun updateCalendar(entity: RescheduleCalendarEntity) {
        // Without a consultant the calendar is left unchanged.
        val consultant = consultant ?: return
        disposables.add(presenter.getDateListFromTimeSlots(entity.timeSlots, consultant, language).subscribe { dates ->
            if (!presenter.isSelectedDateValid(selectedDate, dates)) {
                selectedDate = null
                caldroidFragment.clearSelectedDates()
            }
            caldroidFragment.setMinDate(presenter.getCalendarMinDate(currentMonth))
            caldroidFragment.setMaxDate(presenter.getCalendarMaxDate(currentMonth))
            // Clearing first stops the previous consultant's days from staying enabled.
            caldroidFragment.clearEnableDates()
            caldroidFragment.setEnableDates(dates)
            caldroidFragment.refreshView()
            // Re-lists the slots for the kept day, or clears them when the day was dropped.
            updateTimeSlots()
        })
    }

    private fun updateTimeSlots() {
        val day = selectedDate
        val consultant = consultant
        val entity = calendarEntity
        // If any link in the chain is missing, the time and save button are reset and the time
        // list is emptied.
        if (day == null || consultant == null || entity == null) {
            timeSlot = null
            binding.saveButton.isEnabled = false
            viewHolder.clearAvailableTimeSpinner()
            return
        }
        disposables.add(presenter.getAvailableTimeSlots(day, consultant, entity.timeSlots, language).subscribe { slots ->
            if (slots.isEmpty()) {
                timeSlot = null
                binding.saveButton.isEnabled = false
            }
            viewHolder.updateAvailableTimeSpinner(slots, timeSlot?.itemId)
        })
    }

    companion object {
        private const val UPCOMING_EVENT_ENTITY_EXTRA_KEY = "UPCOMING_EVENT_ENTITY_EXTRA_KEY"
    }
}
