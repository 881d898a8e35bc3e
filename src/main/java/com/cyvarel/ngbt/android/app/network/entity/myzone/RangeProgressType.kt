/*
 * Each range progress level carries a drawable icon resource and a color resource; UNDEFINED
 * reuses ONE's low icon but uses gray.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class RangeProgressType(val iconRes: Int, val colorRes: Int) {
    UNDEFINED(R.drawable.ic_intensity_low, R.color.caldroid_gray),
    ONE(R.drawable.ic_intensity_low, R.color.primary_dark),
    TWO(R.drawable.ic_intensity_medium, R.color.primary_pink),
    THREE(R.drawable.ic_intensity_high, R.color.primary);

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
