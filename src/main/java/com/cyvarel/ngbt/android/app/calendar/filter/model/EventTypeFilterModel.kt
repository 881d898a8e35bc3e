/*
 * Builds event-type filter rows: a class-type checkbox (view type 1, checked by default) or,
 * through the viewType constructor, a row typed ClassType.UNDEFINED and unchecked by default;
 * getUiName labels view type 0 as the section header and other rows by their class type.
 */
package com.cyvarel.ngbt.android.app.calendar.filter.model

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType

class EventTypeFilterModel : BaseCalendarFilterModel<ClassType> {

        // view type 1: checkbox row
        constructor(item: ClassType, isChecked: Boolean = true) : super(item, 1, isChecked)
        constructor(viewType: Int, isChecked: Boolean = false) : super(ClassType.UNDEFINED, viewType, isChecked)

        override fun getUiName(context: Context) : String {
                return when(viewType) {
                        // view type 0: section header
                        0 -> context.getString(R.string.calendar_filters_event_type)
                        else -> type.getUiName(context)
                }
        }
}
