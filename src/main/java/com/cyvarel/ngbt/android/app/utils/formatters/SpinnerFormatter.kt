/*
 * Turns a spinner item into display text; the selected text reuses the dropdown text unless an
 * implementation overrides it.
 */
package com.cyvarel.ngbt.android.app.utils.formatters

import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

interface SpinnerFormatter<T : SpinnerItem<*>> {

    fun getDropDownItemText(item: T): String?
    fun getSelectedItemText(item: T): String? = getDropDownItemText(item)
}
