/*
 * A DividerItemDecoration that draws a chosen drawable resource between items; by default it uses
 * R.drawable.divider in a vertical list.
 */
package com.cyvarel.ngbt.android.app.utils.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.cyvarel.ngbt.android.app.R
import java.util.Objects

class SimpleDividerItemDecoration(context: Context,
                                  orientation: Int = DividerItemDecoration.VERTICAL,
                                  drawableId: Int = R.drawable.divider)
    : DividerItemDecoration(context, orientation) {

    init {
        // If the resource can't be loaded, this throws a NullPointerException when the decoration
        // is built rather than later when it draws.
        val drawable = Objects.requireNonNull<Drawable>(ContextCompat.getDrawable(context, drawableId),
            "Can't found drawable resource")
        setDrawable(drawable)
    }

}
