/*
 * List screen for one goal type. loadData asks the presenter for the goals of goalType, and
 * setData replaces the adapter's rows. onItemClick routes a row to one of the three
 * GoalManagementFragment factories, and deactivateGoalById asks for confirmation before calling
 * presenter.deactivateGoal. The form is swapped in with a back-stack entry, which lets
 * GoalManagementFragment pop back here after saving.
 */
package com.cyvarel.ngbt.android.app.goals.profiling

import androidx.fragment.app.DialogFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalStatus
import com.cyvarel.ngbt.android.app.goals.profiling.adapter.ProfilingGoalListener
import com.cyvarel.ngbt.android.app.goals.profiling.adapter.ProfilingGoalsAdapter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import javax.inject.Inject

/**
 * Every goal of one goal type (SurveyType.EXTRA_KEY): an active goal opens its settings, another
 * goal opens its activation while fewer than three goals are active, and the last row may create a
 * custom goal. The check mark of an active goal deactivates it.
 */
class ProfilingGoalsFragment : BaseMvpLceListFragment<ProfilingGoal, ProfilingGoalsView, ProfilingGoalsPresenter>(),
    ProfilingGoalsView, ListItemClickListener<ProfilingGoal>, ProfilingGoalListener {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Lazy and checked: the first access throws IllegalStateException if the arguments lack the
     * type, and later accesses reuse the value.
     */
    private val goalType: SurveyType by lazy {
        checkNotNull(FragmentUtils.getSerializableArg<SurveyType>(this, SurveyType.EXTRA_KEY)) { "Missed goal type in arguments!" }
    }

    override fun getLayoutRes() = R.layout.fragment_profiling_goals

    override fun createPresenter() = VhpApplication.getAppComponents().allGoalsPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    /**
     * This fragment serves as both the item click listener and the goal listener of the adapter.
     */
    override fun createAdapter() = ProfilingGoalsAdapter(this, this)

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(goalType, pullToRefresh)
    }

    /**
     * Every load brings the whole list, so the rows shown before are dropped first.
     */
    override fun setData(data: List<ProfilingGoal>) {
        adapter?.clearAdapter()
        super.setData(data)
    }

    override fun onItemClick(item: ProfilingGoal) {
        // A row without a goal id does nothing.
        val goalId = item.goalId ?: return
        // Branch order matters: an active goal opens even when the limit is reached, and the limit
        // check comes before the create row, so a full list also blocks a custom goal. Example:
        // with the limit reached, tapping an inactive goal or the create row shows the toast,
        // while tapping an active goal opens its settings. With no ProfilingGoalsAdapter, the
        // limit check is false.
        when {
            item.status == ProfilingGoalStatus.ACTIVE ->
                openGoalManagement(GoalManagementFragment.newActiveGoalInstance(goalId))
            (adapter as? ProfilingGoalsAdapter)?.isActiveGoalsLimitReached() == true ->
                context?.showShortToast(getString(R.string.active_goals_limit_reached, ProfilingGoalsAdapter.ACTIVE_GOALS_LIMIT))
            // A goal id equal to ProfilingGoal.CREATE_NEW_GOAL opens the custom form and never
            // reaches newDefaultGoalInstance.
            goalId == ProfilingGoal.CREATE_NEW_GOAL ->
                openGoalManagement(GoalManagementFragment.newCustomGoalInstance())
            else ->
                openGoalManagement(GoalManagementFragment.newDefaultGoalInstance(goalId))
        }
    }

    override fun deactivateGoalById(goalId: Int?) {
        // A null id shows no dialog.
        goalId ?: return
        AppointmentDialog.Builder()
            .setMessageRes(R.string.deactivate_goal_message)
            .setPositiveButtonNameRes(R.string.deactivate_goal)
            .setNegativeButtonNameRes(R.string.cancel)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    // Deactivation runs only from the positive button, for this screen's goal
                    // type.
                    presenter.deactivateGoal(goalId, goalType)
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * The form replaces this list and back returns to it; the list reloads when it starts again.
     */
    private fun openGoalManagement(fragment: GoalManagementFragment) {
        // The back-stack entry lets GoalManagementFragment pop back to this list after saving
        // instead of finishing the activity.
        replaceMainFragment(fragment, addToBackStack = true)
    }
}
