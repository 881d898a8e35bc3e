/*
 * Pairs a StepsSourceType with its spinner label, given directly or taken from the type.
 */
package com.cyvarel.ngbt.android.app.settings

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * A StepsSourceType choice of the settings spinner.
 */
class StepsSourceSpinnerItem(type: StepsSourceType, uiName: String) : BaseEnumSpinnerItem<StepsSourceType>(type, uiName) {

    /**
     * The label is read once, here, with this Context.
     */
    constructor(type: StepsSourceType, context: Context) : this(type, type.getUiName(context))
}
