/*
 * Renders the week answered by ActivityTrackerPresenter and passes edits and deletes on from the
 * list. setData maps the days to grouped view models in a new expandable adapter, keeps the week's
 * goal in minutesGoal and draws the weekly bar and the empty view from them. A delete is confirmed
 * in a dialog, then the presenter removes it on the server and calls onActivityDeleted, which
 * drops the row in the adapter and recounts the minutes without a reload. Adding and editing open
 * AddTrackerActivity.
 */
package com.cyvarel.ngbt.android.app.activity.tracker

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.adapter.ActivityExpandableListAdapter
import com.cyvarel.ngbt.android.app.activity.tracker.adapter.ActivityItemClickListener
import com.cyvarel.ngbt.android.app.activity.tracker.add.AddTrackerActivity
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityGroupViewModel
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityItemViewModel
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentActivityTrackerLceBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.ActivityTrackerEntity
import javax.inject.Inject

/**
 * The activities logged in the week of the day picked in the calendar bar, grouped by day, and the
 * week's active minutes against the goal. Rows open for editing; swiped rows can be deleted.
 */
class ActivityTrackerFragment :
    BaseLceFragment<SwipeRefreshLayout, ActivityTrackerEntity, ActivityTrackerView, ActivityTrackerPresenter>(),
    ActivityTrackerView, ActivityItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var navigator: Navigator

    private val binding: FragmentActivityTrackerLceBinding by viewBinding(FragmentActivityTrackerLceBinding::bind)

    private lateinit var calendarBarFragment: CalendarBarFragment

    /**
     * Null until the first setData; a new adapter replaces it on every load.
     */
    private var adapter: ActivityExpandableListAdapter? = null

    /**
     * Goal of the last loaded week, 0 before any load; updateWeeklyProgress reads it.
     */
    private var minutesGoal = 0

    override fun getLayoutRes(): Int = R.layout.fragment_activity_tracker_lce

    override fun createPresenter(): ActivityTrackerPresenter = VhpApplication.getAppComponents().presenterActivityTracker()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.setOnRefreshListener(this)
        with(binding.contentView) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            addActivityButton.setOnSingleClickListener {
                // Started without a result; the list catches up in onResume when this screen
                // returns.
                startActivity(AddTrackerActivity.getAddActivityIntent(requireContext()))
            }
            weeklyGoalsContainer.weeklyProgressTitle.setText(R.string.activity_tracker_weekly_progress_title)
            weeklyGoalsContainer.weeklyProgressBar.setProgressBarColor(ContextCompat.getColor(requireContext(), R.color.primary))
            emptyView.emptyWeekText.setText(R.string.activity_tracker_empty_week)
            emptyView.tapToAddText.setText(R.string.activity_tracker_tap_to_add)
        }
        calendarBarFragment = CalendarBarFragment().apply {
            // A picked date loads its week with the full loading state, not the swipe spinner.
            dateChangeListener = { date -> presenter.loadData(false, date) }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    /**
     * Reloads after an activity was added or edited.
     */
    override fun onResume() {
        super.onResume()
        loadData(false)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, calendarBarFragment.currentDate)
    }

    override fun setData(data: ActivityTrackerEntity?) {
        contentView.isRefreshing = false
        // Days without a date or without activities are dropped, so the date!! below cannot fail,
        // and a missing or non-numeric activity id becomes 0. Example: a week with activities on
        // two days gives two groups.
        val groups = data?.dailyActivities.orEmpty()
            .filter { it.date != null && it.activities.isNotEmpty() }
            .map { day ->
                ActivityGroupViewModel(day.date!!, day.activities.map { activity ->
                    ActivityItemViewModel(activity.id?.toIntOrNull() ?: 0, activity.activityType, activity.intensity,
                        activity.minutes, day.date!!)
                })
            }
        // Each load builds a fresh adapter over a mutable list, with every day expanded.
        adapter = ActivityExpandableListAdapter(groups.toMutableList(), this).also {
            binding.contentView.recyclerView.adapter = it
            it.expandAll()
        }
        // Set before updateWeeklyProgress, which reads it.
        minutesGoal = data?.minutesGoal ?: 0
        updateWeeklyProgress(data?.weeklyProgress ?: 0)
        updateEmptyView()
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    private fun updateWeeklyProgress(minutes: Int) {
        with(binding.contentView.weeklyGoalsContainer) {
            weeklyProgressMinutes.text = getString(R.string.activity_tracker_weekly_progress_value, minutes, minutesGoal)
            // Example: a goal of 150 with 200 minutes gives a bar of max 150 filled to 150, while
            // the text gets 200 and 150; a goal of 0 gives max 1 and progress 0.
            weeklyProgressBar.setScaledMax(minutesGoal.coerceAtLeast(1))
            weeklyProgressBar.setProgressWithAnimation(0, minutes.coerceAtMost(minutesGoal))
        }
    }

    private fun updateEmptyView() {
        // No adapter or no items shows the empty view in place of the list.
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        binding.contentView.emptyView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.contentView.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onItemClick(item: ActivityItemViewModel) {
        // A tap on a row acts like its edit action.
        onEditItemClick(item)
    }

    override fun onEditItemClick(item: ActivityItemViewModel) {
        startActivity(AddTrackerActivity.getEditActivityIntent(requireContext(), item))
    }

    override fun onDeleteItemClick(item: ActivityItemViewModel) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.activity_tracker_delete_title)
            .setMessageRes(R.string.activity_tracker_delete_message)
            .setPositiveButtonNameRes(R.string.activity_tracker_delete)
            .setNegativeButtonNameRes(R.string.cancel)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    // Only the positive button deletes; the list changes when the presenter
                    // reports success through onActivityDeleted.
                    presenter.deleteActivity(item.id)
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * The row goes at once; the week's minutes are those of the rows left.
     */
    override fun onActivityDeleted(activityId: Int) {
        adapter?.let {
            it.removeChildItemById(activityId)
            updateWeeklyProgress(it.getTotalMinutes())
        }
        // Runs after the removal so the empty view matches the rows left.
        updateEmptyView()
    }

    override fun showDeleteActivityError(message: String?) {
        // A null message falls back to the generic server error text.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }
}
