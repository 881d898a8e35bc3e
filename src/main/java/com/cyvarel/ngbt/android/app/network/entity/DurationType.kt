/*
 * Lists the appointment lengths shown in spinners. Each constant's name is its spinner id and the
 * constant itself is the selected value, while its label comes from DateFormatUtils given the
 * minutes; for example, MINUTES_90 passes 90.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.UiName
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * Length of an appointment; it travels as its number of minutes.
 */
enum class DurationType(@get:JsonValue val mins: Int) : SpinnerItem<DurationType>, UiName {
    UNDEFINED(0),
    MINUTES_15(15),
    MINUTES_30(30),
    MINUTES_45(45),
    MINUTES_60(60),
    MINUTES_90(90);

    /**
     * The constant name, such as "MINUTES_45", stays fixed whatever the label's language.
     */
    override fun getItemId(): String = name

    override fun getEntity(): DurationType = this

    override fun getUiName(context: Context): String =
        DateFormatUtils.getHoursAndMinutesForDuration(context, mins)
}
