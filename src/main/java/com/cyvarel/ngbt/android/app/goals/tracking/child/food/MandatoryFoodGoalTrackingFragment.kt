/*
 * Shows and edits the mandatory foods goal for one day. When the view is created, the chart is
 * filled from the loaded entity, and each food row gets two values: its recommended servings as
 * the maximum and its logged servings as the current value. Rows are matched to entries by food
 * type. createUpdateEntity reads the rows back into an update for the same date and goal type.
 */
package com.cyvarel.ngbt.android.app.goals.tracking.child.food

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentGoalTrackingMandatoryFoodBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.chart.GoalChartSizeType
import com.cyvarel.ngbt.android.app.goals.chart.MandatoryFoodsChartManager
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentFragment
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildFragment
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.RecommendedFood
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.UpdateTrackingEntity
import com.cyvarel.ngbt.android.app.view.goaltracking.MandatoryFoodView

/**
 * The servings of each mandatory food eaten on the day, against the servings recommended, with the
 * chart of the goal. The arrows of the chart move to the other goals.
 */
class MandatoryFoodGoalTrackingFragment : GoalTrackingBaseChildFragment() {

    private lateinit var binding: FragmentGoalTrackingMandatoryFoodBinding

    /**
     * Rebuilt from the binding on each read, always in the same order. It may only be read after
     * onViewCreated has set the binding, or the lateinit access throws.
     */
    private val foodViews: List<MandatoryFoodView>
        get() = with(binding) { listOf(modulen, banana, apple, egg, chicken, potatoes) }

    override fun getLayoutRes() = R.layout.fragment_goal_tracking_mandatory_food

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGoalTrackingMandatoryFoodBinding.bind(view)
        bindChart()
        // For each row, the first entry of the same type wins. With no recommendation the maximum
        // is passed as null, and with no logged entry the row starts at 0.
        foodViews.forEach { foodView ->
            foodView.setMaxQuantity(entity.recommendedFoods.firstOrNull { it.type == foodView.type }?.serving)
            foodView.setCurrentQuantity(entity.loggedFoods.firstOrNull { it.type == foodView.type }?.serving ?: 0)
        }
        binding.saveButton.setOnSingleClickListener { saveGoal() }
    }

    /**
     * Fills the large chart from the same entity. The ring's maximum is the goal value, and its
     * animated progress is the current value.
     */
    private fun bindChart() = with(binding.contentWithChart) {
        val chartManager = MandatoryFoodsChartManager(requireContext(), GoalChartSizeType.LARGE)
        goalQuestion.text = PhaseManagementGoalType.MANDATORY_FOODS_EATEN.getQuestion(requireContext())
        centerText.text = chartManager.getCenterText(entity)
        circleProgress.max = chartManager.getGoalValue(entity)
        circleProgress.setProgressLineWidth(chartManager.getProgressLineWidth(requireContext()))
        circleProgress.setProgressBackgroundLineWidth(chartManager.getProgressBackgroundLineWidth(requireContext()))
        circleProgress.setProgressWithAnimation(chartManager.getCurrentValue(entity))
        // The arrows reach the parent only when it is a GoalTrackingParentFragment; under any
        // other parent a tap does nothing.
        arrowLeft.setOnClickListener { (parentFragment as? GoalTrackingParentFragment)?.showPreviousGoal() }
        arrowRight.setOnClickListener { (parentFragment as? GoalTrackingParentFragment)?.showNextGoal() }
    }

    /**
     * Foods never logged and still at zero are left out, so an untouched page compares equal to
     * what was saved.
     */
    override fun createUpdateEntity() = UpdateTrackingEntity(
        date = date,
        goalType = PhaseManagementGoalType.MANDATORY_FOODS_EATEN,
        loggedFoods = foodViews.mapNotNull { foodView ->
            val loggedFood = entity.loggedFoods.firstOrNull { it.type == foodView.type }
            val servings = foodView.getCurrentValue()
            // Example: a food with no logged entry and 0 servings is dropped. A food that was
            // logged before and is now set to 0 is still sent, with its id and 0 servings. A newly
            // entered food with 2 servings is sent with a null id.
            if (loggedFood == null && servings == 0) null else RecommendedFood(loggedFood?.id, servings, foodView.type)
        }
    )
}
