package com.cyvarel.ngbt.android.app.utils.formatters

import com.cyvarel.ngbt.android.app.network.entity.Country

/**
 * Country spinner of an address: the list and the chosen entry show the country's name.
 */
class CountryNameFormatter : SpinnerFormatter<Country> {

    /**
     * Null when the country has no name.
     */
    override fun getDropDownItemText(item: Country): String? = item.value
}
