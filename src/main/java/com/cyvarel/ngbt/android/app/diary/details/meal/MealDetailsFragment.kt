/*
 * Shows a logged food's details for the servings logged. onCreate reads the required logged-food
 * id from the arguments. onViewCreated wires the facts button and starts the first load. The
 * presenter then fetches the entry and calls setData with an already-scaled model, or calls
 * showError when the entry has no food. The model is kept so the facts button can pass the food
 * and its servings to the full nutrition facts screen.
 */
package com.cyvarel.ngbt.android.app.diary.details.meal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentFoodDetailsLceBinding
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.general.GeneralNutritionFactsFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils

/**
 * A food logged in the diary: its name, picture and main nutrition facts for the servings logged;
 * the button opens all of its facts.
 */
class MealDetailsFragment : BaseLceFragment<View, MealDetailsModel, MealDetailsView, MealDetailsPresenter>(), MealDetailsView {

    private lateinit var binding: FragmentFoodDetailsLceBinding
    /**
     * This is set in onCreate before any load, and every load and refresh asks for this id.
     */
    private lateinit var loggedFoodId: String
    /**
     * The model stays null until the first data arrives; taps on the facts button before then do
     * nothing.
     */
    private var model: MealDetailsModel? = null

    override fun getLayoutRes() = R.layout.fragment_food_details_lce

    override fun createPresenter(): MealDetailsPresenter = VhpApplication.getAppComponents().presenterMealDetails()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen cannot load anything without the id, so a missing argument fails at creation.
        loggedFoodId = requireArguments().getString(LOGGED_FOOD_ID_EXTRA_KEY)
            ?: throw IllegalArgumentException("Missed logged food id argument!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFoodDetailsLceBinding.bind(view)
        binding.contentView.seeNutritionFactsButton.setOnSingleClickListener {
            model?.let { startActivity(GeneralNutritionFactsFragment.getIntent(requireContext(), it.foodEntry, it.servings)) }
        }
        // The first load is not a pull-to-refresh, so the full loading state is shown.
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on each resume rather than once, so returning from the facts screen
        // sets it again.
        activity?.setToolbarTitle(getString(R.string.food_details_title))
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, loggedFoodId)
    }

    override fun setData(data: MealDetailsModel) {
        model = data
        with(binding.contentView) {
            // Food names are passed through fromHtml, so markup or entities in a name are rendered
            // rather than shown raw.
            foodName.text = StringUtils.fromHtml(data.foodEntry.foodName)
            // The image is hidden when the URL is null or empty.
            customFoodImage.visibility = if (data.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            customFoodImage.load(data.imageUrl)
            // The values arrive already multiplied by the servings and rounded in the mapper, so
            // they are only formatted here.
            itemCalories.setValue(ValueFormatUtils.formatValue(data.calories))
            itemCaloriesFromFat.setValue(ValueFormatUtils.formatValue(data.caloriesFromFat))
            itemTotalFat.setValue(ValueFormatUtils.formatValue(data.totalFat))
            itemSaturatedFat.setValue(ValueFormatUtils.formatValue(data.saturatedFat))
            itemCholesterol.setValue(ValueFormatUtils.formatValue(data.cholesterol))
            itemSodium.setValue(ValueFormatUtils.formatValue(data.sodium))
            itemTotalCarbohydrates.setValue(ValueFormatUtils.formatValue(data.totalCarbohydrates))
            itemDietaryFiber.setValue(ValueFormatUtils.formatValue(data.dietaryFiber))
            itemSugars.setValue(ValueFormatUtils.formatValue(data.sugars))
            itemProtein.setValue(ValueFormatUtils.formatValue(data.protein))
        }
    }

    companion object {
        private const val LOGGED_FOOD_ID_EXTRA_KEY = "LOGGED_FOOD_ID_EXTRA_KEY"

        @JvmStatic
        fun getIntent(context: Context, loggedFoodId: String): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, MealDetailsFragment::class.java,
                bundleOf(LOGGED_FOOD_ID_EXTRA_KEY to loggedFoodId))
    }
}
