/*
 * Screen that tracks active goals one week at a time. onViewCreated reads the required goal id,
 * adds a CalendarBarFragment and loads through TrackActiveGoalsPresenter, using that id and the
 * week start from getFirstSundayDay. setData fills the pager, and the page callback keeps
 * selectedGoalId in step with the shown page. bindSelectedGoal redraws the statement, the day
 * buttons, the instructions and the action button for that goal. Saving sends the ticked day
 * count. onGoalTracked then reloads with oldGoals set. A goal whose configuration has not been
 * viewed opens GoalInfoDialog, and its confirmation returns through onGoalInfoConfirmed to the
 * presenter.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.active.track

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.ContentTrackActiveGoalsBinding
import com.cyvarel.ngbt.android.app.extensions.getFirstSundayDay
import com.cyvarel.ngbt.android.app.extensions.isSameWeek
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.navigation.Navigator.Companion.GOAL_ID_EXTRA_KEY
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.TrackGoalButtonType
import com.cyvarel.ngbt.android.app.overview.goals.adapter.ActiveGoalsPagerAdapter
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import java.util.Calendar
import javax.inject.Inject

/**
 * Weekly check-off of the active goals: the pager shows the progress of each goal, the day buttons
 * the days of the chosen week on which the shown goal was reached. A goal counted by the activity
 * or step tracker is not ticked by hand; its button opens that tracker instead.
 */
