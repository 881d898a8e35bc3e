/*
 * Shows a weight summary from records kept sorted by date. setWeightRecords may be called at any
 * time: it stores the list and refreshes only while the view binding exists, and onViewCreated
 * refreshes again, so records set before the view appear once it is created. updateViews derives
 * all four values from that one sorted list and falls back to the no-value text wherever a record
 * is missing.
 */
package com.cyvarel.ngbt.android.app.weight.child.metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentWeightMetricsBinding
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils

/**
 * The first and the latest weight, the change since the record before the latest, and the total
 * weight loss the server gives with the latest record.
 */
class WeightMetricsFragment : Fragment() {

    private var binding: FragmentWeightMetricsBinding? = null

    private var weightRecords: List<WeightEntity> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWeightMetricsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            initialWeightTitle.setText(R.string.weight_metrics_initial_weight)
            currentWeightTitle.setText(R.string.weight_metrics_current_weight)
            weightChanges.setText(R.string.weight_metrics_weight_change)
            weightLoss.setText(R.string.weight_metrics_weight_loss)
        }
        updateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setWeightRecords(records: List<WeightEntity>) {
        // Records without a date are dropped, and the rest are sorted oldest first so the first is
        // the initial weight and the last is the current one; the sort is stable, so records with
        // equal dates keep their input order.
        weightRecords = records.filter { it.date != null }.sortedBy { it.date }
        updateViews()
    }

    private fun updateViews() {
        // With no view there is nothing to fill; onViewCreated calls this again later.
        val binding = binding ?: return
        val context = requireContext()
        val initial = weightRecords.firstOrNull()
        val current = weightRecords.lastOrNull()
        // With one record lastIndex is 0 and getOrNull(-1) is null, and with none it is
        // getOrNull(-2), so fewer than two records show no change.
        val previous = weightRecords.getOrNull(weightRecords.lastIndex - 1)
        binding.initialWeight.text = initial?.let { MeasurementUnitUtils.getWeightString(context, it.value) }
            ?: getString(R.string.weight_metrics_no_value)
        binding.currentWeight.text = current?.let { MeasurementUnitUtils.getWeightString(context, it.value) }
            ?: getString(R.string.weight_metrics_no_value)
        binding.weightChangesAmount.text = if (current != null && previous != null) {
            val change = current.value - previous.value
            // Example: previous 80.0 and current 78.5 give a change of -1.5, shown as "-" plus the
            // formatted 1.5; no change gets no sign.
            val sign = if (change > 0) "+" else if (change < 0) "-" else ""
            sign + MeasurementUnitUtils.getWeightString(context, Math.abs(change))
        } else {
            getString(R.string.weight_metrics_no_value)
        }
        // The total loss is the server's figure from the latest record, not a difference computed
        // here.
        binding.weightLossValue.text = current?.let { getString(R.string.weight_metrics_weight_loss_value, it.totalWeightLoss) }
            ?: getString(R.string.weight_metrics_no_value)
    }
}
