package com.cyvarel.ngbt.android.app.view.spinner

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

/**
 * Selection listener for spinners inside a SpinnerBlock: it hears the spinner and the item, and
 * tells the blocks apart by the id of the block around the spinner.
 */
interface SpinnerBlockSelectionChangedListener : SelectionChangedListener {

    fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>)

    override fun onItemSelected(
        spinnerBlock: View,
        item: SpinnerItem<*>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) = onItemSelected(spinnerBlock, item)

    override fun onNothingSelected(spinnerBlock: View, parent: AdapterView<*>) {}

    /**
     * The SpinnerBlock's id: the spinner sits in a SpinnerLayout inside the block.
     */
    fun getSpinnerId(spinnerBlock: View): Int = (spinnerBlock.parent.parent as ViewGroup).id

    /**
     * The same id for callers that read it from the block; typed Int? only so that its JVM
     * signature differs from the function above.
     */
    fun View.getSpinnerId(): Int? = getSpinnerId(this)
}
