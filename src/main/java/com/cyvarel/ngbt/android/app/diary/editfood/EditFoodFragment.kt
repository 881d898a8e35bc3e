/*
 * Lets the user change the servings and meal of a logged food. onCreate takes the LoggedFoodEntry
 * from the arguments and requires its food entry. initViews fills the read-only food details and
 * the editable servings and meal through the base helpers. On save, the logged-food id, the parsed
 * servings and the chosen meal go to the presenter. The presenter answers with onFoodEdited, which
 * finishes with RESULT_OK, or with showLightError, which shows a toast and leaves the screen open.
 */
package com.cyvarel.ngbt.android.app.diary.editfood

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.databinding.FragmentEditFoodBinding
import com.cyvarel.ngbt.android.app.diary.base.BaseFoodFragment
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * Changes the servings and the meal of a food logged in the diary; the result is RESULT_OK once
 * the server took the change.
 */
class EditFoodFragment : BaseFoodFragment<EditFoodView, EditFoodPresenter>(), EditFoodView {

    private lateinit var binding: FragmentEditFoodBinding
    private lateinit var loggedFoodEntry: LoggedFoodEntry
    private lateinit var foodEntry: FoodEntry

    override val toolbarTitleRes: Int = R.string.edit_food_title

    /**
     * This is the food's stored calorie value; it is not edited on this screen.
     */
    override val caloriesValue: Double
        get() = foodEntry.calories

    override fun getLayoutRes() = R.layout.fragment_edit_food

    override fun createPresenter(): EditFoodPresenter = VhpApplication.getAppComponents().presenterEditFood()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the logged entry and its food are required; either one missing fails in onCreate,
        // before any view is built.
        loggedFoodEntry = FragmentUtils.getSerializableArg(this, LOGGED_FOOD_ENTRY_EXTRA_KEY)
            ?: throw IllegalArgumentException("Missed LoggedFoodEntry argument!")
        foodEntry = loggedFoodEntry.foodEntry ?: throw IllegalArgumentException("Missed FoodEntry of the logged food!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEditFoodBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            initFoodName(foodName, foodEntry)
            initFoodBrand(foodBrand, foodEntry)
            // The layout's visibility is kept unless the current language hides brands, in which
            // case the brand line is always gone.
            foodBrand.visibility = if (presenter.isBrandShown) foodBrand.visibility else View.GONE
            // The servings field starts at the last tracked count, and the calories are updated
            // right away to match it.
            initServings(servingsValue, calories, foodEntry.lastTrackedServingCount)
            updateCalories(servingsValue, calories, foodEntry.lastTrackedServingCount)
            initMeasureUnit(measurementUnit, foodEntry)
            initServingSize(servingSize, foodEntry)
            initMealTypeSpinner(mealSpinner, loggedFoodEntry.mealType)
        }
        // The button state is computed once after all fields are filled; after that, changes to
        // the servings recompute it.
        updateSaveButtonEnabled()
    }

    override fun initClickListeners() {
        binding.saveButton.setOnSingleClickListener {
            // The keyboard is hidden before saving, so it does not cover the progress shown by the
            // presenter.
            activity?.hideKeyboard()
            saveFood()
        }
    }

    override fun updateSaveButtonEnabled() {
        binding.saveButton.isEnabled = isInputDataValid(binding.servingsValue)
    }

    private fun saveFood() {
        // With no logged-food id there is nothing to address on the server, so the save does
        // nothing.
        val loggedFoodId = foodEntry.loggedFoodId ?: return
        // The meal falls back to the logged one when the spinner's selection is not a MealType
        // item.
        val mealType = ((binding.mealSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<*>)?.type as? MealType)
            ?: loggedFoodEntry.mealType
        presenter.editFood(loggedFoodId, DecimalUtils.parseDoubleValue(binding.servingsValue), mealType)
    }

    override fun onFoodEdited() {
        activity?.run {
            // RESULT_OK is set before finish so the caller sees that the change was saved.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showLightError(messageId: Int) {
        context?.showShortToast(messageId)
    }

    companion object {
        private const val LOGGED_FOOD_ENTRY_EXTRA_KEY = "LOGGED_FOOD_ENTRY_EXTRA_KEY"

        @JvmStatic
        fun getIntent(context: Context, loggedFoodEntry: LoggedFoodEntry): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, EditFoodFragment::class.java,
                bundleOf(LOGGED_FOOD_ENTRY_EXTRA_KEY to loggedFoodEntry))
    }
}
