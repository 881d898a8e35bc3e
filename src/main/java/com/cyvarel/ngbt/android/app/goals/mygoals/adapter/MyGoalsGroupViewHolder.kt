/*
 * Binds a goal group header. After the base bind stores the model and expanded state, the expanded
 * flag goes to bindArrow. Colour, title and icon come from the group's goals type, or from its
 * survey type when the goals type is null.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals.adapter

import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemGoalsGroupBinding
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel
import com.cyvarel.ngbt.android.app.utils.UiName

class MyGoalsGroupViewHolder(private val binding: ItemGoalsGroupBinding) : BaseGroupViewHolder<GoalGroupViewModel>(binding.root) {

    override fun bind(groupItemModel: GoalGroupViewModel, isExpanded: Boolean){
        super.bind(groupItemModel, isExpanded)
        bindArrow(isExpanded)

        // If both types are null, nothing is set here, and the recycled header keeps the colour,
        // title and icon it last showed.
        model.goalsType?.let { bind(it.colorRes, it, it.iconRes) }
            ?: model.surveyType?.let { bind(it.colorRes, it, it.drawableRes) }
    }

    private fun bind(backgroundColorRes: Int, uiName: UiName, iconRes: Int) = with(binding) {
        root.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
        title.setText(uiName.getUiName(context))
        goalImage.setImageResource(iconRes)
    }

}
