package com.cyvarel.ngbt.android.app.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** What a list's rows show, every row, also those scrolled out of the screen. */
object Rows {

    /** The texts of each row of [list], as its adapter binds them. */
    fun texts(list: RecyclerView): List<List<String>> {
        // A list with no adapter has no rows.
        val adapter = list.adapter ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (0 until adapter.itemCount).map { position ->
            val holder = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    /**
     * Texts come depth-first in child order, including those of hidden views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
