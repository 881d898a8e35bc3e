/*
 * Adds an optional arrow icon to a group row that turns 180 degrees when the group expands and
 * back when it collapses.
 */
package com.cyvarel.ngbt.android.app.base.adapter.expandable

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

open class BaseGroupViewHolder<T : Any>(itemView: View) : GroupViewHolder(itemView) {

    open lateinit var model: T
    protected val context: android.content.Context = itemView.context
    protected open val arrowIconRes: Int = R.drawable.ic_angle_arrow_down
    protected open val arrowColorRes: Int = R.color.white
    /**
     * Null when the layout has no view with this id; the arrow helpers then do nothing.
     */
    protected open val arrowIcon: ImageView? = itemView.findViewById(R.id.arrowIcon)

    override fun expand() {
        super.expand()
        // Expand and collapse animate over 300 ms, while bindArrow defaults to no animation, so a
        // rebound row shows its state at once.
        bindArrowDirection(true, true)
    }

    override fun collapse() {
        super.collapse()
        bindArrowDirection(false, true)
    }

    protected fun bindArrow(isExpanded: Boolean, isAnimated: Boolean = false) {
        arrowIcon?.apply {
            setImageResource(arrowIconRes)
        }

        // A color resource of 0 leaves the icon untinted.
        if (arrowColorRes != 0) {
            arrowIcon?.setColorFilter(ContextCompat.getColor(context, arrowColorRes))
        }

        bindArrowDirection(isExpanded, isAnimated)
    }

    protected fun bindArrowDirection(isExpanded: Boolean, isAnimated: Boolean = false) {
        val arrowIcon = arrowIcon ?: return
        // A duration of 0 makes the rotation jump straight to its end.
        arrowIcon.animate()
            .rotation(if (isExpanded) FLIP_ARROW_ANGLE else 0f)
            .setDuration(if (isAnimated) FLIP_ARROW_DURATION else 0)
            .start()
    }

    open fun bind(groupItemModel: T, isExpanded: Boolean) {
        model = groupItemModel
    }

    companion object {
        private const val FLIP_ARROW_ANGLE = 180f
        private const val FLIP_ARROW_DURATION = 300L
    }
}
