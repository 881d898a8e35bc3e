/*
 * Runs the screen for creating a custom food, with an option to log it straight to a meal.
 * Pressing Save hides the keyboard and opens a dialog of meal actions. The chosen action is stored
 * in mealType, and then the presenter creates the food. When the save succeeds, mealType decides
 * the next step. With no meal, the activity closes as canceled. With a meal, the add-food activity
 * opens, and its result comes back through onActivityResult and becomes this activity's result.
 */
package com.cyvarel.ngbt.android.app.diary.custom.create

import android.app.Activity
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.dialog.actions.AddNewFoodDialogFragment
import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodFragment
import com.cyvarel.ngbt.android.app.enums.ActionType
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

class CreateCustomFoodFragment : BaseCustomFoodFragment<CreateCustomFoodView, CreateCustomFoodPresenter>(),
        CreateCustomFoodView {

    /**
     * Stays null until a dialog action is picked, and any action other than the six meal actions
     * sets it back to null.
     */
    private var mealType: MealType? = null

    override val toolbarTitleRes: Int = R.string.create_new_custom_food

    override fun createPresenter(): CreateCustomFoodPresenter = VhpApplication.getAppComponents().presenterCreateCustomFood()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun initViews() {
        super.initViews()
        // Both calls pass null where the edit screen passes the stored entry and its measure unit.
        loadCustomFoodImage(null)
        initMeasureUnitSpinner(null)
        updateSaveButtonEnabled()
    }

    override fun onSaveButtonClick() {
        activity?.hideKeyboard()
        showSaveFoodActionsDialog()
    }

    override fun saveCustomFood() = presenter.createCustomFood(prepareCustomFoodEntry(), getCustomFoodPhotoUri())

    override fun saveSuccessful(foodEntry: FoodEntry) {
        // Without a chosen meal the food is only created, not logged
        if (mealType == null) {
            closeActivityWithResult(isFoodAdded = false)
        } else {
            // The non-null assertion depends on the check just above, and the outcome of this
            // activity returns in onActivityResult with the ADD_FOOD request code.
            navigator.navigateToAddFoodActivityForResult(activity, foodEntry, mealType!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add-food request is handled: RESULT_OK from it gives RESULT_OK here, and any
        // other code, including a cancel, gives RESULT_CANCELED.
        if (requestCode == ActivityRequestCode.ADD_FOOD.value) {
            closeActivityWithResult(resultCode == Activity.RESULT_OK)
        }
    }

    private fun showSaveFoodActionsDialog() {
        AddNewFoodDialogFragment().apply {
            setOnActionListener {
                // For example, ADD_LUNCH stores MealType.LUNCH, and any unlisted action stores
                // null, so the food is only created.
                mealType = when (it) {
                    ActionType.ADD_BREAKFAST -> MealType.BREAKFAST
                    ActionType.ADD_LUNCH -> MealType.LUNCH
                    ActionType.ADD_MORNING_SNACKS -> MealType.MORNINGSNACKS
                    ActionType.ADD_AFTERNOON_SNACKS -> MealType.AFTERNOONSNACKS
                    ActionType.ADD_EVENING_SNACKS -> MealType.EVENINGSNACKS
                    ActionType.ADD_DINNER -> MealType.DINNER
                    else -> null
                }
                // Saving starts only from this callback, so mealType is already set when
                // saveSuccessful reads it.
                saveCustomFood()
            }
            show(this@CreateCustomFoodFragment.childFragmentManager, null)
        }
    }

    private fun closeActivityWithResult(isFoodAdded: Boolean) {
        activity?.run {
            // The Boolean becomes the activity result that the calling screen receives.
            setResult(if (isFoodAdded) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }
}
