/*
 * Fills the BMI screen in the load-content-error pattern. onViewCreated sets the fixed titles and
 * the category list, then asks the presenter for data, and the presenter answers through setData
 * with a BmiTrackerData. setData passes the initial and current BMI to the scale, names the
 * current category, and fills weight and height only when the patient is known.
 */
package com.cyvarel.ngbt.android.app.weight.bmi

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentBmiTrackerBinding
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.weight.bmi.adapter.BmiRangeAdapter

/**
 * The initial and current BMI on the BMI scale, the category of the current one, and what each
 * category means.
 */
class BmiTrackerFragment : BaseLceFragment<ConstraintLayout, BmiTrackerData, BmiTrackerView, BmiTrackerPresenter>(),
    BmiTrackerView {

    private val binding: FragmentBmiTrackerBinding by viewBinding(FragmentBmiTrackerBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_bmi_tracker

    /**
     * The presenter comes from the application's component graph rather than being built here.
     */
    override fun createPresenter(): BmiTrackerPresenter = VhpApplication.getAppComponents().presenterBmiTracker()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            currentBmiTitle.setText(R.string.bmi_current_bmi)
            currentWeightTitle.setText(R.string.weight_metrics_current_weight)
            heightTitle.setText(R.string.weight_records_height)
            bmiRangeTitle.setText(R.string.bmi_ranges_title)
            bmiRangeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The categories never change, so the adapter is filled once here and setData does not
            // touch it.
            bmiRangeRecyclerView.adapter = BmiRangeAdapter().apply { setItems(BmiRange.values().toList()) }
        }
        // The first load passes false, so it shows the normal loading state rather than the
        // pull-to-refresh one.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: BmiTrackerData) {
        val context = requireContext()
        with(binding) {
            bmiProgress.setInitialBmi(data.bmi.initialBmi)
            bmiProgress.setCurrentBmi(data.bmi.currentBmi)
            currentBmi.text = getString(R.string.bmi_value, data.bmi.currentBmi)
            // For example, a BMI of 27.3 falls in OVERWEIGHT because it is at least 25.0 and below
            // OBESE's 30.0.
            weightCategoryTitle.setText(BmiRange.fromBmi(data.bmi.currentBmi).nameRes)
            // With no patient, the weight and height views keep whatever text they already had.
            data.patientEntity?.let { patient ->
                currentWeight.text = MeasurementUnitUtils.getWeightString(context, patient.currentWeight)
                height.text = MeasurementUnitUtils.getHeightString(context, patient.heightFeet, patient.heightInches,
                    patient.heightCentimeters)
            }
        }
    }
}
