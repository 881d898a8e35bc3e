/*
 * Picks which selection screen the filter screen shows for a media type. On apply, it posts the
 * selection's event as a sticky event and then closes the filter screen. The filter fragment asks
 * for the class only when it is first created, and calls apply with the event of the current
 * selection.
 */
package com.cyvarel.ngbt.android.app.library.filter

import android.app.Application
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.events.media.filter.BaseMediaFilterEvent
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.FitnessSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.LifestyleSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.MealPlansSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.NutritionSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.ProcedureInfoSelectionFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.RecipesSelectionFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Chooses the filter choices of a media type and applies them to its list.
 */
class FilterFragmentPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<FilterView>(application, navigator, preferenceProvider) {

    /**
     * Each listed type has its own selection screen. NUTRITION, a null type and any other type
     * fall to the nutrition screen.
     */
    fun getSelectionFragmentClass(mediaType: MediaType?): Class<out Fragment> = when (mediaType) {
        MediaType.FITNESS -> FitnessSelectionFragment::class.java
        MediaType.LIFESTYLE -> LifestyleSelectionFragment::class.java
        MediaType.RECIPES -> RecipesSelectionFragment::class.java
        MediaType.MEAL_PLANS -> MealPlansSelectionFragment::class.java
        MediaType.MY_APPOINTMENTS -> AppointmentsSelectionFragment::class.java
        MediaType.PROCEDURE_INFO -> ProcedureInfoSelectionFragment::class.java
        else -> NutritionSelectionFragment::class.java
    }

    /**
     * The list reads the sticky event when it loads again.
     */
    fun applyFilter(filterEvent: BaseMediaFilterEvent) {
        // A sticky post keeps the latest event of its class on the default bus, so a subscriber
        // that registers after this call still receives it. A later apply of the same class
        // replaces it.
        EventBus.getDefault().postSticky(filterEvent)
        // Closing comes after the post, so the list that returns finds the new event. With no view
        // attached, the event is still posted but nothing closes.
        view?.closeFilter()
    }
}