class TrackActiveGoalsFragment :
    BaseLceFragment<LinearLayoutCompat, List<OverviewActiveGoalEntity>, TrackActiveGoalsView, TrackActiveGoalsPresenter>(),
    TrackActiveGoalsView {

    /**
     * Assigned by TrackActiveGoalsFragment_MembersInjector when injectDependencies runs, so it
     * must stay non-private and lateinit.
     */
    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ContentTrackActiveGoalsBinding
    private lateinit var calendarBarFragment: CalendarBarFragment

    private var goals: List<OverviewActiveGoalEntity> = emptyList()

    /**
     * The goals before the last save, so the charts animate from the old progress.
     */
    private var oldGoals: List<OverviewActiveGoalEntity>? = null

    /**
     * Ids whose info dialog this fragment instance has already shown. The set is not saved in the
     * Bundle, so a recreated fragment can show the dialog again.
     */
    private val shownGoalInfoIds = mutableSetOf<Int>()

    /**
     * Stays 0 until onViewCreated reads the argument. After that it follows the pager page and the
     * fallback in setData.
     */
    private var selectedGoalId: Int = 0
    /**
     * Replaced only when the calendar bar reports a date in another week.
     */
    private var weekStartDate: Calendar = Calendar.getInstance().getFirstSundayDay()

    /**
     * Looked up by id rather than by pager position, so it survives a reload that reorders or
     * drops goals. It is null when the id is no longer among the loaded goals.
     */
    private val selectedGoal: OverviewActiveGoalEntity?
        get() = goals.firstOrNull { it.goalId == selectedGoalId }

    override fun getLayoutRes() = R.layout.fragment_track_active_goals

    override fun createPresenter() = VhpApplication.getAppComponents().trackActiveGoalsPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentTrackActiveGoalsBinding.bind(contentView)
        // A missing id stops the screen at once, because every load is keyed by it.
        selectedGoalId = FragmentUtils.getIntArg(this, GOAL_ID_EXTRA_KEY)
            ?: throw IllegalArgumentException("Missed goal id in arguments!")
        initCalendarBar()
        binding.goalsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guards against an empty list, where the modulo below would divide by zero.
                if (goals.isNotEmpty()) {
                    // The position is wrapped onto the list. For example, position 7 with 3 goals
                    // selects index 1.
                    selectedGoalId = goals[position % goals.size].goalId
                    bindSelectedGoal()
                }
            }
        })
        binding.saveButton.setOnSingleClickListener { onSaveButtonClick() }
        loadData(false)
    }

    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            dateChangeListener = { date -> onDateChanged(date) }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    /**
     * Another day of the same week shows the same data, so only a change of week loads again.
     */
    private fun onDateChanged(date: Calendar) {
        // Picking another day of the same week does nothing. For example, going from Tuesday to
        // Friday of one week keeps the loaded data.
        if (!date.isSameWeek(weekStartDate)) {
            weekStartDate = date.getFirstSundayDay()
            // Cleared so the charts of a new week do not animate from the old week's progress.
            oldGoals = null
            loadData(false)
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // The selected id is sent along with the week start, and the response still holds the list
        // of active goals.
        presenter.loadData(selectedGoalId, weekStartDate, pullToRefresh)
    }

    override fun setData(data: List<OverviewActiveGoalEntity>) {
        goals = data
        // The goal asked for stays selected when it is still active, else the first goal is shown.
        if (selectedGoal == null) {
            // With empty data nothing is selected, and bindSelectedGoal returns early because
            // selectedGoal stays null.
            data.firstOrNull()?.let { selectedGoalId = it.goalId }
        }
        // A new adapter every time starts the pager at page 0, which is why the page is set right
        // after.
        binding.goalsViewPager.adapter = ActiveGoalsPagerAdapter(this, data, oldGoals)
        val selectedIndex = data.indexOfFirst { it.goalId == selectedGoalId }
        // Index 0 is already current on the new adapter. -1 occurs only with empty data, because
        // the fallback above picks the first goal whenever data has one. So only a positive index
        // moves the pager, without animation.
        if (selectedIndex > 0) {
            binding.goalsViewPager.setCurrentItem(selectedIndex, false)
        }
        // Bound directly here as well, because when the index is 0 this code never moves the
        // pager.
        bindSelectedGoal()
    }

    private fun bindSelectedGoal() {
        val goal = selectedGoal ?: return
        binding.goalStatementText.text = goal.statement
        with(binding.trackGoalProgressView) {
            // The button count is taken from availableDays and the filled progress from loggedDays
            // of the week.
            setButtonsCount(goal.availableDays)
            setProgress(goal.loggedDays)
            goal.goalType?.let { setButtonsColor(ContextCompat.getColor(requireContext(), it.progressColorRes)) }
            // Only SAVE goals can be ticked by hand. Goals counted by a tracker show their count
            // but cannot be changed.
            setButtonsClickable(goal.buttonType == TrackGoalButtonType.SAVE)
        }
        when (goal.buttonType) {
            TrackGoalButtonType.SAVE -> bindButton(R.string.track_goal_instructions, R.string.save_goal)
            TrackGoalButtonType.ACTIVITY_TRACKER -> bindButton(R.string.track_goal_activity_tracker_instructions, R.string.open_activity_tracker)
            TrackGoalButtonType.STEP_TRACKER -> bindButton(R.string.track_goal_step_tracker_instructions, R.string.open_step_tracker)
        }
        // The information is shown once per visit of the screen, until the patient confirms it.
        if (!goal.isConfigurationViewed && shownGoalInfoIds.add(goal.goalId)) {
            // All goals share one tag. The set check above keeps the same goal from opening a
            // second dialog during this fragment's lifetime.
            GoalInfoDialog.newInstance(goal).show(childFragmentManager, GOAL_INFO_DIALOG_TAG)
        }
    }

    private fun bindButton(instructionsRes: Int, buttonTextRes: Int) {
        binding.instructionsText.setText(instructionsRes)
        binding.saveButton.setText(buttonTextRes)
    }

    private fun onSaveButtonClick() {
        val goal = selectedGoal ?: return
        when (goal.buttonType) {
            // The number of ticked day buttons becomes trackedDays for the week being shown.
            TrackGoalButtonType.SAVE -> presenter.trackGoal(goal.goalId, binding.trackGoalProgressView.getProgress(), weekStartDate)
            TrackGoalButtonType.ACTIVITY_TRACKER -> startActivity(
                IntentUtil.getIntent(requireContext(), BaseActivity::class.java, ActivityTrackerFragment::class.java))
            TrackGoalButtonType.STEP_TRACKER -> navigator.navigateToSteps(activity)
        }
    }

    /**
     * The charts are loaded again and animate from the progress shown before the save.
     */
    override fun onGoalTracked() {
        context?.showShortToast(R.string.goal_progress_saved)
        // Taken before loadData replaces goals. setData hands it to the pager adapter as the
        // previous progress.
        oldGoals = goals
        loadData(true)
    }

    fun onGoalInfoConfirmed(goalId: Int) {
        // Only the server mark is needed here, because shownGoalInfoIds already stops this screen
        // from showing the dialog again.
        presenter.markConfigurationAsViewed(goalId)
    }

    companion object {
        private const val GOAL_INFO_DIALOG_TAG = "GOAL_INFO_DIALOG_TAG"
    }
}
