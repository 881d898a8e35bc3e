package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.ngbt.android.app.utils.formatters.SpinnerFormatter

/**
 * A spinner that can show a hint item ("Select ...") at the top while nothing is chosen.
 */
@Suppress("UNCHECKED_CAST")
open class HintSpinner<T : SpinnerItem<*>>(context: Context, attrs: AttributeSet) : Spinner(context, attrs) {

    /**
     * Fills the spinner and selects [selected]; with no selection and a [hint], the hint comes
     * first and is shown selected, without telling the listener.
     */
    fun update(
        collection: Collection<*>,
        comparator: Comparator<out SpinnerItem<*>>? = null,
        formatter: SpinnerFormatter<out SpinnerItem<*>>? = null,
        selected: SpinnerItem<*>?,
        hint: SpinnerItem<*>? = null
    ) {
        // Anything that is not a spinner item (e.g. from an untyped binding list) is left out.
        val spinnerItems = collection.filterIsInstance<SpinnerItem<*>>()
        val sorted = (comparator as Comparator<SpinnerItem<*>>?)?.let { spinnerItems.sortedWith(it) } ?: spinnerItems
        val items = if (selected == null && hint != null) listOf(hint) + sorted else sorted
        update(items, null, formatter as SpinnerFormatter<SpinnerItem<*>>?, (selected ?: hint)?.itemId,
            selected == null)
    }

    override fun getSelectedItem(): SpinnerItem<*>? = super.getSelectedItem() as SpinnerItem<*>?
}
