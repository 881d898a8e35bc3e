/*
 * Collects one weight and hands it to UpdateWeightPresenter. onViewCreated ties the weight fields
 * to a WeightFieldsValidator and sets up the add button and the date controls. An add click
 * validates the fields, turns them into one number in the settings' unit and calls addWeight,
 * which stamps the date and starts the request. The presenter answers through updateWeightSuccess
 * or updateWeightError and drives the progress dialog. weightDate is shared by the picker, the
 * date text and addWeight, and goes back to now after each save.
 */
package com.cyvarel.ngbt.android.app.weight.child.update

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.utils.validation.WeightFieldsValidator
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import java.util.Calendar
import java.util.Date

/**
 * Form that records a weight for a day (today unless another day is picked), in kilograms, pounds
 * or stones and pounds as the patient's settings say. It lives in a screen that shows the weights
 * ([parentView]), which reloads once a weight is saved.
 */
open class UpdateWeightFragment : MvpFragment<UpdateWeightView, UpdateWeightPresenter>(), UpdateWeightView {

    /**
     * Read on every call, so the layout follows the unit setting at the moment onCreateView
     * inflates; subclasses may supply their own.
     */
    protected open val layoutRes: Int
        get() = if (isBritishMeasurementUnit) R.layout.fragment_weight_update_british else R.layout.fragment_weight_update

    /**
     * Null when the hosting fragment is not an LCE view, and then a saved weight reloads nothing.
     */
    protected val parentView: MvpLceView<*>?
        get() = parentFragment as? MvpLceView<*>

    private val isBritishMeasurementUnit: Boolean
        get() = MeasurementUnitUtils.isBritishMeasurementUnit(requireContext())

    private var currentWeightField: EditTextValidationView? = null
    private var poundsField: EditTextValidationView? = null
    private var weightDateText: TextView? = null
    private var weightFieldsValidator: WeightFieldsValidator? = null
    /**
     * Kept so showProgress can skip a second dialog, and so hideProgress and onDestroy can close
     * the one shown.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Starts at creation time; the picker changes only year, month and day, so the time of day is
     * kept.
     */
    private val weightDate: Calendar = Calendar.getInstance()

    override fun createPresenter(): UpdateWeightPresenter = VhpApplication.getAppComponents().presenterUpdateWeight()

    /**
     * Runs before the presenter is created.
     */
    protected open fun injectDependencies() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentWeightField = view.findViewById(R.id.currentWeight)
        poundsField = view.findViewById(R.id.pounds)
        weightDateText = view.findViewById(R.id.weightDateText)
        weightFieldsValidator = WeightFieldsValidator(requireContext(), currentWeightField, poundsField).apply {
            configureWeightInputFields()
        }
        // The pounds field is the second part of a stones-and-pounds weight only.
        poundsField?.visibility = if (isBritishMeasurementUnit) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.addWeightButton)?.setOnSingleClickListener { onAddWeightClick() }
        view.findViewById<View>(R.id.calendarImage)?.setOnSingleClickListener { showDatePicker() }
        weightDateText?.setOnSingleClickListener { showDatePicker() }
        updateDateText()
    }

    override fun onDestroy() {
        // Closes a progress dialog still on screen so it does not outlive the fragment.
        hideProgress()
        super.onDestroy()
    }

    /**
     * [weight] is in the unit of the settings (pounds for stones and pounds). An entered weight is
     * recorded for the picked day, a scales reading for now.
     */
    fun addWeight(weightSourceType: WeightSourceType, weight: Double) {
        // Example: a typed weight with the picker set to the third of the month is stamped with
        // that day and weightDate's held time; any other source gets the current instant.
        val date = if (weightSourceType == WeightSourceType.MANUAL) weightDate.time else Date()
        presenter.addWeight(weightSourceType, weight, date)
    }

    fun clearWeightField() {
        currentWeightField?.setText(null)
        poundsField?.setText(null)
        // After a save the form returns to today, so the next entry does not quietly reuse the
        // last picked day.
        weightDate.timeInMillis = System.currentTimeMillis()
        updateDateText()
    }

    override fun updateWeightSuccess(weightSourceType: WeightSourceType) {
        clearWeightField()
        activity?.showShortToast(R.string.track_weight_add_success)
        parentView?.loadData(true)
    }

    override fun updateWeightError(message: String?) {
        // A null message falls back to the generic server error text.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }

    override fun showProgress() {
        // != true also covers a null dialog, so the first call creates one; later calls while it
        // shows do nothing.
        if (progressDialog?.isShowing != true) {
            progressDialog = DialogUtils.getProgressDialogWithMessage(requireContext()).also { it.show() }
        }
    }

    override fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onAddWeightClick() {
        // No field means the view is not created yet, so the click is ignored.
        val currentWeightField = currentWeightField ?: return
        if (isBritishMeasurementUnit) {
            // The && runs the stones rule only after the combined stones-and-pounds check passes;
            // both fields' text is then parsed and handed to getWeightInBritishPounds, e.g. 10 and
            // 4 for 10 st 4 lb.
            val isValid = weightFieldsValidator?.isCurrentBritishWeightValid() == true &&
                    currentWeightField.validate(Validator.BRITISH_STONES)
            if (isValid) {
                hideKeyboard(view)
                addWeight(WeightSourceType.MANUAL, MeasurementUnitUtils.getWeightInBritishPounds(
                    DecimalUtils.parseDoubleValue(currentWeightField.editText),
                    DecimalUtils.parseDoubleValue(poundsField?.editText)))
            }
        } else if (currentWeightField.validate(Validator.WEIGHT)) {
            hideKeyboard(view)
            addWeight(WeightSourceType.MANUAL, DecimalUtils.parseDoubleValue(currentWeightField.editText))
        }
    }

    /**
     * A weight can be recorded for today or an earlier day.
     */
    private fun showDatePicker() {
        // Opens on weightDate's current day; Calendar and DatePicker both count months from 0, so
        // month passes through unchanged.
        DatePickerDialog(requireContext(),
            { _, year, month, dayOfMonth ->
                weightDate.set(year, month, dayOfMonth)
                updateDateText()
            },
            weightDate.get(Calendar.YEAR), weightDate.get(Calendar.MONTH), weightDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // maxDate is the moment the dialog opens, so no later day can be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun updateDateText() {
        weightDateText?.text = DateFormatHelper(requireContext(), DatePatternType.SHORT_MONTH_DAY_YEAR).format(weightDate.time)
    }
}
