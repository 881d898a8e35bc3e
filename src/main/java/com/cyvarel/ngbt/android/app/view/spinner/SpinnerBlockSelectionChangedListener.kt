package com.cyvarel.ngbt.android.app.view.spinner

import android.view.View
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
     * The id of the SpinnerBlock around the spinner: the spinner sits in layout_hintspinner's root,
     * inside a SpinnerLayout, inside the block's own layout, so the block is looked up by type.
     */
    fun getSpinnerId(spinnerBlock: View): Int =
        generateSequence(spinnerBlock.parent) { it.parent }.filterIsInstance<SpinnerBlock>().first().id

    /**
     * The same id for callers that read it from the block; typed Int? only so that its JVM
     * signature differs from the function above.
     */
    fun View.getSpinnerId(): Int? = getSpinnerId(this)
}
