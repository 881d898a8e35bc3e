/*
 * Adds a counter label to the tile view holder; the label's colour follows the tile's scheme. When
 * the holder is built from a ViewDataBinding, bind hands the item to the binding and the layout
 * fills in the counter text. When it is built from a plain View, bindTileCounter formats and shows
 * the value itself.
 */
package com.cyvarel.ngbt.android.app.tiles.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.tiles.model.ColorScheme
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.utils.DecimalUtils

open class CounterTileViewHolder<T : CounterTileItem> constructor(itemView: View, itemClickListener: ListItemClickListener<T>?) : TileViewHolder<T>(itemView, itemClickListener) {

    /**
     * Stays null when the plain View constructor is used. Whether it is null decides which path
     * writes the counter text.
     */
    private var viewDataBinding: ViewDataBinding? = null

    private lateinit var itemCounter: TextView

    init {
        // This also runs for the binding constructor, because that constructor delegates here. The
        // layout must contain itemCounter, or the cast fails.
        itemCounter = itemView.findViewById<View>(R.id.itemCounter) as TextView
    }

    constructor(binding: ViewDataBinding, itemClickListener: ListItemClickListener<T>?) : this(binding.root, itemClickListener) {
        this.viewDataBinding = binding
    }

    override fun bind(itemModel: T, tileTheme: TileTheme) {
        // The base bind calls the overridden bind(colorScheme), so the counter is coloured before
        // the binding variable is set below.
        super.bind(itemModel, tileTheme)

        viewDataBinding?.apply {
            // binding variable id of the tile item
            setVariable(5, itemModel)
            // Applies the binding at once, so a recycled holder does not briefly show the previous
            // item's values.
            executePendingBindings()
        }
    }

    override fun bind(colorScheme: ColorScheme) {
        super.bind(colorScheme)
        bindTileCounter(colorScheme)
    }

    protected open fun bindTileCounter(colorScheme: ColorScheme) {
        itemCounter.setTextColor(colorScheme.mainColor)
        // With a binding present, the layout supplies the text and only the colour is set here.
        if (viewDataBinding == null) bindCounterValue()
    }

    private fun bindCounterValue() {
        // A null counter counts as 0. A value of 3 shows the formatted "3", while 0 or less hides
        // the label entirely.
        val counter = model.counter.get() ?: 0
        itemCounter.apply {
            text = DecimalUtils.getFormattedInt(this@CounterTileViewHolder.context, counter)
            visibility = if (counter > 0) View.VISIBLE else View.GONE
        }
    }
}
