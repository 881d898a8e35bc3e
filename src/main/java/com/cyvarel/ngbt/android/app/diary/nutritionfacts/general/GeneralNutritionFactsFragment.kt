/*
 * Shows one food's nutrition facts. onCreate requires a FoodEntry argument and reads the servings.
 * onViewCreated asks the presenter to load with both, and the presenter calls back setData with
 * the FoodEntry to display. getIntent packs both values and hosts the fragment in BaseActivity.
 */
package com.cyvarel.ngbt.android.app.diary.nutritionfacts.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentNutritionFactsBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils

/**
 * The full nutrition facts of a food for the servings chosen on the screen that opened it.
 */
class GeneralNutritionFactsFragment :
    BaseLceFragment<LinearLayout, FoodEntry, GeneralNutritionFactsView, GeneralNutritionFactsPresenter>(),
    GeneralNutritionFactsView {

    private lateinit var binding: FragmentNutritionFactsBinding
    private lateinit var foodEntry: FoodEntry
    /**
     * Stays 0.0 when no servings value was passed, since Bundle.getDouble defaults to 0.0.
     */
    private var servings = 0.0

    override fun getLayoutRes() = R.layout.fragment_nutrition_facts

    override fun createPresenter(): GeneralNutritionFactsPresenter = VhpApplication.getAppComponents().presenterGeneralNutritionFacts()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload is deprecated on newer Android versions, hence the
        // suppression; without the entry the fragment fails fast.
        foodEntry = requireArguments().getParcelable(FoodEntry.EXTRA_KEY)
            ?: throw IllegalArgumentException("Missed FoodEntry argument!")
        servings = requireArguments().getDouble(SERVINGS_EXTRA_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNutritionFactsBinding.bind(view)
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        activity?.setToolbarTitle(getString(R.string.nutrition_facts_title))
    }

    override fun loadData(pullToRefresh: Boolean) {
        // The presenter gets both the entry and servings; what it returns in setData, not the
        // foodEntry field, is what gets displayed.
        presenter.loadData(pullToRefresh, foodEntry, servings)
    }

    override fun setData(data: FoodEntry) {
        with(binding) {
            // The food name may contain HTML markup.
            foodNameText.text = StringUtils.fromHtml(data.foodName)
            val recipeImageLink = data.recipeImageLink
            // The image is hidden for a null or empty link, and only a non-empty link is loaded.
            recipeImage.visibility = if (recipeImageLink.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!recipeImageLink.isNullOrEmpty()) PhotoUtils.loadFullPreviewPhoto(recipeImage, recipeImageLink)
            // The shown servings come from the returned entry's lastTrackedServingCount, not from
            // the servings field.
            servingsInfo.servingsValue.text = DecimalUtils.getFormattedDouble(data.lastTrackedServingCount)
            servingsInfo.servingSizeValue.text = getString(R.string.string_format_full_name_concatenation,
                data.servingSizeCustom?.takeIf { it.isNotEmpty() } ?: data.servingSize_2, data.measureUnitUiName)
            itemCalories.setValue(format(data.calories))
            itemCaloriesFromFat.setValue(format(data.caloriesFromFat))
            itemTotalFat.setValue(format(data.totalFat))
            itemSaturatedFat.setValue(format(data.saturatedFat))
            itemTransFat.setValue(format(data.transFat))
            itemCholesterol.setValue(format(data.cholesterol))
            itemSodium.setValue(format(data.sodium))
            itemTotalCarbohydrates.setValue(format(data.totalCarbohydrates))
            itemDietaryFiber.setValue(format(data.dietaryFiber))
            itemSugars.setValue(format(data.sugars))
            itemProtein.setValue(format(data.protein))
            // The percentage shows as its raw string, while the weight goes through the shared
            // formatter.
            itemVitaminD.setValue(data.vitaminDInPercentage.toString())
            itemVitaminD.setWeight(format(data.vitaminDInMcg))
            itemPotassium.setValue(data.potassiumInPercentage.toString())
            itemPotassium.setWeight(format(data.potassiumInMg))
            itemCalcium.setValue(data.calciumInPercentage.toString())
            itemCalcium.setWeight(format(data.calciumInMg))
            itemIron.setValue(data.ironInPercentage.toString())
            itemIron.setWeight(format(data.ironInMg))
        }
    }

    /**
     * Every gram or milligram value on this screen uses this one formatter.
     */
    private fun format(value: Double) = ValueFormatUtils.formatValue(value)

    companion object {
        private const val SERVINGS_EXTRA_KEY = "SERVINGS_EXTRA_KEY"

        @JvmStatic
        fun getIntent(context: Context, foodEntry: FoodEntry, servings: Double): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, GeneralNutritionFactsFragment::class.java,
                bundleOf(FoodEntry.EXTRA_KEY to foodEntry, SERVINGS_EXTRA_KEY to servings))
    }
}
