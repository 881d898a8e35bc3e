/*
 * Shows a month of group classes in a Caldroid calendar, with the picked day's classes listed
 * below it. loadData asks the presenter for the month held in currentMonth. setData stores the
 * answer in events and builds the filter rows from the first answer. showEvents then works out the
 * enabled days, the selected day and the listed classes from events, filterItems, filterEvent and
 * selectedDate. A calendar pick, a switch to another month, a filter event from the EventBus and
 * clearing the filter each change that state and call showEvents again; a month switch empties the
 * list at once and then reloads.
 */
package com.cyvarel.ngbt.android.app.calendar.events

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldroid.CaldroidFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.calendar.description.CalendarDescriptionFragment
import com.cyvarel.ngbt.android.app.calendar.events.adapter.CalendarEventsAdapter
import com.cyvarel.ngbt.android.app.calendar.filter.CalendarFilterDialog
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel
import com.cyvarel.ngbt.android.app.calendar.filter.model.EventTypeFilterModel
import com.cyvarel.ngbt.android.app.calendar.filter.model.FitnessTypeFilterModel
import com.cyvarel.ngbt.android.app.calendar.filter.model.LanguageFilterModel
import com.cyvarel.ngbt.android.app.databinding.FragmentCalendarEventsLceBinding
import com.cyvarel.ngbt.android.app.events.CalendarFilterEvent
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidChangeListener
import com.cyvarel.ngbt.android.app.utils.caldroid.CaldroidUtils
import com.cyvarel.ngbt.android.app.utils.caldroid.SimpleCaldroidListener
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import de.greenrobot.event.EventBus
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * A month of group classes: the days with a class can be picked in the calendar, the classes of
 * the picked day are listed below, and a filter narrows them by type, fitness level and language.
 */
