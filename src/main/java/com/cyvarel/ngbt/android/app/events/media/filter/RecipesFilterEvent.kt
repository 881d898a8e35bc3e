/*
 * Adds meal, mandatory-food and phase choices to the shared focus and language choices. Phases are
 * stored as bare types and converted for the phase list: phaseTypeItems marks each stored phase as
 * selected, and setPhaseTypesFromItems keeps only the types.
 */
package com.cyvarel.ngbt.android.app.events.media.filter

import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.library.filter.model.PhaseItem
import com.cyvarel.ngbt.android.app.network.entity.PhaseType

/**
 * Recipes are also filtered by meal, mandatory food and programme phase.
 */
class RecipesFilterEvent() : BaseMediaFilterEvent() {

    var mealItems: List<MediaTagFilterItem> = emptyList()
    var mandatoryFoodItems: List<MediaTagFilterItem> = emptyList()
    var phaseTypes: List<PhaseType> = emptyList()

    /**
     * The phases as selected items of the phase filter list.
     */
    val phaseTypeItems: List<PhaseItem>
        get() = phaseTypes.map { PhaseItem(it, true) }

    constructor(event: RecipesFilterEvent) : this() {
        focusItems = event.focusItems.toList()
        languages = event.languages.toList()
        mealItems = event.mealItems.toList()
        mandatoryFoodItems = event.mandatoryFoodItems.toList()
        phaseTypes = event.phaseTypes.toList()
    }

    /**
     * Keeps the type of every item passed in and ignores each item's selected flag, so callers
     * pass only the chosen items; an empty list clears the phase filter.
     */
    fun setPhaseTypesFromItems(items: List<PhaseItem>) {
        phaseTypes = items.map { it.phaseType }
    }
}
