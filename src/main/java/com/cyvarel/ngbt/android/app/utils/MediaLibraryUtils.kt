/*
 * Reads and clears the sticky events on the default EventBus that hold the media library's search
 * query and per-section filters. Sticky events stay on the bus until they are removed, so these
 * helpers are what reset the library state. The query getter falls back to an empty string when no
 * query event is stored. The full reset removes the search query as well as every filter type.
 */
package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.events.media.SearchQueryEvent
import com.cyvarel.ngbt.android.app.events.media.filter.AppointmentsFilterEvent
import com.cyvarel.ngbt.android.app.events.media.filter.FitnessFilterEvent
import com.cyvarel.ngbt.android.app.events.media.filter.LifestyleFilterEvent
import com.cyvarel.ngbt.android.app.events.media.filter.MealPlansFilterEvent
import com.cyvarel.ngbt.android.app.events.media.filter.NutritionFilterEvent
import com.cyvarel.ngbt.android.app.events.media.filter.RecipesFilterEvent
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import de.greenrobot.event.EventBus

object MediaLibraryUtils {

    /**
     * The getter runs on each read, so it always reflects the sticky SearchQueryEvent currently on
     * the bus.
     */
    @JvmStatic
    val searchQueryEvent: String
        get() = EventBus.getDefault().getStickyEvent(SearchQueryEvent::class.java)?.query
                ?: String.EMPTY

    /**
     * Clear all filters of the media libraries.
     */
    @JvmStatic
    fun clearAllFilters() {
        // Each filter type is removed on its own because sticky events are keyed by class, and
        // removing a class with no stored event is harmless.
        EventBus.getDefault().removeStickyEvent(NutritionFilterEvent::class.java)
        EventBus.getDefault().removeStickyEvent(FitnessFilterEvent::class.java)
        EventBus.getDefault().removeStickyEvent(LifestyleFilterEvent::class.java)
        EventBus.getDefault().removeStickyEvent(RecipesFilterEvent::class.java)
        EventBus.getDefault().removeStickyEvent(MealPlansFilterEvent::class.java)
        EventBus.getDefault().removeStickyEvent(AppointmentsFilterEvent::class.java)
    }

    /**
     * Clear all sticky media events used in the media library screen.
     */
    @JvmStatic
    fun clearAllStickyMediaEvents() {
        clearAllFilters()
        // The query is removed only here, so calling clearAllFilters alone keeps the current
        // search text.
        EventBus.getDefault().removeStickyEvent(SearchQueryEvent::class.java)
    }
}
