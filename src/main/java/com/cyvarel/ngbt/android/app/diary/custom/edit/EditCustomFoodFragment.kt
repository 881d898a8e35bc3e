/*
 * Runs the screen for editing an existing custom food, which arrives as a serialized
 * LoggedFoodEntry argument. onCreate reads that argument and throws if it is absent, so every
 * later method can rely on it. initViews copies the stored values into the form before the base
 * setup runs. The Save button is enabled only when the required fields are valid and either the
 * form differs from the stored entry or a photo has been picked. Saving sends the form contents
 * with the original ids to the presenter, and a successful save finishes the activity. A back
 * press with unsaved edits is intercepted by a dialog.
 */
package com.cyvarel.ngbt.android.app.diary.custom.edit

import android.os.Bundle
import android.widget.EditText

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BackPressedInterceptor
import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodFragment
import com.cyvarel.ngbt.android.app.extensions.alsoIfTrue
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils

class EditCustomFoodFragment : BaseCustomFoodFragment<EditCustomFoodView, EditCustomFoodPresenter>(),
        EditCustomFoodView, BackPressedInterceptor {

    /**
     * Set once in onCreate and non-null after it, because a missing argument throws there.
     */
    private var loggedFoodEntry: LoggedFoodEntry? = null

    override val toolbarTitleRes: Int = R.string.edit_custom_food

    override fun createPresenter(): EditCustomFoodPresenter = VhpApplication.getAppComponents().presenterEditCustomFood()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggedFoodEntry = FragmentUtils.getSerializableArg(this, "LOGGED_FOOD_ENTRY_EXTRA_KEY")
        if (loggedFoodEntry == null) {
            throw IllegalArgumentException("Missed LoggedFoodEntry argument!")
        }
    }

    override fun initViews() {
        initFoodData()
        super.initViews()
    }

    override fun onSaveButtonClick() {
        activity?.hideKeyboard()
        saveCustomFood()
    }

    override fun isBackPressedIntercepted(): Boolean {
        // The result is the value of isDataChanged passed through alsoIfTrue, and the block shows
        // the data-changed dialog only when an activity is attached.
        return isDataChanged().alsoIfTrue {
            activity?.also { DialogUtils.showDataChangedDialog(it) }
        }
    }

    override fun saveCustomFood() {
        // If the argument carries no foodEntry, nothing is sent to the presenter.
        loggedFoodEntry?.foodEntry?.let { foodEntry ->
            presenter.editCustomFood(prepareCustomFoodEntry().apply {
                // The form only rebuilds the entry's contents, so the original foodId and
                // nutritionixFoodId are copied in to target the same stored food.
                foodId = foodEntry.foodId
                nutritionixFoodId = foodEntry.nutritionixFoodId
            }, getCustomFoodPhotoUri())
        }
    }

    override fun saveSuccessful(foodEntry: FoodEntry) {
        // The activity finishes without setting a result, unlike the create screen.
        activity?.finish()
    }

    override fun isInputDataValid(): Boolean {
        // Example: a changed name with valid required fields gives true, and an unchanged form
        // with a newly picked photo also gives true. An unchanged form with no photo gives false
        // and keeps Save disabled.
        return isRequiredFieldsValid() && (isDataChanged() || isPhotoUriChanged())
    }

    private fun initFoodData() {
        loggedFoodEntry?.foodEntry?.run {
            loadCustomFoodImage(this)
            binding.editFoodName.setText(foodName)
            binding.editServingSize.setValueToDecimalField(servingSize)
            binding.editCalories.setValueToDecimalField(calories)
            initMeasureUnitSpinner(measureUnitType)
            initNutritionFactsData(this)
        }
        // Runs after the fields are filled, so the button state reflects the loaded values rather
        // than an empty form.
        updateSaveButtonEnabled()
    }

    // Changed only when an original entry exists and differs from the form contents
    private fun isDataChanged(): Boolean {
        return loggedFoodEntry?.foodEntry?.let { it == prepareCustomFoodEntry() } == false
    }

    /**
     * Any non-null photo URI counts as a change, because the stored entry's image is not compared
     * against it.
     */
    private fun isPhotoUriChanged() = getCustomFoodPhotoUri() != null

    /**
     * The value is formatted first and then turned into the diary's decimal edit string before it
     * is shown.
     */
    private fun EditText.setValueToDecimalField(value: Double) = setText(DecimalUtils.getFoodDiaryDigitEditString(ValueFormatUtils.formatValue(value)))

    private fun initNutritionFactsData(foodEntry: FoodEntry) {
        binding.nutritionFacts.apply {
            editCaloriesFromFat.setValue(ValueFormatUtils.formatValue(foodEntry.caloriesFromFat))
            editTotalFat.setValue(ValueFormatUtils.formatValue(foodEntry.totalFat))
            editSaturatedFat.setValue(ValueFormatUtils.formatValue(foodEntry.saturatedFat))
            editTransFat.setValue(ValueFormatUtils.formatValue(foodEntry.transFat))
            editCholesterol.setValue(ValueFormatUtils.formatValue(foodEntry.cholesterol))
            editSodium.setValue(ValueFormatUtils.formatValue(foodEntry.sodium))
            editTotalCarbohydrates.setValue(ValueFormatUtils.formatValue(foodEntry.totalCarbohydrates))
            editDietaryFiber.setValue(ValueFormatUtils.formatValue(foodEntry.dietaryFiber))
            editSugars.setValue(ValueFormatUtils.formatValue(foodEntry.sugars))
            editProtein.setValue(ValueFormatUtils.formatValue(foodEntry.protein))
            // These four fields take setWeight rather than setValue, and their source properties
            // are the mcg and mg amounts.
            editVitaminD.setWeight(ValueFormatUtils.formatValue(foodEntry.vitaminDInMcg))
            editPotassium.setWeight(ValueFormatUtils.formatValue(foodEntry.potassiumInMg))
            editCalcium.setWeight(ValueFormatUtils.formatValue(foodEntry.calciumInMg))
            editIron.setWeight(ValueFormatUtils.formatValue(foodEntry.ironInMg))
        }
    }

}
