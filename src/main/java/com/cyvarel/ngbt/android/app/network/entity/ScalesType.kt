/*
 * Lists the selectable scale choices with localized labels and fixes how each one is written to
 * JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

enum class ScalesType(private val stringId: Int) : UiName {
    UNDEFINED(R.string.undefined),
    NONE(R.string.select_scales_no_scales),
    FITBIT(R.string.select_scales_fitbit),
    ALLURION(R.string.select_scales_allurion),
    WEIGHT_GURUS(R.string.select_scales_weight_gurus),
    WITHINGS(R.string.select_scales_withings);

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

    fun isBluetoothScales(): Boolean {
        return this == ALLURION || this == WEIGHT_GURUS
    }

    override fun getUiName(context: Context): String {
        return context.getString(stringId)
    }
}
