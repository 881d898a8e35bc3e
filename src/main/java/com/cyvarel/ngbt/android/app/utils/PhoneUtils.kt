/*
 * Splits a phone string at its first space into a code part and a number part, joins a country's
 * digitalCode back onto a number, and finds a country by digitalCode with a fallback.
 */
package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.network.entity.Country

object PhoneUtils {
    fun getPhone(phone: String?): String {
        // Both getters give "" when there is no space; for "+44 20 7946" this returns "20 7946".
        return if (!phone.isNullOrEmpty() && phone.contains(" ")) {
            phone.substring(phone.indexOf(" ") + 1)
        } else ""
    }

    fun getCode(phone: String?): String {
        return if (!phone.isNullOrEmpty() && phone.contains(" ")) {
            phone.substring(0, phone.indexOf(" "))
        } else ""
    }

    fun getActiveCountryInfo(
        countryList: List<Country>,
        code: String,
        defaultCountry: Country = countryList.first()
    ): Country {
        return countryList.firstOrNull { code == it.digitalCode } ?: defaultCountry
    }

    fun getPhone(activeItem: Any?, phone: String?): String {
        return if (!phone.isNullOrEmpty()) {
            val country = activeItem as? Country
            return "${country?.digitalCode} $phone"
        } else ""
    }
}
