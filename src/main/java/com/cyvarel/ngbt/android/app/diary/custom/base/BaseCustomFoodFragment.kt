/*
 * Turns a custom food form into a FoodEntry for a subclass to save, and keeps the save button in
 * step with the required fields. Three fields and the unit spinner recompute the save button state
 * on every change. The photo is picked in a dialog from the camera or the gallery, and
 * onActivityResult passes the chosen URI to presenter.openPhoto. onPhotoOpened takes the opened
 * file and remembers its URI. The food being changed is stored by loadCustomFoodImage.
 * prepareCustomFoodEntry then copies that food's hidden fields onto the form's values, so a
 * subclass must call loadCustomFoodImage before building the entry for an edit.
 */
package com.cyvarel.ngbt.android.app.diary.custom.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogPhotoActionsBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentCustomFoodBinding
import com.cyvarel.ngbt.android.app.diary.base.BaseFoodFragment
import com.cyvarel.ngbt.android.app.enums.MeasureUnit
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoCallback
import com.cyvarel.ngbt.android.app.utils.DecimalDigitsInputFilter
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.io.File
import javax.inject.Inject

/**
 * The form of a custom food: photo (from the camera or the gallery), name, serving size and unit,
 * calories and, unfolded on demand, the other nutrition facts. Name, serving size and unit are
 * required. Subclasses save it their way.
 */
