/*
 * Pager of phase management goals for one day. Each date from the calendar bar replaces
 * selectedDate and reloads. setData gives the adapter the goals together with that date and jumps
 * to the page of selectedGoalType, or to the first page. Swiping updates selectedGoalType and the
 * toolbar title, so a reload or a date change stays on the goal being viewed. Child pages call
 * reloadGoals after saving, and showPreviousGoal and showNextGoal step the pager only within its
 * bounds.
 */
package com.cyvarel.ngbt.android.app.goals.tracking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator.Companion.GOAL_TYPE_EXTRA_KEY
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import java.util.Calendar

/**
 * Daily tracking of the phase management goals: one page per goal for the day chosen in the
 * calendar bar, opening on the goal asked for (GOAL_TYPE_EXTRA_KEY).
 */
class GoalTrackingParentFragment :
    BaseLceFragment<ViewPager2, List<GoalTrackingEntity>, GoalTrackingParentView, GoalTrackingParentPresenter>(),
    GoalTrackingParentView {

    private lateinit var calendarBarFragment: CalendarBarFragment
    private lateinit var pagerAdapter: GoalsPagerAdapter

    /**
     * Today until the calendar bar reports a date.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Null when the argument is absent. setData then opens on the first page.
     */
    private var selectedGoalType: PhaseManagementGoalType? = null

    override fun getLayoutRes() = R.layout.fragment_goal_tracking_parent

    override fun createPresenter() = VhpApplication.getAppComponents().goalTrackingParentPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedGoalType = FragmentUtils.getSerializableArg(this, GOAL_TYPE_EXTRA_KEY)
        initCalendarBar()
        pagerAdapter = GoalsPagerAdapter(this)
        contentView.adapter = pagerAdapter
        contentView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull covers a position the current list does not hold. A goal without a
                // type leaves both the selection and the title unchanged.
                pagerAdapter.goals.getOrNull(position)?.goalType?.let {
                    selectedGoalType = it
                    activity?.setToolbarTitle(it.getUiName(requireContext()))
                }
            }
        })
        loadData(false)
    }

    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            // Unlike the weekly screen, every date change reloads, because the data here is kept
            // per day.
            dateChangeListener = { date ->
                selectedDate = date
                loadData(false)
            }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(selectedDate, pullToRefresh)
    }

    override fun setData(data: List<GoalTrackingEntity>) {
        // The date becomes part of each page id and is also given to each new child page.
        pagerAdapter.setGoals(data, selectedDate)
        // A type not found gives -1, which is raised to 0. For example, a null selectedGoalType
        // opens the first goal.
        val selectedIndex = data.indexOfFirst { it.goalType == selectedGoalType }.coerceAtLeast(0)
        // Jumps without animation, so the pager does not scroll past the other pages.
        contentView.setCurrentItem(selectedIndex, false)
    }

    /**
     * Keeps the page shown, the loaded goals replace it once they arrive.
     */
    fun reloadGoals() {
        loadData(true)
    }

    fun showPreviousGoal() {
        if (contentView.currentItem > 0) {
            contentView.currentItem = contentView.currentItem - 1
        }
    }

    fun showNextGoal() {
        // itemCount - 1 is the last index. With no goals it is -1, so the pager never moves.
        if (contentView.currentItem < pagerAdapter.itemCount - 1) {
            contentView.currentItem = contentView.currentItem + 1
        }
    }

    /**
     * A page is identified by its goal's content and day, so a goal tracked anew gets a new page
     * with the new data while unchanged goals keep theirs.
     */
    private class GoalsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Read by the page callback to map a position to its goal. Only setGoals replaces it.
         */
        var goals: List<GoalTrackingEntity> = emptyList()
            private set
        private var date: Calendar = Calendar.getInstance()

        fun setGoals(goals: List<GoalTrackingEntity>, date: Calendar) {
            this.goals = goals
            this.date = date
            // With ids from getItemId and containsItem, FragmentStateAdapter keeps the page
            // fragments whose id is still present and creates new ones for the rest.
            notifyDataSetChanged()
        }

        override fun getItemCount() = goals.size

        /**
         * Must agree with containsItem, because both derive the id through getId.
         */
        override fun getItemId(position: Int) = getId(goals[position])

        override fun containsItem(itemId: Long) = goals.any { getId(it) == itemId }

        override fun createFragment(position: Int): Fragment =
            GoalTrackingBaseChildFragment.newInstance(goals[position], date)

        /**
         * The list's hashCode covers the goal, the year and the day of the year. The same goal on
         * day 40 and on day 41 gives different lists and so, in general, different ids. Equal
         * content on the same day gives the same id.
         */
        private fun getId(goal: GoalTrackingEntity) =
            listOf(goal, date.get(Calendar.YEAR), date.get(Calendar.DAY_OF_YEAR)).hashCode().toLong()
    }
}
