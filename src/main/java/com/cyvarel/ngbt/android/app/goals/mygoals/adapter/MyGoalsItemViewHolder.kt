/*
 * Binds one child row of the goals list in one of two modes, chosen by otherGoalsAvailable: a goal
 * row with a title and a tinted arrow, or a select-other button row. Both modes share one layout
 * and switch by toggling the visibility of content and buttonWrapper, so each path sets both. The
 * row click is registered once in init and reports the model bound at click time. The button
 * listener is replaced on every bind.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemGoalsChildBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.model.GoalItemViewModel

class MyGoalsItemViewHolder(
    private val binding: ItemGoalsChildBinding,
    private val itemClickListener: ListItemClickListener<GoalItemViewModel>?,
    private val activeGoalsListener: ActiveGoalsListener? = null
)
    : BaseListViewHolder<GoalItemViewModel>(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            itemClickListener?.onItemClick(model)
        }
    }

    override fun bind(itemModel: GoalItemViewModel) {
        super.bind(itemModel)
        if (itemModel.otherGoalsAvailable) {
            bindSelectOtherButton(itemModel)
        } else {
            bindGoalItem(itemModel)
        }
    }

    private fun bindGoalItem(itemModel: GoalItemViewModel): Unit = with(binding) {
        buttonWrapper.visibility = View.GONE
        content.visibility = View.VISIBLE

        name.setText(model.title)

        // The arrow colour comes from the group goal type, falling back to the survey type. If
        // neither is set, the recycled view keeps its previous colour filter.
        itemModel.groupGoalType?.let { setArrowColor(it.colorRes) }
            ?: itemModel.surveyType?.let { setArrowColor(it.colorRes) }

    }

    private fun bindSelectOtherButton(itemModel: GoalItemViewModel): Unit = with(binding) {
        buttonWrapper.visibility = View.VISIBLE
        content.visibility = View.GONE
        // The listener is set again on each bind so that it captures this item's survey type
        // rather than a recycled one.
        button.setOnClickListener {
            activeGoalsListener?.onSelectOtherButtonClick(itemModel.surveyType)
        }
        model.surveyType?.let {
            val backgroundColor = ContextCompat.getColor(context, it.colorRes)
            // Tinting the wrapper background tints a mutated copy of its drawable, so other views
            // using the same resource are not affected.
            buttonWrapper.background.mutate().setTintList(ColorStateList.valueOf(backgroundColor))
            button.setTextColor(backgroundColor)
        }
    }

    private fun setArrowColor(colorRes: Int) {
        // SRC_IN keeps the icon's shape and replaces its pixels' colour with the resolved colour.
        binding.arrowIcon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
    }

}
