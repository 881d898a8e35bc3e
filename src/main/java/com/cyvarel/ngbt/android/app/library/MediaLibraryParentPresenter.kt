package com.cyvarel.ngbt.android.app.library

import android.app.Application
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.events.media.SearchQueryEvent
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.MediaLibraryUtils

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Chooses the first screen (category tiles, or the meal plans list) of a media type and keeps the search text for the lists.
 */
class MediaLibraryParentPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<MediaLibraryParentView>(application, navigator, preferenceProvider) {

    /**
     * A library opened anew starts without the filters and search of an earlier visit.
     */
    fun clearSearchAndFilters() {
        MediaLibraryUtils.clearAllStickyMediaEvents()
    }

    /**
     * The lists read the text from the sticky event when they load.
     */
    fun onSearchQueryChanged(query: String) {
        // A sticky event stays posted for subscribers that register later, and each new query
        // replaces the last one.
        EventBus.getDefault().postSticky(SearchQueryEvent(query))
    }

    /**
     * A null type, which is what a missing argument gives, opens FertilligenceCategoryFragment,
     * and so does every type not listed. MEAL_PLANS opens its list directly, without category
     * tiles.
     */
    fun getCategoryFragmentClass(mediaType: MediaType?): Class<out Fragment> = when (mediaType) {
        MediaType.NUTRITION -> NutritionCategoryFragment::class.java
        MediaType.FITNESS -> FitnessCategoryFragment::class.java
        MediaType.RECIPES -> RecipesCategoryFragment::class.java
        MediaType.MEAL_PLANS -> MealPlansListFragment::class.java
        MediaType.LIFESTYLE -> LifestyleCategoryFragment::class.java
        MediaType.MY_APPOINTMENTS -> AppointmentsCategoryFragment::class.java
        MediaType.PROCEDURE_INFO -> ProcedureInfoCategoryFragment::class.java
        else -> FertilligenceCategoryFragment::class.java
    }
}
