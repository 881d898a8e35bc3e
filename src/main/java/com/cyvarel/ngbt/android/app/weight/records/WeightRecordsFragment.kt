/*
 * Pages through the weight records with WeightRecordsPresenter and hosts an UpdateWeightFragment
 * above them. A first load or refresh clears the adapter and asks for the first PAGE_SIZE rows,
 * and load-more asks for the next page. Each refresh also brings the patient details into
 * setPatientDetails. The child form reaches this fragment as its parent LCE view, so a saved
 * weight calls loadData(true) here; a record corrected through the edit dialog does the same
 * through onWeightUpdated.
 */
package com.cyvarel.ngbt.android.app.weight.records

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseEndlessListFragment
import com.cyvarel.ngbt.android.app.databinding.DialogEditWeightBinding
import com.cyvarel.ngbt.android.app.databinding.DialogEditWeightBritishBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentWeightRecordsBinding
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.utils.validation.WeightFieldsValidator
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.android.app.weight.child.update.UpdateWeightFragment
import com.cyvarel.ngbt.android.app.weight.records.adapter.WeightRecordsAdapter
import com.cyvarel.ngbt.android.app.weight.records.adapter.WeightRecordsItemClickListener

/**
 * The weight records, newest first and page by page, with the height and the initial weight; a
 * weight can be added above the table and a record's weight corrected.
 */
