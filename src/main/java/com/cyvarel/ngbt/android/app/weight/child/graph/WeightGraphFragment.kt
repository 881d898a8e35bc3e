/*
 * Weight graph screen that draws nothing by itself: tabs, the period switch, the arrows and
 * incoming records are all forwarded to the presenter, which answers through updateWeightGraph
 * with a WeightGraphData. Drawing goes through LineChartManager, which exists only from
 * onViewCreated to onDestroyView; whether it is null also tells updateWeightData if the view is
 * there. Records that arrive without a view are held in pendingWeightData and passed on once, at
 * the end of onViewCreated, after the tabs and switch are wired.
 */
package com.cyvarel.ngbt.android.app.weight.child.graph

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentWeightGraphBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartManager
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphPeriodType
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphWeightType
import com.google.android.material.tabs.TabLayout

/**
 * Graph of the weight records of a week or a month; the tabs switch between the weights and the
 * total weight loss, the arrows page through the periods.
 */
class WeightGraphFragment : BaseMvpFragment<WeightGraphView, WeightGraphPresenter>(), WeightGraphView {

    private val binding: FragmentWeightGraphBinding by viewBinding(FragmentWeightGraphBinding::bind)

    /**
     * Null whenever there is no view; updateWeightData uses that null as its sign to buffer
     * records.
     */
    private var lineChartManager: LineChartManager? = null

    /**
     * Records handed over before the view exists wait for it.
     */
    private var pendingWeightData: List<WeightEntity>? = null

    override fun getLayoutRes(): Int = R.layout.fragment_weight_graph

    override fun createPresenter(): WeightGraphPresenter = VhpApplication.getAppComponents().presenterWeightGraph()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineChartManager = LineChartManager(requireContext(), binding.weightChart)
        initWeightTypeTabs()
        initPeriodSwitch()
        // The arrows only ask the presenter to move the selected date; the new period arrives back
        // through updateWeightGraph.
        binding.periodLeftButton.setOnSingleClickListener { presenter.previousDate() }
        binding.periodRightButton.setOnSingleClickListener { presenter.nextDate() }
        pendingWeightData?.let {
            // Cleared before the call, so the same records are not passed again when the view is
            // recreated later.
            pendingWeightData = null
            presenter.updateWeightData(it)
        }
    }

    override fun onDestroyView() {
        // Released here so records sent after the view is gone are buffered instead of drawn.
        lineChartManager = null
        super.onDestroyView()
    }

    fun updateWeightData(weightData: List<WeightEntity>) {
        // A non-null manager means onViewCreated has run and the view still exists.
        if (lineChartManager != null) {
            presenter.updateWeightData(weightData)
        } else {
            pendingWeightData = weightData
        }
    }

    private fun initWeightTypeTabs() {
        with(binding.tabLayout) {
            // Clears any tabs already present, so exactly the two tabs added below exist.
            removeAllTabs()
            addTab(newTab().setText(R.string.weight_graph_weight).setTag(GraphWeightType.BASIC))
            addTab(newTab().setText(R.string.weight_graph_weight_loss).setTag(GraphWeightType.WEIGHT_LOSS))
            // The listener is added after the tabs, so the tab layout's automatic selection of the
            // first tab is not sent to the presenter.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The tab's tag carries its graph type; a tab without a GraphWeightType tag is
                // ignored.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.tag as? GraphWeightType)?.let { presenter.changeGraphWeight(it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * The switch's buttons are the week and the month; the month is checked first, as in the
     * presenter.
     */
    private fun initPeriodSwitch() {
        with(binding.switchGraphType) {
            associatedObjects = listOf(GraphPeriodType.WEEK, GraphPeriodType.MONTH)
            setChecked(GraphPeriodType.MONTH)
            // The callback's second argument is unused; the period is read from the block's
            // checked object.
            selectionChangedListener = { block, _ ->
                (block.checkedObject as? GraphPeriodType)?.let { presenter.changeGraphPeriod(it) }
            }
        }
    }

    override fun updateWeightGraph(data: WeightGraphData) {
        lineChartManager?.updateData(data)
        // The period label is rebuilt from the same selected date and period type that the chart
        // was drawn with.
        binding.periodText.text = DateFormatUtils.getPeriodText(requireContext(), data.selectedDate, data.periodType)
    }
}