abstract class BaseCustomFoodFragment<V : BaseCustomFoodView, P : BaseCustomFoodPresenter<V>> : BaseFoodFragment<V, P>(),
    BaseCustomFoodView, OpenPhotoCallback {

    @Inject
    lateinit var navigator: Navigator

    protected lateinit var binding: FragmentCustomFoodBinding

    /**
     * The food being changed, null for a new one; the fields the form doesn't show keep its
     * values.
     */
    private var customFoodEntry: FoodEntry? = null
    private var customFoodPhotoUri: Uri? = null
    private var cameraPhotoUri: Uri? = null

    /**
     * The calories field is parsed on every read, so it always reflects the current text rather
     * than a value stored at load time.
     */
    override val caloriesValue: Double
        get() = DecimalUtils.parseDoubleValue(binding.editCalories)

    override fun getLayoutRes() = R.layout.fragment_custom_food

    protected abstract fun onSaveButtonClick()

    protected abstract fun saveCustomFood()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before the superclass's onViewCreated, so it is already set
        // while that call runs.
        binding = FragmentCustomFoodBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // Assigning the filters array replaces any filters set in the layout, so both numeric
            // fields get only the diary's decimal filter.
            arrayOf<EditText>(editServingSize, editCalories).forEach {
                it.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter.FOOD_DIARY_DIGITS_INPUT_FILTER)
            }
            // Calories are watched even though they are not required, because a subclass's
            // isInputDataValid may depend on them.
            arrayOf<EditText>(editFoodName, editServingSize, editCalories).forEach {
                it.addTextChangedListener(afterTextChangedEvent = { updateSaveButtonEnabled() })
            }
            // The facts panel starts in step with the arrow's current checked state; after that,
            // the listener set in initClickListeners keeps the two matched.
            nutritionFacts.root.visibility = if (arrowIcon.isChecked) View.VISIBLE else View.GONE
            measureUnitSpinner.spinner.setSelectionChangedListener(object : SimpleSelectionChangedListener() {
                override fun onItemSelected(item: SpinnerItem<*>) {
                    updateSaveButtonEnabled()
                }
            })
        }
    }

    override fun initClickListeners() {
        with(binding) {
            // Tapping the row only toggles the arrow, so the panel is shown or hidden in one
            // place, the arrow's change listener.
            showNutritionList.setOnSingleClickListener { arrowIcon.toggle() }
            arrowIcon.setOnCheckedChangeListener { _, isChecked ->
                nutritionFacts.root.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            customFoodImage.setOnSingleClickListener { showPhotoActionsDialog() }
            saveButton.setOnSingleClickListener { onSaveButtonClick() }
        }
    }

    override fun updateSaveButtonEnabled() {
        binding.saveButton.isEnabled = isInputDataValid()
    }

    /**
     * Subclasses can widen the check while still calling isRequiredFieldsValid for the shared
     * part.
     */
    protected open fun isInputDataValid(): Boolean = isRequiredFieldsValid()

    /**
     * Calories and the nutrition facts never block saving. For example, the name "  " or a serving
     * size of "0" disables the button, while an empty calories field does not.
     */
    protected fun isRequiredFieldsValid(): Boolean = with(binding) {
        editFoodName.text?.isNotBlank() == true &&
                DecimalUtils.parseDoubleValue(editServingSize) > 0 &&
                getSelectedMeasureUnit() != null
    }

    /**
     * Shows the photo of [foodEntry] (the placeholder for a new food).
     */
    protected fun loadCustomFoodImage(foodEntry: FoodEntry?) {
        // Remembering the food here is what makes prepareCustomFoodEntry keep its hidden fields,
        // and what lets the dialog's delete button bring its photo back.
        customFoodEntry = foodEntry
        // The full image is used when its URL is non-empty; otherwise the preview URL is used. A
        // new food passes null.
        binding.customFoodImage.load(foodEntry?.fullImageUrl?.takeIf { it.isNotEmpty() } ?: foodEntry?.previewImageUrl)
    }

    /**
     * Fills the unit spinner and selects [measureUnit], else the first unit.
     */
    protected fun initMeasureUnitSpinner(measureUnit: MeasureUnit?) {
        val context = requireContext()
        // There is one item per MeasureUnit, in enum order; the selection is matched by the unit's
        // toString value.
        val items = MeasureUnit.values().map { BaseEnumSpinnerItem(it, context) }
        // A null unit selects the first enum value, so the spinner never starts empty and the unit
        // requirement is met from the start.
        binding.measureUnitSpinner.spinner.update(items, null, null, (measureUnit ?: MeasureUnit.values().first()).toString())
    }

    /**
     * The photo picked on this screen, null while the food keeps its former one.
     */
    protected fun getCustomFoodPhotoUri(): Uri? = customFoodPhotoUri

    /**
     * The food as the form shows it, on the values of the food being changed.
     */
    protected fun prepareCustomFoodEntry(): FoodEntry {
        val original = customFoodEntry
        val selectedUnit = getSelectedMeasureUnit()
        return FoodEntry().apply {
            // These fields are not on the form, so an edit copies them from the food being
            // changed; a new food leaves them at FoodEntry's defaults.
            if (original != null) {
                foodId = original.foodId
                nutritionixFoodId = original.nutritionixFoodId
                serving = original.serving
                lastTrackedServingCount = original.lastTrackedServingCount
                servingSizeCustom = original.servingSizeCustom
                vitaminDInPercentage = original.vitaminDInPercentage
                potassiumInPercentage = original.potassiumInPercentage
                calciumInPercentage = original.calciumInPercentage
                ironInPercentage = original.ironInPercentage
            }
            isCustomFood = true
            foodName = binding.editFoodName.text?.toString()?.trim().orEmpty()
            servingSize = DecimalUtils.parseDoubleValue(binding.editServingSize)
            calories = DecimalUtils.parseDoubleValue(binding.editCalories)
            measureUnitType = selectedUnit
            // The food's own unit label is kept when the unit type is unchanged; otherwise the new
            // type's UI name is used. With no unit selected, this is null.
            measureUnit = if (original != null && original.measureUnitType == measureUnitType) original.measureUnit
            else measureUnitType?.getUiName(requireContext())
            with(binding.nutritionFacts) {
                caloriesFromFat = editCaloriesFromFat.value()
                totalFat = editTotalFat.value()
                saturatedFat = editSaturatedFat.value()
                transFat = editTransFat.value()
                cholesterol = editCholesterol.value()
                sodium = editSodium.value()
                totalCarbohydrates = editTotalCarbohydrates.value()
                dietaryFiber = editDietaryFiber.value()
                sugars = editSugars.value()
                protein = editProtein.value()
                // The vitamin and mineral weights come from the form, while their percentages
                // above are copied from the food being changed.
                vitaminDInMcg = editVitaminD.weight()
                potassiumInMg = editPotassium.weight()
                calciumInMg = editCalcium.weight()
                ironInMg = editIron.weight()
            }
        }
    }

    override fun saveFailed() {
        // When the fragment is detached, context is null and no toast is shown.
        context?.showShortToast(R.string.unable_to_save_custom_food)
    }

    override fun onPhotoOpened(file: File?) {
        // A failed open keeps the previous photo and its URI untouched.
        if (file == null) {
            context?.showShortToast(R.string.unable_to_open_photo)
            return
        }
        // Storing the URI makes getCustomFoodPhotoUri return it to the subclass and makes the
        // delete button show in the dialog.
        customFoodPhotoUri = Uri.fromFile(file)
        binding.customFoodImage.open(file)
        updateSaveButtonEnabled()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The gallery result carries the image URI in its data, which may be null; it is
            // passed on as is.
            ActivityRequestCode.PHOTO_FROM_GALLERY.isResultOk(requestCode, resultCode) -> presenter.openPhoto(data?.data)
            // The camera writes to the URI given in EXTRA_OUTPUT rather than returning it, so the
            // URI saved before launch is used here.
            ActivityRequestCode.PHOTO_FROM_CAMERA.isResultOk(requestCode, resultCode) -> presenter.openPhoto(cameraPhotoUri)
        }
    }

    /**
     * This is null unless the selected item is an enum spinner item that wraps a MeasureUnit.
     */
    private fun getSelectedMeasureUnit(): MeasureUnit? =
        (binding.measureUnitSpinner.spinner.selectedItem as? BaseEnumSpinnerItem<*>)?.type as? MeasureUnit

    private fun showPhotoActionsDialog() {
        val dialogBinding = DialogPhotoActionsBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        with(dialogBinding) {
            headerLayout.title.setText(R.string.custom_food_photo_title)
            message.visibility = View.GONE
            editButton.visibility = View.GONE
            // Only a photo picked here can be taken back.
            deleteButton.visibility = if (customFoodPhotoUri != null) View.VISIBLE else View.GONE
            headerLayout.crossButton.setOnClickListener { dialog.dismiss() }
            negativeButton.setOnClickListener { dialog.dismiss() }
            cameraButton.setOnClickListener {
                dialog.dismiss()
                takePhoto()
            }
            galleryButton.setOnClickListener {
                dialog.dismiss()
                pickPhoto()
            }
            deleteButton.setOnClickListener {
                dialog.dismiss()
                // Dropping the picked photo and reloading the stored food shows its former photo
                // again, or the placeholder for a new food.
                customFoodPhotoUri = null
                loadCustomFoodImage(customFoodEntry)
                updateSaveButtonEnabled()
            }
        }
        dialog.show()
    }

    @Suppress("DEPRECATION")
    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(IMAGE_MIME_TYPE)
        startActivityForResult(Intent.createChooser(intent, null), ActivityRequestCode.PHOTO_FROM_GALLERY.value)
    }

    @Suppress("DEPRECATION")
    private fun takePhoto() {
        val context = requireContext()
        // The camera gets a URI for a new temporary picture file; if none can be made, a toast is
        // shown and nothing is launched.
        val uri = FileUtils.getUriForFile(context, FileUtils.getTempOutputPictureFile(context))
        if (uri == null) {
            context.showShortToast(R.string.unable_to_open_photo)
            return
        }
        cameraPhotoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, ActivityRequestCode.PHOTO_FROM_CAMERA.value)
    }

    private fun NutritionFactsItemView.value() = parse(getValue())

    private fun NutritionFactsItemView.weight() = parse(getWeight())

    /**
     * A decimal comma is accepted, and any text that does not parse counts as zero. For example,
     * "2,5" gives 2.5, while "" or "abc" gives 0.0.
     */
    private fun parse(text: String) = text.replace(',', '.').toDoubleOrNull() ?: 0.0

    companion object {
        private const val IMAGE_MIME_TYPE = "image/*"
    }
}
