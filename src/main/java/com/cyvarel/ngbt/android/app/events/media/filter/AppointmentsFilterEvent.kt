package com.cyvarel.ngbt.android.app.events.media.filter

import com.cyvarel.ngbt.android.app.library.filter.model.IndividualFilterItem
import com.cyvarel.ngbt.android.app.network.entity.media.IndividualType

/**
 * Appointment recordings are filtered by the type of the individual appointment.
 */
class AppointmentsFilterEvent() : BaseMediaFilterEvent() {

    var individualTypes: List<IndividualType> = emptyList()

    /**
     * The types as selected items of the type filter list.
     */
    val individualTypesItems: List<IndividualFilterItem>
        get() = individualTypes.map { IndividualFilterItem(it, true) }

    constructor(event: AppointmentsFilterEvent) : this() {
        focusItems = event.focusItems.toList()
        languages = event.languages.toList()
        individualTypes = event.individualTypes.toList()
    }

    fun setIndividualTypesFromItems(items: List<IndividualFilterItem>) {
        individualTypes = items.map { it.individualType }
    }
}
