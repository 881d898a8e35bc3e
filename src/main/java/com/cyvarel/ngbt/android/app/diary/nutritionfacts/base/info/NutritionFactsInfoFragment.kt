/*
 * Shows one row per nutrition fact for a date and a period. onCreate reads both from the
 * arguments, falling back to now and DAY, and onViewCreated starts the first load. loadData passes
 * them to the presenter, which calls back setData with a map from fact type to value. setDate
 * replaces the date and reloads once the view exists. Facts absent from the map show as 0.
 */
package com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentNutritionFactsInfoLceBinding
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailType
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView
import java.util.Calendar

/**
 * The nutrition facts of a day (or the average day of its week, see [NutritionFactsPeriod]); the
 * screen holding it moves it to another day with [setDate].
 */
class NutritionFactsInfoFragment :
    BaseLceFragment<ScrollView, Map<StatsDetailType, Double>, NutritionFactsInfoView, NutritionFactsInfoPresenter>(),
    NutritionFactsInfoView {

    private lateinit var binding: FragmentNutritionFactsInfoLceBinding
    /**
     * Stays at the current time when no date argument is given.
     */
    private var date: Calendar = Calendar.getInstance()
    private var period = NutritionFactsPeriod.DAY

    override fun getLayoutRes() = R.layout.fragment_nutrition_facts_info_lce

    override fun createPresenter(): NutritionFactsInfoPresenter = VhpApplication.getAppComponents().presenterNutritionFactsInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            date = args.getLong(DATE_EXTRA_KEY, date.timeInMillis).toCalendar()
            // A missing argument, or one of another type, keeps DAY.
            period = (args.getSerializable(PERIOD_EXTRA_KEY) as? NutritionFactsPeriod) ?: period
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNutritionFactsInfoLceBinding.bind(view)
        loadData(false)
    }

    fun setDate(date: Calendar) {
        // A copy, so later changes to the caller's Calendar do not move this screen's date.
        this.date = date.clone() as Calendar
        // Before the view exists, the date is only stored, and onViewCreated loads it.
        if (view != null) loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, date, period)
    }

    override fun setData(data: Map<StatsDetailType, Double>) {
        val context = requireContext()
        with(binding.contentView) {
            itemCalories.setFact(data, StatsDetailType.CALORIES)
            itemCaloriesFromFat.setFact(data, StatsDetailType.CALORIES_FROM_FAT)
            itemTotalFat.setFact(data, StatsDetailType.TOTAL_FAT)
            itemSaturatedFat.setFact(data, StatsDetailType.SATURATED_FAT)
            itemCholesterol.setFact(data, StatsDetailType.CHOLESTEROL)
            itemSodium.setFact(data, StatsDetailType.SODIUM)
            itemTotalCarbohydrates.setFact(data, StatsDetailType.TOTAL_CARBOHYDRATES)
            itemDietaryFiber.setFact(data, StatsDetailType.DIETARY_FIBER)
            itemSugars.setFact(data, StatsDetailType.SUGARS)
            itemProtein.setFact(data, StatsDetailType.PROTEIN)
            // Hydration skips setFact and is formatted with the user's hydration unit; a missing
            // value counts as 0.0.
            itemHydration.setValue(MeasurementUnitUtils.getHydrationString(context, data[StatsDetailType.HYDRATION] ?: 0.0))
        }
    }

    /**
     * A missing type shows as the formatted value of 0.0.
     */
    private fun NutritionFactsItemView.setFact(data: Map<StatsDetailType, Double>, type: StatsDetailType) =
        setValue(DecimalUtils.getFormattedDouble(data[type] ?: 0.0))

    companion object {
        private const val DATE_EXTRA_KEY = "DATE_EXTRA_KEY"
        private const val PERIOD_EXTRA_KEY = "PERIOD_EXTRA_KEY"

        @JvmStatic
        fun getArguments(date: Calendar, period: NutritionFactsPeriod): Bundle =
            bundleOf(DATE_EXTRA_KEY to date.timeInMillis, PERIOD_EXTRA_KEY to period)

        @JvmStatic
        fun newInstance(date: Calendar, period: NutritionFactsPeriod) =
            NutritionFactsInfoFragment().apply { arguments = getArguments(date, period) }
    }
}
