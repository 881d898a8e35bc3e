/*
 * Adds the chosen programme phases to the shared focus and language choices. The copy constructor
 * puts each list into a new list, so the copy can be edited apart from its source.
 */
package com.cyvarel.ngbt.android.app.events.media.filter

import com.cyvarel.ngbt.android.app.network.entity.PhaseType

/**
 * Meal plans are also filtered by programme phase.
 */
class MealPlansFilterEvent() : BaseMediaFilterEvent() {

    var phaseTypes: List<PhaseType> = emptyList()

    constructor(event: MealPlansFilterEvent) : this() {
        focusItems = event.focusItems.toList()
        languages = event.languages.toList()
        phaseTypes = event.phaseTypes.toList()
    }
}
