/*
 * Binds a row counted in its own unit: the title, icon and goal badge, then the ring's centre
 * value and unit.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders

import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitTodayBinding

/**
 * An activity counted in its own unit (steps, floors, calories, distance).
 */
class TodayDistanceViewHolder(private val binding: ItemFitbitTodayBinding) : BaseTodayActivityViewHolder(binding.root) {

    override fun bind(itemModel: FitbitActivityModel) {
        super.bind(itemModel)

        bindTitle(binding.title)
        bindIcon(binding.icon)
        bindChamp(binding.champ)
        bindProgressbar()
    }

    override fun bindProgressbar() {
        binding.values.text = getCenterValueText(model.type, model.value)
        binding.units.text = getCenterUnitText(model.type, model.value)

        // A reached goal fills the centre with the type colour. Otherwise the ring is reset and
        // drawn as value over goal, so 4000 of 8000 steps is half full.
        if (model.isGoalReached) {
            fillCenter(binding.circleProgress)
        } else {
            setProgressbarProperties(binding.circleProgress)
        }
    }
}
