package com.cyvarel.ngbt.android.app.view.spinner

import android.view.View
import android.widget.AdapterView

/**
 * Hears a spinner's selection; spinnerBlock is the spinner view itself.
 */
interface SelectionChangedListener {

    fun onItemSelected(
        spinnerBlock: View,
        item: SpinnerItem<*>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    )

    fun onNothingSelected(spinnerBlock: View, parent: AdapterView<*>)
}
