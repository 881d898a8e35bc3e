/*
 * Builds the request of the recipes list: the base request from BaseMediaListFragment, with the
 * phase types and the meal, focus and mandatory food items of the sticky RecipesFilterEvent, if
 * one was posted.
 */
package com.cyvarel.ngbt.android.app.library.list

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.RecipesFilterEvent
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData

import de.greenrobot.event.EventBus

/**
 * Recipes, filtered by phase, meal, focus and mandatory foods.
 */
class RecipesListFragment : BaseMediaListFragment() {

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        val filterEvent = filterEvent
        if (filterEvent != null) {
            requestData.phaseTypes = filterEvent.phaseTypes
            // Meal, focus and mandatory food items each go through addFilterItems, one call per
            // group, while phases are set as a field of their own.
            requestData.addFilterItems(filterEvent.mealItems)
            requestData.addFilterItems(filterEvent.focusItems)
            requestData.addFilterItems(filterEvent.mandatoryFoodItems)
        }
        return requestData
    }

    override val filterEvent: RecipesFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(RecipesFilterEvent::class.java)
}
