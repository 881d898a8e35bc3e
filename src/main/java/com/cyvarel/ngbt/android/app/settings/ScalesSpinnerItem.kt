/*
 * Pairs a ScalesType with its spinner label, given directly or taken from the type.
 */
package com.cyvarel.ngbt.android.app.settings

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * A ScalesType choice of the settings spinner.
 */
class ScalesSpinnerItem(type: ScalesType, uiName: String) : BaseEnumSpinnerItem<ScalesType>(type, uiName) {

    /**
     * The label is read once, here, with this Context.
     */
    constructor(type: ScalesType, context: Context) : this(type, type.getUiName(context))
}
