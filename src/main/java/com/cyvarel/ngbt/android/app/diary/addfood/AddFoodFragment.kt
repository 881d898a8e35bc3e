/*
 * Logs one food entry. The food and the starting meal are read from the arguments in onCreate, and
 * the shared edit views are filled once the binding exists. The add button sends the servings, the
 * chosen meal and the picked day to the presenter, which answers through onFoodAdded or
 * showLightError.
 */
package com.cyvarel.ngbt.android.app.diary.addfood

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.FragmentAddFoodBinding
import com.cyvarel.ngbt.android.app.diary.base.BaseFoodFragment
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.general.GeneralNutritionFactsFragment
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import java.util.Calendar
import javax.inject.Inject

/**
 * Logs the food of [Navigator.FOOD_ENTRY_EXTRA_KEY] in the meal of [MealType.EXTRA_KEY] (both can
 * be changed, as can the servings and the day, today by default). The result is RESULT_OK once the
 * food is logged.
 */
class AddFoodFragment : BaseFoodFragment<AddFoodView, AddFoodPresenter>(), AddFoodView {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onViewCreated before calling super, so it is ready for any base-class setup that
     * runs there.
     */
    private lateinit var binding: FragmentAddFoodBinding
    private lateinit var foodEntry: FoodEntry
    private var mealType: MealType = MealType.UNDEFINED
    /**
     * Starts at the current moment. The picker changes only year, month and day, so the time of
     * day stays the one captured when the screen was created.
     */
    private val selectedDate: Calendar = Calendar.getInstance()

    override val toolbarTitleRes: Int = R.string.add_food_title

    override val caloriesValue: Double
        get() = foodEntry.calories

    override fun getLayoutRes() = R.layout.fragment_add_food

    override fun createPresenter(): AddFoodPresenter = VhpApplication.getAppComponents().presenterAddFood()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Accepts the food as either a Parcelable or a Serializable under the same key. If neither
        // is present, the screen fails in onCreate rather than later.
        foodEntry = (args.getParcelable<FoodEntry>(Navigator.FOOD_ENTRY_EXTRA_KEY)
            ?: args.getSerializable(Navigator.FOOD_ENTRY_EXTRA_KEY) as? FoodEntry)
            ?: throw IllegalArgumentException("Missed FoodEntry argument!")
        // An absent or wrongly typed meal falls back to UNDEFINED.
        mealType = args.getSerializable(MealType.EXTRA_KEY) as? MealType ?: MealType.UNDEFINED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAddFoodBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        with(binding.editLayout) {
            initFoodName(foodName, foodEntry)
            initFoodBrand(foodBrand, foodEntry)
            // Keeps the layout's own visibility for the brand field unless the presenter hides
            // brands for the current language.
            foodBrand.visibility = if (presenter.isBrandShown) foodBrand.visibility else View.GONE
            initServings(servingsValue, calories, foodEntry.lastTrackedServingCount)
            // Shows the calories for the last tracked serving count straight away, before any
            // edit.
            updateCalories(servingsValue, calories, foodEntry.lastTrackedServingCount)
            initMeasureUnit(measurementUnit, foodEntry)
            initServingSize(servingSize, foodEntry)
            initMealTypeSpinner(mealSpinner, mealType)
            // This screen saves with its own add button.
            saveButton.visibility = View.GONE
        }
        showSelectedDate()
        updateSaveButtonEnabled()
    }

    override fun initClickListeners() {
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.selectDateEdit.isFocusable = false
        binding.selectDateEdit.setOnSingleClickListener { showDatePicker() }
        binding.selectDateImage.setOnSingleClickListener { showDatePicker() }
        binding.addFoodButton.setOnSingleClickListener {
            activity?.hideKeyboard()
            presenter.addFood(foodEntry, getServings(), getSelectedMealType(), selectedDate.time)
        }
        binding.seeNutritionFactsButton.setOnSingleClickListener {
            startActivity(GeneralNutritionFactsFragment.getIntent(requireContext(), foodEntry, getServings()))
        }
    }

    override fun updateSaveButtonEnabled() {
        binding.addFoodButton.isEnabled = isInputDataValid(binding.editLayout.servingsValue)
    }

    override fun onFoodAdded() {
        activity?.run {
            // RESULT_OK tells the calling screen that a food was logged before the activity
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showLightError(messageId: Int) {
        context?.showShortToast(messageId)
    }

    /**
     * The add button is enabled only when isInputDataValid accepts this same field.
     */
    private fun getServings() = DecimalUtils.parseDoubleValue(binding.editLayout.servingsValue)

    private fun getSelectedMealType(): MealType =
        ((binding.editLayout.mealSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<*>)?.type as? MealType) ?: mealType

    /**
     * Days from the future can't be picked.
     */
    private fun showDatePicker() {
        // Opens on the currently selected day. Picking a date updates selectedDate and the shown
        // text; cancelling leaves both unchanged.
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            selectedDate.set(year, month, dayOfMonth)
            showSelectedDate()
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            .apply { datePicker.maxDate = System.currentTimeMillis() }
            .show()
    }

    private fun showSelectedDate() {
        binding.selectDateEdit.setText(DateFormatUtils.formatDate(requireContext(), DatePatternType.NUMERIC_MONTH_DAY_YEAR, selectedDate.time))
    }
}
