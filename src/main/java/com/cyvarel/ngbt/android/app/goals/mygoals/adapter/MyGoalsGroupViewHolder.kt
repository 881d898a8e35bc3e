package com.cyvarel.ngbt.android.app.goals.mygoals.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemGoalsGroupBinding
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel
import com.cyvarel.ngbt.android.app.utils.UiName

class MyGoalsGroupViewHolder(private val binding: ItemGoalsGroupBinding) : BaseGroupViewHolder<GoalGroupViewModel>(binding.root) {

    override fun bind(groupItemModel: GoalGroupViewModel, isExpanded: Boolean){
        super.bind(groupItemModel, isExpanded)
        bindArrow(isExpanded)

        // Goals type takes precedence over survey type; when both are null the colour, title and
        // icon keep whatever the recycled view last showed.
        model.goalsType?.let { bind(it.colorRes, it, it.iconRes) }
            ?: model.surveyType?.let { bind(it.colorRes, it, it.drawableRes) }
    }

    /**
     * Both goals type and survey type serve as the UiName here, so either can supply the title.
     */
    private fun bind(backgroundColorRes: Int, uiName: UiName, iconRes: Int) = with(binding) {
        val background = ContextCompat.getColor(context, backgroundColorRes)
        root.setBackgroundColor(background)
        // Dark title and arrow on the light rows, white on the dark ones (Personal insights' purple).
        val color = listOf(ContextCompat.getColor(context, R.color.txt_color1), Color.WHITE).maxBy { ColorUtils.calculateContrast(it, background) }
        title.setTextColor(color)
        arrowIcon.setColorFilter(color)
        title.setText(uiName.getUiName(context))
        goalImage.setImageResource(iconRes)
    }

}
