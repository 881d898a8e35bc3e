/*
 * Connects the binding attribute selectedSpinnerItem on a SpinnerLayout to a RecipientItem in both
 * directions. The setter moves the inner spinner to the matching entry and installs a listener
 * that calls the binding's InverseBindingListener. The binding then calls getSpinnerItem to read
 * the new value back into the model.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import android.view.View
import android.widget.AdapterView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.cyvarel.ngbt.android.app.view.spinner.SelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout

/**
 * Two-way binding of the recipient chosen in the "address to" spinner of the new-question form.
 */
object NewQuestionBindingAdapters {

    /**
     * Returns null when nothing is selected or when the selection is not a RecipientItem.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedSpinnerItem")
    fun getSpinnerItem(view: SpinnerLayout): RecipientItem? =
        view.spinner.selectedSpinnerItem as? RecipientItem

    /**
     * Selects [item] when the spinner holds it, and reports every change of selection to the
     * binding.
     */
    @JvmStatic
    @BindingAdapter(value = ["selectedSpinnerItem", "selectedSpinnerItemAttrChanged"], requireAll = false)
    fun setSpinnerSelectionChangedListener(view: SpinnerLayout, item: RecipientItem?, listener: InverseBindingListener?) {
        val spinner = view.spinner
        // Skipping an item that is already selected keeps the setter from re-selecting what the
        // inverse binding just wrote. A null item leaves the selection as it is. An item that
        // matches none of the spinner's entries is ignored.
        if (item != null && spinner.selectedSpinnerItem != item) {
            (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it) == item }
                ?.let { spinner.setSelection(it) }
        }
        spinner.setSelectionChangedListener(object : SelectionChangedListener {
            override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>, parent: AdapterView<*>,
                                        view: View?, position: Int, id: Long) {
                listener?.onChange()
            }

            override fun onNothingSelected(spinnerBlock: View, parent: AdapterView<*>) {
                listener?.onChange()
            }
        })
    }
}
