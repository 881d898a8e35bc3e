package com.cyvarel.ngbt.android.app.utils.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

/**
 * spanCount must be above zero, because it divides the position and the spacing.
 */
class SpacesItemDecorator(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes spacingDimenRes: Int, spanCount: Int = 1, includeEdge: Boolean = true)
            : this(spanCount, context.resources.getDimensionPixelSize(spacingDimenRes), includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items fill rows left to right, so the remainder gives the column within the row.
        val column = position % spanCount

        if (includeEdge) {
            calculateRectIncludingEdge(outRect, position, column)
        } else {
            calculateRect(outRect, position, column)
        }

        checkRtlLocale(outRect)
    }

    /*
      Divide spacing between left and right for all items,
      depending on column number and total columns.
      Outer edges get the full spacing as well.
    */
    private fun calculateRectIncludingEdge(outRect: Rect, position: Int, column: Int) {

        // With spanCount 3 and spacing 30, the columns get left/right of 30/10, 20/20 and 10/30.
        // Every gap between items adds up to 30, and each outer edge also gets 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        // Only the first row gets top spacing. Lower rows are spaced by the bottom spacing of the
        // row above.
        if (position < spanCount) {
            // top edge
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }

    /*
      Divide spacing between left and right for all items,
      depending on column number and total columns.
      Outer edges get no spacing.
    */
    private fun calculateRect(outRect: Rect, position: Int, column: Int) {

        // With spanCount 3 and spacing 30, the columns get left/right of 0/20, 10/10 and 20/0.
        // Inner gaps stay 30 and the outer edges get nothing.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        // Rows after the first get top spacing, so there is no space above the first row.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }

    /**
     * Swapping left and right mirrors the column offsets when the layout is right to left.
     */
    private fun checkRtlLocale(outRect: Rect) {
        if (LocaleUtils.isRtlLocale()) {
            val left = outRect.left
            val right = outRect.right
            outRect.right = left
            outRect.left = right
        }
    }

}
