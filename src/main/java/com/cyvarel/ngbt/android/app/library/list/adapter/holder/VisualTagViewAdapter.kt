/*
 * Rebuilds a container's children as one square icon per visual tag, and hides the container when
 * there are no tags.
 */
package com.cyvarel.ngbt.android.app.library.list.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag

class VisualTagViewAdapter(private val view: ViewGroup) {

    fun setVisualTags(visualTags: List<VisualTag>?) {
        // Clearing first stops icons from an earlier call from piling up when the same container
        // is reused.
        view.removeAllViews()
        view.visibility = if (visualTags.isNullOrEmpty()) View.GONE else View.VISIBLE
        visualTags?.forEach {
            view.addView(view.context.createVisualTagView(it))
        }
    }

    private fun Context.createVisualTagView(visualTag: VisualTag): ImageView {
        // Each icon is size by size pixels, and its end padding separates it from the next icon.
        val size = resources.getDimensionPixelSize(R.dimen.library_visual_tag_size)
        return ImageView(this).apply {
            setImageResource(visualTag.getIconResId(this@createVisualTagView))
            adjustViewBounds = true
            setPaddingRelative(0, 0, resources.getDimensionPixelSize(R.dimen.action_button_padding), 0)
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
    }
}
