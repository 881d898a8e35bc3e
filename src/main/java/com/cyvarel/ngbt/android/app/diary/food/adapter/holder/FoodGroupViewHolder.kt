/*
 * Binds a meal group header in the food diary list: it shows the meal's display name and total,
 * draws the expand arrow for the current state, and sends add button taps to the optional
 * AddFoodClickListener with the meal type. A header whose group has no items does not expand.
 * Totals for the HYDRATION meal are shown as a volume in the user's hydration unit, and totals for
 * every other meal as calories.
 */
package com.cyvarel.ngbt.android.app.diary.food.adapter.holder

import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryGroupBinding
import com.cyvarel.ngbt.android.app.diary.food.adapter.AddFoodClickListener
import com.cyvarel.ngbt.android.app.diary.food.model.FoodGroupViewModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils

class FoodGroupViewHolder(
        private val binding: ItemDiaryGroupBinding,
        private val addFoodClickListener: AddFoodClickListener?) : BaseGroupViewHolder<FoodGroupViewModel>(binding.root) {
    init {
        // The meal type is read from model at tap time, so a recycled header reports the meal it
        // currently shows.
        binding.add.setOnSingleClickListener {
            addFoodClickListener?.onAddFoodClick(model.mealType)
        }
    }

    override fun expand() {
        // A group with zero items does not expand, which matches the adapter collapsing a group
        // once its last entry is removed.
        if (model.itemCount > 0) {
            super.expand()
        }
    }

    override fun bind(groupItemModel: FoodGroupViewModel, isExpanded: Boolean) {
        super.bind(groupItemModel, isExpanded)
        // Both the arrow and the text are redrawn on every bind, because the adapter rebinds the
        // header after changing its total or expansion.
        bindArrow(isExpanded)
        bindInfo()
    }

    private fun bindInfo() {
        val mealType = model.mealType
        binding.mealType.text = mealType.getUiName(itemView.context)
        binding.totalCalories.text = getTotalValueWithMeasure()
    }

    /**
     * get specific meal type's total calories or hydration volume with measure unit
     *
     * @return calories/volume string
     */
    private fun getTotalValueWithMeasure(): String {
        // For example, a HYDRATION group with a totalValue of 750.0 is shown as a volume string in
        // the hydration unit, while a lunch group with the same value is shown through
        // getCalsString.
        return if (model.mealType == MealType.HYDRATION) {
            MeasurementUnitUtils.getHydrationUnitType(context)
                    .getFormatUiName(context, model.totalValue)
        } else {
            MeasurementUnitUtils.getCalsString(context, model.totalValue)
        }
    }
}
