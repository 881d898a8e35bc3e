/*
 * Drives the second scheduling step, where the user picks a language, a consultant and a day from
 * a Caldroid calendar. Loading starts when the parent signals Step2: the parent model is copied in
 * and a calendar entity is requested for the range from dateStart to dateEnd, which is one month
 * later. The entity from the view model's live data feeds the language choice, then the consultant
 * list, and a consultant change rebuilds the calendar's enabled dates from its day list.
 * Navigating beyond dateEnd extends the range by a month and loads more. The chosen date is
 * written into scheduleEventModel.dateTime when moving on to Step3.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.caldroid.CaldroidFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.ScheduleEventStep
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.ScheduleEventModel
import com.cyvarel.ngbt.android.app.databinding.FragmentStep2CreateEventBinding
import com.cyvarel.ngbt.android.app.extensions.hasMoreThanOneObject
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.CalendarLanguage
import com.cyvarel.ngbt.android.app.network.entity.appointment.Day
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.CalendarRequestData
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidChangeListener
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidUtils
import com.cyvarel.ngbt.android.app.utils.caldroid.SimpleCaldroidListener
import java.util.Calendar
import java.util.Date

class Step2CreateEventFragment :
    BaseCreateEventFragment<ScheduleCalendarEntity, Step2CreateEventViewModel, FragmentStep2CreateEventBinding>(),
    Step2CreateEventView, CaldroidChangeListener {

    companion object {
        private const val TAG: String = "Step2EventFragment"
    }

    override val viewModel: Step2CreateEventViewModel by lazyViewModel()

    override val layoutId: Int = R.layout.fragment_step2_create_event

    private lateinit var viewHolder: Step2CreateEventViewHolder

    private lateinit var caldroidFragment: CaldroidFragment

    private val currentMonth: Calendar = Calendar.getInstance()

    private var selectedDate: Date? = null

    private lateinit var dateStart: Calendar
    private lateinit var dateEnd: Calendar

    override fun initArgumentsData() {
        super.initArgumentsData()
        dateStart = Calendar.getInstance().apply {
            // With no dateTime in the model this falls back to Date(-1), one millisecond before
            // the epoch.
            time = Date(scheduleEventModel.dateTime ?: -1)
        }
        // dateEnd is a clone so that moving it forward by months never shifts dateStart.
        dateEnd = dateStart.clone() as Calendar
        // The first range spans one month; with dateStart on day 10 of a month, dateEnd becomes
        // day 10 of the next month.
        endDateUpdate()
    }

    override fun initViewHolder(view: View) {
        viewHolder = Step2CreateEventViewHolder(binding, this)
        viewHolder.setTitle(R.string.appointment_step2_create_event_title)
        initCalendarFragment()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        // The UI is refreshed only for a non-null entity, but incomingEntity is always replaced so
        // that later language and consultant changes use the latest value, or do nothing if it is
        // null.
        viewModel.liveDataStore.scheduleCalendarEntity.observe(owner, { entity ->
            entity?.let {
                updateUi(it)
            }
            // set incoming entity
            incomingEntity = entity
        })

        // Each Step2 load event starts from scratch: the parent's model is copied in, and local
        // data and the selected date are cleared before a plain, non-load-more request.
        parentFragmentViewModel.liveDataStore.stepLoadDataEvent.observe(owner, { scheduleEventStep ->
            if (scheduleEventStep is ScheduleEventStep.Step2) {
                parentFragmentViewModel.copyParentModelTo(scheduleEventModel)
                viewModel.clearLocalData()
                clearSelectedDate()
                loadData(false)
            }
        })

        // observe step change to update next button
        parentFragmentViewModel.liveDataStore.scheduleEventStep.observe(owner, { scheduleEventStep ->
            if (scheduleEventStep is ScheduleEventStep.Step2) {
                // On returning to Step2, Next stays enabled only if a date is still selected.
                setNextButtonEnabled(selectedDate != null)
            }
        })
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Public loads are never load-more requests; only month navigation asks for more.
        loadData(pullToRefresh, false)
    }

    override fun onLanguageChanged(languageItem: LanguageSpinnerItem) {
        LogUtils.d(TAG, "onLanguageChanged() languageItem=${languageItem.type}")
        scheduleEventModel.language = languageItem.type
        // Without an entity yet, the language is stored but no consultant list is built.
        incomingEntity?.let {
            updateConsultants(it)
        }
    }

    override fun onConsultantChanged(consultant: ConsultantEntity) {
        LogUtils.d(TAG, "onConsultantChanged() consultant=${consultant.id}")
        scheduleEventModel.consultant = consultant
        // A new consultant rebuilds the enabled calendar days from the stored entity's day list.
        incomingEntity?.let {
            updateCalendar(it.dayList)
        }
    }

    override fun onCalendarDateSelected(date: Date) {
        LogUtils.d(TAG, "onCalendarDateSelected() date=$date")
        // clear background and text color for previous selection date
        selectedDate?.let {
            caldroidFragment.clearBackgroundResourceForDate(it)
            caldroidFragment.clearTextColorForDate(it)
        }
        selectedDate = date
        // Clearing before setting keeps at most one date selected in the calendar.
        caldroidFragment.clearSelectedDates()
        caldroidFragment.setSelectedDate(date)
        caldroidFragment.refreshView()
        // enable next button
        setStepButtonsEnabled(true)
    }

    override fun onCalendarMonthChanged(month: Int, year: Int) {
        // The month is stored as month - 1 and day 1, so currentMonth points at the first day of
        // the displayed month.
        currentMonth.set(year, month - 1, 1)

        LogUtils.d(TAG, "onCalendarMonthChanged() month=$month")
        // The range is extended only past dateEnd; with dateEnd's Calendar.MONTH at 3 in the same
        // year, a month value of 4 or more triggers it, and so does any later year.
        if (year > dateEnd.get(Calendar.YEAR)
            || year == dateEnd.get(Calendar.YEAR) && month > dateEnd.get(Calendar.MONTH)
        ) {
            endDateUpdate()
            // Only after dateEnd has moved on by a month is a load-more request sent with the
            // widened range.
            loadData(false, true)
        }

    }

    override fun onNextButtonClick(nextStep: ScheduleEventStep) {
        // Only a move to Step3 is handled; it carries the model with the selected date filled in.
        if (nextStep is ScheduleEventStep.Step3) {
            parentFragmentViewModel.goToStep3(prepareDataForNextStep())
        }
    }

    override fun updateUi(entity: ScheduleCalendarEntity) {
        LogUtils.d(TAG, "updateUi()")
        // Consultants and calendar days follow from the language handling, so only languages are
        // refreshed here.
        updateLanguages(entity)
        // enable back button
        setBackButtonEnabled(true)
    }

    // region private function
    private fun loadData(pullToRefresh: Boolean, isLoadMore: Boolean) {
        // Step buttons remain disabled while loading, until a valid or newly selected date turns
        // them back on.
        setStepButtonsEnabled(false)
        // The request carries the whole range from dateStart to dateEnd plus the first day of the
        // month being shown.
        val data = CalendarRequestData(
            appointmentType = scheduleEventModel.appointmentType,
            classType = scheduleEventModel.classType,
            duration = scheduleEventModel.durationType,
            otherRoleId = scheduleEventModel.otherRoleId,
            dateStart = dateStart.time,
            dateEnd = dateEnd.time,
            currentDate = currentMonth.time,
        )
        LogUtils.d(TAG, "loadData() pullToRefresh=$pullToRefresh isLoadMore=$isLoadMore")
        viewModel.loadData(pullToRefresh, isLoadMore, data)
    }

    // region init
    private fun initCalendarFragment() {
        caldroidFragment = CaldroidFragment()

        // Calendar arguments are built from selectedDate as it stands at creation time.
        caldroidFragment.arguments = CaldroidUtils.prepareCaldroidArgs(selectedDate)

        // This fragment is wrapped as the listener that receives Caldroid's date and month
        // callbacks.
        caldroidFragment.setCaldroidListener(SimpleCaldroidListener(this))

        replaceFragment(R.id.calendar, caldroidFragment)
    }
    // endregion

    // region update view
    private fun updateLanguages(entity: ScheduleCalendarEntity) {
        // With an empty language list neither branch runs and no consultants are shown.
        if (entity.clientLanguages.hasSingleObject) {
            LogUtils.d(TAG, "updateLanguages() hasSingleObject")
            // only one language, must hide language spinner
            viewHolder.setLanguagesVisibility(false)
            // With one language, that language is set on the model directly and the consultant
            // list is built straight away.
            scheduleEventModel.language = entity.clientLanguages[0].language
            // update consultants
            updateConsultants(entity)

        } else if (entity.clientLanguages.hasMoreThanOneObject) {
            LogUtils.d(TAG, "updateLanguages() hasMoreThanOneObject")
            // With several languages the spinner is shown, and consultants are built once a
            // language arrives through onLanguageChanged.
            viewHolder.setLanguagesVisibility(true)
            updateLanguageSpinner(entity.clientLanguages)
        }
    }

    private fun updateLanguageSpinner(clientLanguages: List<CalendarLanguage>) {
        LogUtils.d(TAG, "updateLanguageSpinner() ")
        requireContext().let { context ->
            val languageSpinnerList = clientLanguages.map {
                LanguageSpinnerItem(it.language, context)
            }
            // The spinner preselects the language already stored on the model.
            val selectedLanguageSpinner = LanguageSpinnerItem(
                languageEnum = scheduleEventModel.language,
                context = context,
            )
            viewHolder.updateLanguageSpinner(languageSpinnerList, selectedLanguageSpinner)
        }
    }

    private fun updateConsultants(entity: ScheduleCalendarEntity) {
        LogUtils.d(TAG, "updateConsultants() ")
        // The view model filters the entity's consultants for the chosen language.
        val consultantSpinnerList: List<ConsultantEntity> = viewModel.getConsultantSpinnerList(
            entity = entity,
            language = scheduleEventModel.language,
        )
        viewHolder.updateConsultantSpinner(
            consultantSpinnerList, scheduleEventModel.consultant
        )
    }

    private fun updateCalendar(dayList: List<Day>) {
        // Enabled dates are worked out from the view model's localDayList after it has taken in
        // dayList, not from dayList directly.
        updateLocalDaysList(dayList)

        val dateList = viewModel.getDateListFromDayList(
            selectedConsultant = scheduleEventModel.consultant,
            dayList = viewModel.localDayList,
            language = scheduleEventModel.language,
        )

        // A selection that is no longer among the enabled dates is dropped before the calendar is
        // redrawn.
        checkSelectedDateValid(dateList)

        LogUtils.d(TAG, "updateCalendar() dateList=${dateList.size}")
        // The minimum date is one day before dateStart; with dateStart on day 10 it becomes day 9.
        caldroidFragment.setMinDate((dateStart.clone() as Calendar).run {
            add(Calendar.DATE, -1)
            time
        })
        caldroidFragment.setMaxDate(dateEnd.time)
        // Old enabled dates are cleared first so days from a previous consultant or language do
        // not stay selectable.
        caldroidFragment.clearEnableDates()
        caldroidFragment.setEnableDates(dateList)
        // refresh view
        caldroidFragment.refreshView()
    }

    private fun updateLocalDaysList(dayList: List<Day>) {
        viewModel.updateLocalDayList(dayList)
        LogUtils.d(TAG, "updateLocalDaysList() localDayList.size=${viewModel.localDayList.size}")
    }

    private fun checkSelectedDateValid(dateList: List<Date>) {
        if (viewModel.isSelectedDateValid(selectedDate, dateList)) {
            // A still-valid selection turns both step buttons back on after a load had disabled
            // them.
            setStepButtonsEnabled(true)
        } else {
            clearSelectedDate()
            setNextButtonEnabled(false)
        }
    }

    private fun clearSelectedDate() {
        // Only the selection is cleared here; custom colours for that date are cleared in
        // onCalendarDateSelected.
        selectedDate = null
        caldroidFragment.clearSelectedDates()
    }
    // endregion

    // region common function

    private fun prepareDataForNextStep(): ScheduleEventModel {
        // With no selected date, dateTime becomes null; the same model instance is returned, now
        // changed.
        scheduleEventModel.dateTime = selectedDate?.time
        return scheduleEventModel
    }

    private fun endDateUpdate() {
        // This changes dateEnd in place, so each call pushes the end of the range a further month
        // ahead.
        dateEnd.add(Calendar.MONTH, 1)
    }
    // endregion

    // endregion

}
