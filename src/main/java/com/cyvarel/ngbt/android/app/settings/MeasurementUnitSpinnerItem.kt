/*
 * Pairs a MeasurementUnitType with its spinner label, given directly or taken from the type.
 */
package com.cyvarel.ngbt.android.app.settings

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * A MeasurementUnitType choice of the settings spinner.
 */
class MeasurementUnitSpinnerItem(type: MeasurementUnitType, uiName: String) : BaseEnumSpinnerItem<MeasurementUnitType>(type, uiName) {

    /**
     * The label is read once, here, with this Context.
     */
    constructor(type: MeasurementUnitType, context: Context) : this(type, type.getUiName(context))
}
