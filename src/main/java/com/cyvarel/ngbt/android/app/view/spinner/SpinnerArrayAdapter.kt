/*
 * Array adapter for Spinner that fills item views with formatter text, falling back to each item's
 * entity, and highlights the drop-down row at the spinner's selected position. It holds the
 * spinner to read selectedItemPosition and gets its formatter from Spinner.update.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.formatters.SpinnerFormatter

@Suppress("UNCHECKED_CAST")
open class SpinnerArrayAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<SpinnerItem<*>>,
    protected var spinner: Spinner
) : ArrayAdapter<SpinnerItem<*>>(context, resource, objects) {

    var formatter: SpinnerFormatter<SpinnerItem<*>>? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Views that are not TextViews are returned untouched.
        return super.getView(position, convertView, parent)
            .let {
                (it as? TextView)?.apply {
                    val selectedItemText =
                        formatter?.getSelectedItemText(getItem(position)!!)
                    text = selectedItemText ?: getItem(position)?.entity?.toString()
                }
                it
            }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent)
            .let {
                (it as? TextView)?.apply {
                    val dropDownItemText =
                        formatter?.getDropDownItemText(getItem(position)!!)
                    text = dropDownItemText ?: getItem(position)?.entity?.toString()
                    // Colours are set on every bind, so recycled rows do not keep an earlier
                    // highlight.
                    setTextColor(getTextColor(position))
                    setBackgroundColor(getBackgroundColor(position))
                }
                it
            }
    }

    @ColorInt
    private fun getTextColor(position: Int): Int {
        // The selected row gets white text on the primary colour; every other row gets black on
        // white.
        return if (spinner.selectedItemPosition == position) {
            Color.WHITE
        } else {
            Color.BLACK
        }
    }

    @ColorInt
    private fun getBackgroundColor(position: Int): Int {
        return if (spinner.selectedItemPosition == position) {
            ContextCompat.getColor(context, R.color.primary)
        } else {
            Color.WHITE
        }
    }
}
