package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Where the patient's steps come from.
 */
enum class StepsSourceType(private val stringId: Int) : UiName {
    /**
     * getAvailableStepsSourceType keeps this declaration order, NONE first; only MOBILE_PEDOMETER
     * can drop out of that list.
     */
    NONE(R.string.steps_source_type_none),
    MOBILE_PEDOMETER(R.string.steps_source_type_mobile_pedometer),
    GOOGLE_FIT_PEDOMETER(R.string.steps_source_type_google_fit),
    FIT_BIT_PEDOMETER(R.string.steps_source_type_fitbit);

    override fun getUiName(context: Context): String = context.getString(stringId)

    companion object {
        /**
         * The phone's pedometer is offered only on devices with a step counter sensor.
         */
        fun getAvailableStepsSourceType(context: Context): List<StepsSourceType> =
            values().filter { it != MOBILE_PEDOMETER || PedometerUtils.hasStepCounterSensor(context) }
    }
}
