package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.group

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.model.CategoryGroupViewModel

/**
 * Header of a category; its title turns to the error color while the category has an unanswered
 * required question.
 */
class CategoryGroupViewHolder(itemView: View) : BaseGroupViewHolder<CategoryGroupViewModel>(itemView) {

    /**
     * Fails when the holder is created if the layout has no title view, not later at bind.
     */
    private val title: TextView = checkNotNull(itemView.findViewById(R.id.title))

    override fun bind(groupItemModel: CategoryGroupViewModel, isExpanded: Boolean) {
        super.bind(groupItemModel, isExpanded)
        bindArrow(isExpanded)
        title.text = model.title
        // The color is set again on every bind, so a recycled header never keeps another
        // category's error color.
        title.setTextColor(ContextCompat.getColor(context, if (model.isValid) R.color.white else R.color.error_text_on_primary))
    }
}
