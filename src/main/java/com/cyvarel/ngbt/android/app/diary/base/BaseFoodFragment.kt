/*
 * Shared base for food diary screens that show one food entry, take a typed serving count and show
 * calories that update as the user types. onViewCreated runs initViews and then
 * initClickListeners, which subclasses override to pass their own widgets and FoodEntry into the
 * protected init helpers. Subclasses supply the per-serving calorie value, the toolbar title
 * resource and the save-button check. Edits in the servings field both recompute calories and call
 * that check.
 */
package com.cyvarel.ngbt.android.app.diary.base

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalDigitsInputFilter
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout

abstract class BaseFoodFragment<V : MvpView, P : MvpPresenter<V>> : BaseMvpFragment<V, P>() {

    /**
     * Calories for one serving; calculateCalories multiplies it by the parsed serving count.
     */
    protected abstract val caloriesValue: Double

    @get:StringRes
    protected abstract val toolbarTitleRes: Int

    /**
     * Called on every text change in the servings field that initServings sets up, so it should be
     * cheap.
     */
    protected abstract fun updateSaveButtonEnabled()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the title is reapplied whenever the fragment returns to the
        // foreground.
        activity?.setToolbarTitle(getString(toolbarTitleRes))
    }

    protected open fun initViews() {

    }

    protected open fun initClickListeners() {

    }

    protected open fun initFoodName(foodName: TextView, entity: FoodEntry) {
        foodName.text = StringUtils.fromHtml(entity.foodName)
    }

    protected open fun initFoodBrand(foodBrand: TextView, entity: FoodEntry) {
        // Hidden when the brand is null or empty; the text below is assigned either way.
        foodBrand.isVisible = entity.brand?.isNotEmpty() == true
        foodBrand.text = StringUtils.fromHtml(getString(R.string.brand_name, entity.brand))
    }

    protected open fun initServings(servingsValue: EditText, calories: TextView, lastTrackedServingCount: Double) {
        servingsValue.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter.FOOD_DIARY_DIGITS_INPUT_FILTER)
        // A count of zero or below leaves the field as it is. A positive one is formatted and
        // shown. The text is set before the watcher is attached, so this prefill fires neither
        // callback.
        if (lastTrackedServingCount > 0.0) {
            servingsValue.setText(DecimalUtils.getFoodDiaryDigitEditString(ValueFormatUtils.formatValue(lastTrackedServingCount)))
        }
        // afterTextChanged recomputes calories; onTextChanged re-evaluates the save button.
        servingsValue.addTextChangedListener(
            afterTextChangedEvent = { _ ->
                updateCalories(servingsValue, calories, lastTrackedServingCount)
            },
            onTextChangedEvent = { _, _, _, _ -> updateSaveButtonEnabled() }
        )
    }

    protected open fun initMeasureUnit(measurementUnit: TextView, entity: FoodEntry) {
        measurementUnit.text = entity.measureUnitUiName
    }

    protected open fun updateCalories(servingsValue: EditText, calories: TextView, lastTrackedServingCount: Double) {
        // Parses the field, multiplies and formats. For example, caloriesValue 120 with "1.5"
        // typed gives 180.
        calories.text =
            DecimalUtils.getFormattedDouble(calculateCalories(lastTrackedServingCount, DecimalUtils.parseDoubleValue(servingsValue)))
    }

    protected open fun initServingSize(servingSize: TextView, entity: FoodEntry) {
        servingSize.text =
            if (entity.servingSizeCustom?.isEmpty() != false) {
                DecimalUtils.getFormattedDouble(entity.servingSize)
            } else {
                entity.servingSizeCustom
            }
    }

    protected open fun initMealTypeSpinner(mealSpinner: SpinnerLayout, selectedMealType: MealType) {
        val context = requireContext()
        val mealInfoList = MealType.foodMealTypes.map { mealType ->
            MealSpinnerItem(mealType, context)
        }
        // Every food meal type becomes an item, and the current one is selected by its toString
        // value.
        mealSpinner.spinner.update(mealInfoList, null, null, selectedMealType.toString())
    }

    protected open fun isInputDataValid(servingsValue: EditText): Boolean {
        // Only strictly positive counts pass, so zero is rejected like negative input.
        return DecimalUtils.parseDoubleValue(servingsValue) > 0
    }

    private fun calculateCalories(lastTrackedServingCount: Double, servings: Double): Double {
        // Counts of zero or below become ZERO_SERVING_VALUE, so the result is 0 rather than
        // negative. For example, 120 calories with -2 servings gives 0.
        return caloriesValue * (if (servings > 0.0) servings else ZERO_SERVING_VALUE)
    }

    companion object {

        private const val ZERO_SERVING_VALUE = 0.0
    }
}
