/*
 * Lists three measurement unit systems; each maps to a string resource for display and to a
 * camel-cased name in JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

enum class MeasurementUnitType(private val stringId: Int) : UiName {

    IMPERIAL(R.string.us_unit_label),

    METRIC(R.string.metric_unit_label),

    BRITISH_IMPERIAL(R.string.british_unit_label);

    override fun getUiName(context: Context): String = context.getString(this.stringId)

    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)

}
