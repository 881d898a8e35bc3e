/*
 * Shows one ProfilingGoal row and routes its taps. Tapping the status icon deactivates an active
 * goal through ProfilingGoalListener and otherwise acts like a row click, while tapping the row
 * always reports an item click. bind hands the item to the base class before the private setters
 * run, because the setters read model to choose the icon, the arrow and label visibility, and the
 * tint.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.adapter

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemProfilingGoalBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalConfigurationType
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalStatus

class ProfilingGoalsViewHolder(
    private val binding: ItemProfilingGoalBinding,
    private val itemClickListener: ListItemClickListener<ProfilingGoal>? = null,
    private val profilingGoalListener: ProfilingGoalListener? = null
) : BaseListViewHolder<ProfilingGoal>(binding.root) {

    /**
     * Handlers are set once per holder and read model only when tapped, so a recycled holder acts
     * on the goal it currently shows. Both listeners are optional, so a tap does nothing when the
     * needed listener is null.
     */
    init {
        binding.isActiveStatus.setOnSingleClickListener {
            if (isGoalStatusActive()) {
                profilingGoalListener?.deactivateGoalById(model.goalId)
            } else {
                itemClickListener?.onItemClick(model)
            }
        }
        binding.root.setOnSingleClickListener {
            itemClickListener?.onItemClick(model)
        }
    }

    private fun isGoalStatusActive(): Boolean {
        return model.status == ProfilingGoalStatus.ACTIVE
    }

    override fun bind(itemModel: ProfilingGoal) {
        super.bind(itemModel)
        binding.name.text = itemModel.shortName

        setActiveStatus()
        setRecommendedStatus()
        setGoalColor()
    }

    private fun setActiveStatus() {
        val imageRes = if (isGoalStatusActive()) {
            R.drawable.ic_circle_check_mark_checked_transparent
        } else {
            R.drawable.ic_circle_check_mark_unchecked_transparent
        }
        binding.isActiveStatus.setImageResource(imageRes)
        // takeIf gives a non-null value only for an active goal, which maps to VISIBLE. Any other
        // status hides the arrow with GONE.
        binding.arrowIcon.visibility = imageRes.takeIf { isGoalStatusActive() }?.let { View.VISIBLE } ?: View.GONE
    }

    private fun setRecommendedStatus() {
        // Only the RECOMMENDED configuration type shows the label. Every other value, including
        // any added later, hides it.
        binding.recommendedLabel.visibility =
            when (model.configurationType) {
                ProfilingGoalConfigurationType.RECOMMENDED -> View.VISIBLE
                else -> View.GONE
            }
    }

    private fun setGoalColor() {
        // When goalType is null, the tint step is skipped and none of the three views gets a new
        // tint. Otherwise one color from the type's colorRes tints all three views.
        model.goalType?.let { type ->
            ColorStateList.valueOf(ContextCompat.getColor(context, type.colorRes))
        }?.also { color ->
            binding.apply {
                isActiveStatus.imageTintList = color
                arrowIcon.imageTintList = color
                recommendedLabel.imageTintList = color
            }
        }
    }
}
