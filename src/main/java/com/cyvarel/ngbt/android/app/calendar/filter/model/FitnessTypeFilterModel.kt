/*
 * Builds fitness-level filter rows: a level checkbox (view type 1, checked by default) or, through
 * the viewType constructor, a row typed FitnessLevelType.UNDEFINED and unchecked by default;
 * getUiName titles view type 0 as the section header, others by level.
 */
package com.cyvarel.ngbt.android.app.calendar.filter.model

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType

class FitnessTypeFilterModel : BaseCalendarFilterModel<FitnessLevelType> {
    // view type 1: checkbox row
    constructor(item: FitnessLevelType, isChecked: Boolean = true) : super(item, 1, isChecked)
    constructor(viewType: Int, isChecked: Boolean = false) : super(FitnessLevelType.UNDEFINED, viewType,
            isChecked)

    override fun getUiName(context: Context) : String {
        return when(viewType) {
            // view type 0: section header
            0 -> context.getString(R.string.calendar_filters_filters_level)
            else -> type.getUiName(context)
        }
    }
}
