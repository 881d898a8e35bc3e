/*
 * Activity intensity levels, each with a drawable icon; Jackson serializes each level through
 * toString, which is the StringUtils.toCamelCase form of the constant name.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class ActivityIntensity(val iconRes: Int) {
    LOW(R.drawable.ic_intensity_low),
    MEDIUM(R.drawable.ic_intensity_medium),
    HIGH(R.drawable.ic_intensity_high);

    @JsonValue
    override fun toString() = StringUtils.toCamelCase(name)
}
