package com.cyvarel.ngbt.android.app.goals.mygoals

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.FragmentMyGoalsBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel
import com.cyvarel.ngbt.android.app.goals.model.GoalItemViewModel
import com.cyvarel.ngbt.android.app.goals.mygoals.adapter.ActiveGoalsListener
import com.cyvarel.ngbt.android.app.goals.mygoals.adapter.MyGoalsAdapter
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsActivity
import com.cyvarel.ngbt.android.app.goals.progress.GoalsProgressActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import javax.inject.Inject

/**
 * The patient's active goals, grouped by goal type. A goal opens its tracking; the button at the
 * end of a group opens every goal of that type, to activate or change goals.
 */
class MyGoalsFragment : BaseLceFragment<LinearLayoutCompat, List<GoalGroupViewModel>, MyGoalsView, MyGoalsPresenter>(),
    MyGoalsView, ListItemClickListener<GoalItemViewModel>, ActiveGoalsListener {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentMyGoalsBinding

    /**
     * The type whose goals were opened last; its group is expanded again once the goals reload.
     */
    private var lastOpenedGoalType: SurveyType? = null

    override fun getLayoutRes() = R.layout.fragment_my_goals

    override fun createPresenter() = VhpApplication.getAppComponents().myGoalsPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyGoalsBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The single-click listener keeps a quick double tap from starting the activity twice.
        binding.showLifetimeProgressButton.setOnSingleClickListener {
            startActivity(GoalsProgressActivity.getIntent(requireContext()))
        }
    }

    /**
     * Goals are reloaded on every start, so changes made on the goals of a type show on return.
     */
    override fun onStart() {
        super.onStart()
        // The only load trigger, so a first start and a return from another screen both load.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: List<GoalGroupViewModel>) {
        // Every load builds a new adapter, so expanded groups collapse. Only the last opened type
        // is restored. The list is copied so the adapter may change it.
        val adapter = MyGoalsAdapter(data.toMutableList(), this, this)
        binding.recyclerView.adapter = adapter
        // Runs after the adapter is attached, on the group of the new data.
        lastOpenedGoalType?.let { adapter.expandGroupWithGoalType(it) }
    }

    override fun onItemClick(item: GoalItemViewModel) {
        val goalType = item.goalType
        val goalId = item.goalId
        when {
            // Only phase management items carry a goalType. They open that goal's tracking.
            goalType != null -> navigator.navigateToGoalTracking(activity, goalType)
            // Items with neither value, such as the button row, do nothing here.
            goalId != null -> navigator.navigateToActiveGoals(activity, goalId)
        }
    }

    override fun onSelectOtherButtonClick(surveyType: SurveyType?) {
        surveyType ?: return
        // Stored before leaving, so the reload in onStart expands this group again.
        lastOpenedGoalType = surveyType
        startActivity(ProfilingGoalsActivity.getIntent(requireContext(), surveyType))
    }
}
