/*
 * Adapts SelectionChangedListener so subclasses override only what they need: each full selection
 * callback is forwarded to two simpler overloads, and every hook is a no-op by default.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

abstract class SimpleSelectionChangedListener : SelectionChangedListener {

    override fun onItemSelected(
        spinnerBlock: View,
        item: SpinnerItem<*>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Both overloads run, in this order, for each selection.
        onItemSelected(spinnerBlock, item)
        onItemSelected(item)
    }

    protected open fun getSpinnerId(spinnerBlock: View): Int {
        // Throws ClassCastException if the grandparent is not a ViewGroup.
        return (spinnerBlock.parent.parent as ViewGroup).id
    }

    open fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
    }

    open fun onItemSelected(item: SpinnerItem<*>) {
    }

    override fun onNothingSelected(spinnerBlock: View, parent: AdapterView<*>) {
    }

}
