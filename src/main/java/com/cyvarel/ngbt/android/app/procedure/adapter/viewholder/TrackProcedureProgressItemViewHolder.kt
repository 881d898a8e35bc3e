/*
 * Renders one procedure-progress row: a completion indicator and, for appointment-type items only,
 * a collapsible list of numbered appointment entries. bind drives everything in a fixed order. It
 * first decides whether the appointment list shows, then rebuilds the circle row from scratch and
 * picks either the circles or the progress bar. Last, it wires the nested adapter and rebuilds its
 * items. The expand/collapse state lives on the bound model's isExpanded, so each updateItems call
 * reads it fresh and rebinding does not reset it.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemProgramProgressBinding
import com.cyvarel.ngbt.android.app.network.entity.AutomaticItemType
import com.cyvarel.ngbt.android.app.procedure.adapter.ProcedureApptAdapter
import com.cyvarel.ngbt.android.app.procedure.model.ProgressApptItem
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel

class TrackProcedureProgressItemViewHolder(
    private val binding: ItemProgramProgressBinding,
) : BaseListViewHolder<ProgressToProcedureItemModel>(binding.root) {

    /**
     * The nested adapter and the item buffer belong to this holder and are reused across binds;
     * createItems clears the buffer before refilling it.
     */
    private val apptAdapter: ProcedureApptAdapter = ProcedureApptAdapter()
    private val items: MutableList<ProgressApptItem> = mutableListOf()

    companion object {
        // One circle is drawn per count, so rows whose totalCount exceeds this use the progress
        // bar instead.
        private const val MAX_CIRCLES_COUNT = 5
    }

    override fun bind(itemModel: ProgressToProcedureItemModel) {
        super.bind(itemModel)

        checkAppointmentsNecessity()
        // The holder is recycled, so circles from an earlier bind must be removed here or they
        // would pile up.
        binding.progressContainer.removeAllViews()
        binding.model = itemModel
        createProgressCircles()
        // Example: totalCount 7 shows the bar, while totalCount 3 shows circles unless the type is
        // one of the tracking types below. The circles are built in both cases and are only hidden
        // when the bar shows.
        if (model.totalCount > MAX_CIRCLES_COUNT) {
            showProgressBar()
        } else when (model.type) {
            AutomaticItemType.FOOD_TRACKING_DAYS, AutomaticItemType.ACTIVITY_TRACKING, AutomaticItemType.WEIGHT_TRACKING_WITH_SCALE, AutomaticItemType.WEIGHT_TRACKING -> showProgressBar()
            else -> showProgressContainer()
        }

        initAdapter()
    }

    private fun showProgressBar() {
        binding.pbProgress.isVisible = true
        binding.tvPercentage.isVisible = true
        binding.progressContainer.isVisible = false
    }

    private fun showProgressContainer() {
        binding.pbProgress.isVisible = false
        binding.tvPercentage.isVisible = false
        binding.progressContainer.isVisible = true
    }

    private fun initAdapter() {
        binding.recyclerView.run {
            adapter = apptAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Registering again on every bind replaces the previous listener, so the toggle always
        // acts on the current model.
        initClickListener()
        createItems()
    }

    private fun initClickListener() {
        binding.btnChangeRecyclerHeight.setOnClickListener {
            // Flipping the flag and redrawing from the existing buffer switches between the
            // single-entry list and the full list without rebuilding the items.
            model.isExpanded = !model.isExpanded
            updateItems(items)
        }
    }

    private fun createProgressCircles() {
        (0 until model.totalCount).forEach { itemIndex ->
            val imageView = ImageView(context).also {
                // Example: scoredCount 2 with totalCount 4 gives checked circles at indices 0 and
                // 1, then two unchecked ones.
                val imageRes = if ((itemIndex) < model.scoredCount) {
                    R.drawable.ic_program_round_check_mark_checked
                } else {
                    R.drawable.ic_program_round_check_mark_unchecked
                }
                it.setImageResource(imageRes)

                // Each circle gets a half margin on both sides.
                val margin = it.context.resources.getDimensionPixelSize(R.dimen.default_half_margin)

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                it.layoutParams = layoutParams
            }

            binding.progressContainer.addView(imageView)
        }
    }

    /**
     * Builds one entry per count, numbered from 1. An entry is completed while its index is below
     * scoredCount, and scheduled while its index is below scoredCount plus
     * scheduledAppointmentCount. Example: total 5, scored 1 and scheduled 2 give entry 1
     * completed, entries 2 and 3 scheduled only, and entries 4 and 5 neither.
     */
    private fun createItems() {
        items.clear()
        (0 until model.totalCount).forEachIndexed { index, _ ->
            val progressApptItem = ProgressApptItem(
                number = index + 1,
                isScheduled = model.scheduledAppointmentCount + model.scoredCount > index,
                isCompleted = model.scoredCount > index
            )
            items.add(progressApptItem)
        }
        updateItems(items)
    }

    private fun updateItems(items: List<ProgressApptItem>) {
        val newList: MutableList<ProgressApptItem>
        // With the example above, the collapsed list shows only entry 2.
        if (!model.isExpanded) {
            binding.btnChangeRecyclerHeight.text = context.getString(R.string.procedure_view_more)
            // Collapsed: only the first not completed item, or the last one if all are completed
            newList = mutableListOf()
            // If totalCount is 0 the list is empty, and the collapsed list stays empty.
            items.firstOrNull { !it.isCompleted }?.apply {
                newList.add(this)
            } ?: items.lastOrNull()?.let { newList.add(it) }
        } else {
            binding.btnChangeRecyclerHeight.text = context.getString(R.string.procedure_view_less)
            // toMutableList hands the adapter a list separate from the holder's buffer.
            newList = items.toMutableList()
        }
        apptAdapter.setItems(newList)
    }

    /**
     * Only these four appointment-related types show the list. The view-more button follows the
     * list's visibility, so it is hidden whenever the list is.
     */
    private fun checkAppointmentsNecessity() {
        val types = listOf(
            AutomaticItemType.NUTRITION_EVALUATION_AND_APPOINTMENTS,
            AutomaticItemType.FITNESS_EVALUATION_AND_APPOINTMENTS,
            AutomaticItemType.BEHAVIORAL_HEALTH_EVALUATION_VISITS,
            AutomaticItemType.SURGICAL_CONSULTATION_AND_FOLLOW_UP_APPOINTMENTS
        )
        binding.recyclerView.visibility =
            if (types.any { it == model.type }) View.VISIBLE else View.GONE
        binding.btnChangeRecyclerHeight.visibility =
            if (binding.recyclerView.isVisible) View.VISIBLE else View.GONE
    }
}