class CalendarEventsFragment :
    BaseLceFragment<SwipeRefreshLayout, List<UpcomingEventEntity>, CalendarEventsView, CalendarEventsPresenter>(),
    CalendarEventsView, CaldroidChangeListener, ListItemClickListener<UpcomingEventEntity> {

    /**
     * Set through injectDependencies; createFilterItems reads it for the class types the patient
     * has, so it must be filled before the first answer arrives.
     */
    @Inject
    lateinit var userPreference: UserPreference

    private lateinit var binding: FragmentCalendarEventsLceBinding
    private lateinit var caldroidFragment: CaldroidFragment
    /**
     * Created with the fragment as click listener, so a tapped class reaches onItemClick.
     */
    private val adapter = CalendarEventsAdapter(this)

    /**
     * Start of the first day of the month shown.
     */
    private val currentMonth: Calendar = Calendar.getInstance().apply {
        DateUtils.setToDayStart(this)
        set(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Every class of the loaded month, unfiltered; emptied on a month switch until the new answer
     * arrives.
     */
    private var events: List<UpcomingEventEntity> = emptyList()
    /**
     * Normalised to day start by showEvents, which also moves it to another day when it has no
     * shown class; null after a month switch.
     */
    private var selectedDate: Date? = null
    /**
     * Built once and kept across months; the dialog is handed this same list, and clearFilter
     * resets the check state of its rows.
     */
    private var filterItems: List<BaseCalendarFilterModel<*>> = emptyList()
    /**
     * The last choices from the filter dialog; while null, isShown passes every class.
     */
    private var filterEvent: CalendarFilterEvent? = null

    override fun getLayoutRes(): Int = R.layout.fragment_calendar_events_lce

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun createPresenter(): CalendarEventsPresenter = VhpApplication.getAppComponents().calendarEventsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCalendarEventsLceBinding.bind(view)
        with(binding.contentView) {
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = adapter
            applyFilterButton.setOnClickListener { showFilterDialog() }
            filterAppliedButton.setOnClickListener { showFilterDialog() }
            clearFilterButton.setOnClickListener { clearFilter() }
            filterAppliedButtonText.setText(R.string.calendar_filters_applied)
        }
        // Swipe to refresh reloads the same month with pullToRefresh true; setData stops the
        // indicator.
        contentView.setOnRefreshListener { loadData(true) }
        // Needs binding, so it runs after bind; with no filterEvent yet it hides the filter block.
        updateFilterBlock()
        // The calendar child is created before the first load; any showEvents call before this
        // returns at its guard.
        initCalendarFragment()
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Cloned so currentMonth is not moved; the first of March at 00:00 gives an end of the
        // first of April at 00:00, so the range covers exactly one month.
        val monthEnd = (currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        presenter.loadEvents(pullToRefresh, currentMonth.time, monthEnd.time)
    }

    override fun setData(data: List<UpcomingEventEntity>) {
        contentView.isRefreshing = false
        events = data
        // Rows come from the first answer only, so a later month keeps them even if its types or
        // languages differ; an answer that yields no rows leaves the list empty, and the next
        // answer tries again.
        if (filterItems.isEmpty()) {
            filterItems = createFilterItems(data)
        }
        showEvents()
    }

    override fun onCalendarDateSelected(date: Date) {
        selectedDate = date
        showEvents()
    }

    override fun onCalendarMonthChanged(month: Int, year: Int) {
        // The listener's month is 1-based: month 3 matches Calendar.MONTH 2. A report of the month
        // already shown returns here without a reload.
        if (year == currentMonth.get(Calendar.YEAR) && month - 1 == currentMonth.get(Calendar.MONTH)) return
        // Only year, month and day change, so the zeroed time fields stay and the value remains
        // the start of day one.
        currentMonth.set(year, month - 1, 1)
        selectedDate = null
        // Clearing and redrawing first removes the old month's days and classes while the new
        // month loads.
        events = emptyList()
        showEvents()
        loadData(false)
    }

    override fun onItemClick(item: UpcomingEventEntity) {
        // Added to the back stack, so back returns to this calendar.
        replaceMainFragment(this, CalendarDescriptionFragment.newInstance(item), addToBackStack = true)
    }

    /**
     * The filter dialog applied new choices (EventBus event).
     */
    fun onEvent(event: CalendarFilterEvent) {
        // Only the choices are replaced; the rows in filterItems are not touched here.
        filterEvent = event
        updateFilterBlock()
        showEvents()
    }

    private fun initCalendarFragment() {
        caldroidFragment = CaldroidFragment()
        caldroidFragment.arguments = CaldroidUtils.prepareCaldroidArgs(null)
        // The listener wraps this fragment, so calendar picks and month changes reach
        // onCalendarDateSelected and onCalendarMonthChanged.
        caldroidFragment.setCaldroidListener(SimpleCaldroidListener(this))
        replaceFragment(R.id.calendar, caldroidFragment)
    }

    private fun showFilterDialog() {
        // No rows exist before the first answer, or when none apply, so no dialog opens.
        if (filterItems.isEmpty()) return
        CalendarFilterDialog().apply { setFilterItems(filterItems) }.show(childFragmentManager, null)
    }

    /**
     * Checks every row again, which shows every class.
     */
    private fun clearFilter() {
        // Setting filterEvent to null is what lets every class pass isShown; the checks only reset
        // what the dialog shows next.
        filterItems.forEach { it.isChecked.set(true) }
        filterEvent = null
        updateFilterBlock()
        showEvents()
    }

    private fun updateFilterBlock() {
        // The block shows only when a filter event exists and at least one check row is unchecked;
        // an event with every row checked keeps it hidden.
        val isFilterApplied = filterEvent != null && filterItems.any { isCheckRow(it) && !it.isChecked.get() }
        binding.contentView.filterAppliedBlock.visibility = if (isFilterApplied) View.VISIBLE else View.GONE
    }

    /**
     * Marks the days with a shown class and lists the classes of the chosen day, which is the first
     * such day when none is chosen or the chosen one has none left.
     */
    private fun showEvents() {
        // Calls that come before initCalendarFragment do nothing.
        if (!::caldroidFragment.isInitialized) return
        // Classes without a start date are dropped, so the start dates can be unwrapped below.
        val shownEvents = events.filter { isShown(it) }.filter { it.startDate != null }
        // Sorted, so firstOrNull gives the earliest day with a shown class.
        val days = shownEvents.mapNotNull { it.startDate }.map { dayStart(it) }.distinct().sorted()
        // If the 10th is picked but no class is left on it after filtering, the earliest day, such
        // as the 3rd, is chosen instead; with no shown classes the day is null and the list stays
        // empty.
        val day = selectedDate?.let { dayStart(it) }?.takeIf { it in days } ?: days.firstOrNull()
        selectedDate = day
        // Cleared before setting, so days from an earlier call do not stay enabled or selected;
        // refreshView then redraws.
        caldroidFragment.clearEnableDates()
        caldroidFragment.setEnableDates(days)
        caldroidFragment.clearSelectedDates()
        day?.let { caldroidFragment.setSelectedDate(it) }
        caldroidFragment.refreshView()
        // Lists the chosen day's classes in start-time order.
        adapter.setItems(shownEvents.filter { day != null && dayStart(it.startDate!!) == day }.sortedBy { it.startDate })
    }

    private fun isShown(event: UpcomingEventEntity): Boolean {
        val filter = filterEvent ?: return true
        val classType = event.appointmentType.classType
        // A type is filtered only if it is offered as a check row; a class of a type the rows do
        // not list passes.
        if (classType in offeredTypes<ClassType>(EventTypeFilterModel::class.java) && classType !in filter.checkedEventTypes) {
            return false
        }
        val levels = event.fitnessLevels
        // Only fitness classes with levels and without ALL are checked: levels BEGINNER against
        // checked ADVANCED hides the class, while BEGINNER and ADVANCED together show it.
        if (classType == ClassType.FITNESS && levels.isNotEmpty() && FitnessLevelType.ALL !in levels &&
            levels.none { it in filter.checkedFitnessLevelTypes }) {
            return false
        }
        val language = event.language
        // A class without a language, or in a language with no row, always passes.
        return language == null || language !in offeredTypes<Any>(LanguageFilterModel::class.java) ||
                language in filter.checkedLanguages
    }

    /**
     * Collects the types of the check rows of one model class; header and select-all rows are left
     * out, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> offeredTypes(modelClass: Class<*>): List<T> =
        filterItems.filter { modelClass.isInstance(it) && isCheckRow(it) }.map { it.type as T }

    /**
     * View types 1 and 3 are the rows that carry a check; headers use 0 and the select-all row
     * uses 2.
     */
    private fun isCheckRow(model: BaseCalendarFilterModel<*>) = model.viewType == 1 || model.viewType == 3

    /**
     * Rows for the class types the patient has (or the classes show), the fitness levels when
     * fitness is one of them, and the languages of the classes when there is more than one.
     */
    private fun createFilterItems(events: List<UpcomingEventEntity>): List<BaseCalendarFilterModel<*>> {
        val items = mutableListOf<BaseCalendarFilterModel<*>>()
        val eventTypes = events.map { it.appointmentType.classType }
        // Fixed order. A type is kept if a loaded class has it or the user preference says the
        // patient has it, so a month with only fitness classes, for a patient with nutrition,
        // yields NUTRITION then FITNESS.
        val classTypes = listOf(ClassType.NUTRITION, ClassType.FITNESS, ClassType.OTHER).filter { type ->
            type in eventTypes || when (type) {
                ClassType.NUTRITION -> userPreference.hasGroupNutritionClasses()
                ClassType.FITNESS -> userPreference.hasGroupFitnessClasses()
                else -> userPreference.hasGroupOtherClasses()
            }
        }
        if (classTypes.isNotEmpty()) {
            // A header row comes first, then one row per type.
            items.add(EventTypeFilterModel(HEADER_VIEW_TYPE))
            classTypes.forEach { items.add(EventTypeFilterModel(it)) }
        }
        if (ClassType.FITNESS in classTypes) {
            items.add(FitnessTypeFilterModel(HEADER_VIEW_TYPE))
            // ALL gets no row; isShown lets classes marked ALL through whatever levels are
            // checked.
            listOf(FitnessLevelType.BEGINNER, FitnessLevelType.INTERMEDIATE, FitnessLevelType.ADVANCED)
                .forEach { items.add(FitnessTypeFilterModel(it)) }
        }
        val languages = events.mapNotNull { it.language }.distinct()
        // If every class shares one language, no language rows are added, and isShown then passes
        // every language.
        if (languages.size > 1) {
            items.add(LanguageFilterModel(HEADER_VIEW_TYPE))
            // The select-all row starts checked.
            items.add(LanguageFilterModel(SELECT_ALL_VIEW_TYPE, true))
            languages.forEach { items.add(LanguageFilterModel(it)) }
        }
        return items
    }

    /**
     * Uses a new Calendar for each call, so the given date is left as it is and days compare by
     * their start.
     */
    private fun dayStart(date: Date): Date = Calendar.getInstance().run {
        time = date
        DateUtils.setToDayStart(this)
        time
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val SELECT_ALL_VIEW_TYPE = 2
    }
}
