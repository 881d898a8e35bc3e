/*
 * Shows a profiling goal using model.name, with the phase label hidden and the value always as
 * percent text. The goal is colored by its survey type's color resource and falls back to the base
 * pink when surveyType is null.
 */
package com.cyvarel.ngbt.android.app.goals.progress.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.cyvarel.ngbt.android.app.databinding.ItemGoalProgressBinding

class ProfilingGoalsProgressViewHolder(
    binding: ItemGoalProgressBinding
) : BaseGoalsProgressViewHolder(binding) {

    override fun setGoalShortName() {
        binding.goalName.text = model.name
    }

    override fun setPhase() {
        binding.phase.isGone = true
    }

    override fun setProgressValueInfo() = setPercentProgressValueInfo()

    override fun getGoalColor(): Int = model.surveyType?.let { surveyType ->
        ContextCompat.getColor(context, surveyType.colorRes)
    } ?: super.getGoalColor()
}