class WeightRecordsFragment : BaseEndlessListFragment<WeightEntity, WeightRecordsView, WeightRecordsPresenter>(),
    WeightRecordsView, WeightRecordsItemClickListener {

    companion object {
        /**
         * Rows asked for per request, both for the first page and for each load-more.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Cleared in onDestroyView; binding?.run then skips patient details that arrive after the view
     * is gone.
     */
    private var binding: FragmentWeightRecordsBinding? = null

    /**
     * Only the most recent dialog is kept, and onDestroyView dismisses it so it does not stay over
     * a destroyed view.
     */
    private var editDialog: AlertDialog? = null

    override fun getLayoutRes(): Int = R.layout.fragment_weight_records

    override fun createPresenter(): WeightRecordsPresenter = VhpApplication.getAppComponents().presenterWeightRecords()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun createAdapter(): WeightRecordsAdapter = WeightRecordsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWeightRecordsBinding.bind(view)
        binding?.run {
            currentHeightTitle.setText(R.string.weight_records_height)
            initialWeightTitle.setText(R.string.weight_metrics_initial_weight)
        }
        // On recreation the fragment manager restores the child form, so it is added only once;
        // commitNow attaches it before this method returns.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.updateWeightContainer, UpdateWeightFragment()).commitNow()
        }
    }

    override fun onDestroyView() {
        editDialog?.dismiss()
        binding = null
        super.onDestroyView()
    }

    override fun loadData(pullToRefresh: Boolean) {
        super.loadData(pullToRefresh)
        // A refresh empties the list first so the new first page does not follow the old rows.
        if (pullToRefresh) adapter?.clearAdapter()
        presenter.loadData(pullToRefresh, false, 0, PAGE_SIZE)
    }

    /**
     * The table's header row is not a record.
     */
    override fun loadMoreData() {
        // Example: a header and 20 records give itemCount 21 and skip 20; a null adapter or an
        // empty one gives skip 0.
        presenter.loadData(false, true, ((adapter?.itemCount ?: 1) - 1).coerceAtLeast(0), PAGE_SIZE)
    }

    override fun setPatientDetails(patientEntity: PatientEntity) {
        // Skipped once the fragment is detached, since the unit helpers need a context.
        val context = context ?: return
        binding?.run {
            currentHeight.text = MeasurementUnitUtils.getHeightString(context, patientEntity.heightFeet,
                patientEntity.heightInches, patientEntity.heightCentimeters)
            initialWeight.text = MeasurementUnitUtils.getWeightString(context, patientEntity.initialWeight)
        }
    }

    override fun onEditRecordClick(item: WeightEntity) {
        if (MeasurementUnitUtils.isBritishMeasurementUnit(requireContext())) {
            val dialogBinding = DialogEditWeightBritishBinding.inflate(layoutInflater)
            // The stored value is split in two: the pounds part is set here, the stones part in
            // showEditDialog from the same value.
            dialogBinding.pounds.setText(MeasurementUnitUtils.getPounds(item.value).toString())
            showEditDialog(dialogBinding.root, item, dialogBinding.headerLayout.title, dialogBinding.dateWeightTextView,
                dialogBinding.weightDate, dialogBinding.newWeightTextView, dialogBinding.currentWeight,
                dialogBinding.pounds, dialogBinding.buttonsLayout.positiveButton, dialogBinding.buttonsLayout.negativeButton)
        } else {
            val dialogBinding = DialogEditWeightBinding.inflate(layoutInflater)
            showEditDialog(dialogBinding.root, item, dialogBinding.headerLayout.title, dialogBinding.dateWeightTextView,
                dialogBinding.weightDate, dialogBinding.newWeightTextView, dialogBinding.currentWeight,
                null, dialogBinding.buttonsLayout.positiveButton, dialogBinding.buttonsLayout.negativeButton)
        }
    }

    /**
     * The dialog shows the record's day and its weight, which is saved again as corrected.
     */
    private fun showEditDialog(root: ViewGroup, item: WeightEntity, title: TextView,
                               dateTitle: TextView, date: EditText,
                               weightTitle: TextView, weightField: EditTextValidationView,
                               poundsField: EditTextValidationView?, positiveButton: Button,
                               negativeButton: Button) {
        val context = requireContext()
        // Only the British dialog passes a pounds field, so its presence selects stones and
        // pounds.
        val isBritish = poundsField != null
        val dialog = AlertDialog.Builder(context).setView(root).create()
        title.setText(R.string.weight_records_edit_title)
        dateTitle.setText(R.string.weight_records_date)
        date.setText(DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR).format(item.date))
        // The date is shown but locked: the corrected weight is sent for the record's own date.
        date.isEnabled = false
        weightTitle.setText(R.string.weight_records_new_weight)
        // This validator only prepares the fields; a fresh one over the same fields checks them
        // when OK is tapped.
        WeightFieldsValidator(context, weightField, poundsField).configureWeightInputFields()
        weightField.setText(if (isBritish) MeasurementUnitUtils.getStones(item.value).toString()
            else DecimalUtils.getFormattedDouble(item.value))
        positiveButton.setText(R.string.ok)
        positiveButton.setOnClickListener {
            // weight ends null when a check fails, and then the dialog stays open for another try.
            val weight = if (isBritish) {
                val validator = WeightFieldsValidator(context, weightField, poundsField)
                if (validator.isCurrentBritishWeightValid() && weightField.validate(Validator.BRITISH_STONES)) {
                    MeasurementUnitUtils.getWeightInBritishPounds(DecimalUtils.parseDoubleValue(weightField.editText),
                        DecimalUtils.parseDoubleValue(poundsField?.editText))
                } else null
            } else {
                if (weightField.validate(Validator.WEIGHT)) DecimalUtils.parseDoubleValue(weightField.editText) else null
            }
            weight?.let {
                // Closed before the request; success or failure then shows as a toast through
                // onWeightUpdated or showUpdateError.
                dialog.dismiss()
                presenter.updateWeight(item, it)
            }
        }
        negativeButton.setText(R.string.cancel)
        negativeButton.setOnClickListener { dialog.dismiss() }
        editDialog = dialog
        dialog.show()
    }

    override fun onWeightUpdated() {
        context?.showShortToast(R.string.weight_records_updated)
        // true clears the list and loads the first page again, together with the patient details.
        loadData(true)
    }

    override fun showUpdateError(message: String?) {
        // Same fallback as the add form: a null message shows the generic server error.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }
}
