/*
 * Shows the stats of a chosen day and reloads them only when that day changes. onCreate takes the
 * day from the arguments, and onResume replaces it with the sticky FoodDiaryDateSelected event
 * when one exists. loadData records the requested day in loadedDate before asking the presenter.
 * setData then fills the chart and the weight and goal texts from the returned StatsEntity.
 * showError clears loadedDate so the next resume loads again.
 */
package com.cyvarel.ngbt.android.app.diary.stats

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentStatsLceBinding
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailFragment
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryActivity
import com.cyvarel.ngbt.android.app.events.food.FoodDiaryDateSelected
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import de.greenrobot.event.EventBus
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs

/**
 * Stats tab of the diary: the calories of the week against the goal, the weight against the goal
 * weight and the daily goals. It shows the week of the day the diary tab shows (the sticky
 * [FoodDiaryDateSelected]), else of [FoodDiaryActivity.FOOD_DIARY_DATE], else of today.
 */
class StatsFragment : BaseLceFragment<SwipeRefreshLayout, StatsEntity, StatsView, StatsFragmentPresenter>(), StatsView {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentStatsLceBinding
    private val statsBarChartManager = StatsBarChartManager()
    /**
     * The day to show: it starts as now, is replaced by the argument in onCreate and then by the
     * sticky event on each resume.
     */
    private var date: Calendar = Calendar.getInstance()
    /**
     * The day of the last load started; it is null before the first load and after an error, so
     * onResume then loads.
     */
    private var loadedDate: Calendar? = null

    override fun getLayoutRes() = R.layout.fragment_stats_lce

    override fun createPresenter(): StatsFragmentPresenter = VhpApplication.getAppComponents().presenterStatsFragment()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takeIf on containsKey keeps the default of now when the argument is absent, since
        // getLong would otherwise give 0.
        arguments?.takeIf { it.containsKey(FoodDiaryActivity.FOOD_DIARY_DATE) }?.let {
            date = it.getLong(FoodDiaryActivity.FOOD_DIARY_DATE).toCalendar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStatsLceBinding.bind(view)
        statsBarChartManager.initBarChart(requireContext(), binding.contentView.barChart)
        binding.contentView.detailedFactsButton.setOnSingleClickListener {
            // date is read when the button is clicked, so the detail screen opens on the day set
            // by the latest onResume.
            startActivity(StatsDetailFragment.getIntent(requireContext(), date))
        }
        // A refresh reloads the same day with pullToRefresh set to true.
        contentView.setOnRefreshListener { loadData(true) }
    }

    /**
     * The tab is resumed each time it is shown, so it follows the day picked in the diary tab.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().getStickyEvent(FoodDiaryDateSelected::class.java)?.let { date = it.date.toCalendar() }
        // Compares whole milliseconds, not days: a sticky date at 9:00 and a loaded date at 10:00
        // of the same day differ, so the stats load again.
        if (loadedDate?.timeInMillis != date.timeInMillis) {
            loadData(false)
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Cloned because Calendar is mutable, so the record keeps the requested instant even if
        // date is later changed in place.
        loadedDate = date.clone() as Calendar
        presenter.loadData(pullToRefresh, date)
    }

    override fun setData(data: StatsEntity) {
        // Stops the swipe indicator whether the load came from a refresh or from onResume.
        contentView.isRefreshing = false
        val context = requireContext()
        with(binding.contentView) {
            statsBarChartManager.drawChartData(context, barChart, data)
            barChart.invalidate()
            currentWeightInfoLayout.currentWeight.text = MeasurementUnitUtils.getWeightString(context, data.currentWeight)
            // abs drops the sign, so a weight of 78 or of 82 against a goal of 80 both show 2
            // before DecimalUtils rounds the value.
            currentWeightInfoLayout.goalWeightResult.text =
                MeasurementUnitUtils.getWeightString(context, DecimalUtils.roundDouble(abs(data.currentWeight - data.goalWeight)))
            statsGoalsInfoLayout.goalWeight.text = MeasurementUnitUtils.getWeightString(context, data.goalWeight)
            // orEmpty turns a null result of formatDate into an empty text.
            statsGoalsInfoLayout.goalDate.text = DateFormatUtils.formatDate(context, DatePatternType.SHORT_MONTH_DAY_YEAR, data.goalDate).orEmpty()
            statsGoalsInfoLayout.dailyCaloriesGoal.text = MeasurementUnitUtils.getCalsString(context, data.dailyCaloriesGoal)
            statsGoalsInfoLayout.dailyHydrationGoal.text =
                MeasurementUnitUtils.getHydrationUnitType(context).getFormatUiName(context, data.dailyHydrationGoal)
        }
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        contentView.isRefreshing = false
        // Loaded again when the tab is shown next.
        loadedDate = null
        super.showError(e, pullToRefresh)
    }
}
