package com.cyvarel.ngbt.android.app.utils.formatters

import com.cyvarel.ngbt.android.app.network.entity.Country

/**
 * Phone code spinner: the list shows the country with its code, "United Kingdom (+44)", and the
 * chosen entry only the code, "+44".
 */
class CountryCodeFormatter : SpinnerFormatter<Country> {

    override fun getDropDownItemText(item: Country): String? =
            if (item.code.isNullOrEmpty()) item.value else "${item.value} (${item.code})"

    /**
     * Only a null code falls back to the name; an empty code shows as empty text.
     */
    override fun getSelectedItemText(item: Country): String? = item.code ?: item.value
}
