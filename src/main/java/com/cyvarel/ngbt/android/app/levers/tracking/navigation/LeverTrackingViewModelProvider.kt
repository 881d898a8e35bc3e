/*
 * Maps each lever type to a LeverTrackingViewModel: a guideline title resource and an ordered list
 * of navigation models. Each model holds a title, an icon and an optional action that receives the
 * activity and the navigator. The when has no else branch, so adding a LeverType constant will not
 * compile until it gets a case here. Nutrition, hydration and exercise put tracker buttons before
 * their library button. Stress and mood get one button with a null action, which the tracking
 * screen answers by asking the server for a tag. Every other lever gets only a library button for
 * its own media type.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.navigation

import android.app.Activity
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationActivity
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import javax.inject.Inject

/**
 * What the tracking screen of each lever shows besides its questions: the title of its guidelines
 * and the buttons to the tools that help with it (trackers and library articles).
 */
class LeverTrackingViewModelProvider @Inject constructor() {

    /**
     * The list order is the left-to-right order of the buttons. The screen has three button slots
     * filled by index, so only the first three entries of a list ever show.
     */
    fun getViewModel(leverType: LeverType): LeverTrackingViewModel = when (leverType) {
        // Nutrition: the food diary first, then the recipes library, then the nutrition library,
        // each opened on its own media type.
        LeverType.NUTRITION -> LeverTrackingViewModel(R.string.lever_guidelines_nutrition, listOf(
            LeverTrackingNavigationModel(R.string.lever_navigation_food_diary, R.drawable.ic_lever_nutrition) { activity, _ ->
                activity.startActivity(FoodDiaryActivity.getIntent(activity))
            },
            libraryModel(R.string.lever_navigation_recipes, leverType, MediaType.RECIPES),
            libraryModel(R.string.lever_navigation_library, leverType, MediaType.NUTRITION)))
        LeverType.HYDRATION -> LeverTrackingViewModel(R.string.lever_guidelines_hydration, listOf(
            LeverTrackingNavigationModel(R.string.lever_navigation_hydration, R.drawable.ic_lever_hydration) { activity, _ ->
                activity.startActivity(HydrationActivity.getIntent(activity))
            },
            libraryModel(R.string.lever_navigation_library, leverType, MediaType.HYDRATION)))
        // The activity tracker opens as a fragment hosted in BaseActivity through IntentUtil. The
        // steps screen goes through the navigator, the only entry here that uses the navigator
        // argument.
        LeverType.EXERCISE -> LeverTrackingViewModel(R.string.lever_guidelines_exercise, listOf(
            LeverTrackingNavigationModel(R.string.lever_navigation_activity_tracker, R.drawable.ic_lever_exercise) { activity, _ ->
                activity.startActivity(IntentUtil.getIntent(activity, BaseActivity::class.java, ActivityTrackerFragment::class.java))
            },
            LeverTrackingNavigationModel(R.string.lever_navigation_steps, R.drawable.ic_lever_exercise) { activity, navigator ->
                navigator.navigateToSteps(activity)
            },
            libraryModel(R.string.lever_navigation_library, leverType, MediaType.FITNESS)))
        // The articles of these levers are found by a tag the screen asks the server for, so the
        // button has no navigation of its own.
        LeverType.STRESS -> LeverTrackingViewModel(R.string.lever_guidelines_stress, listOf(
            LeverTrackingNavigationModel(R.string.lever_navigation_library, leverType.getIconRes(), null)))
        LeverType.MOOD -> LeverTrackingViewModel(R.string.lever_guidelines_mood, listOf(
            LeverTrackingNavigationModel(R.string.lever_navigation_library, leverType.getIconRes(), null)))
        // From here on, each lever gets just the library button, opened on the media type of the
        // same name.
        LeverType.SLEEP -> libraryViewModel(R.string.lever_guidelines_sleep, leverType, MediaType.SLEEP)
        LeverType.PARTNER_CONNECTION -> libraryViewModel(R.string.lever_guidelines_partner_connection, leverType, MediaType.PARTNER_CONNECTION)
        LeverType.ENVIRONMENT -> libraryViewModel(R.string.lever_guidelines_environment, leverType, MediaType.ENVIRONMENT)
        LeverType.OVULATION -> libraryViewModel(R.string.lever_guidelines_ovulation, leverType, MediaType.OVULATION)
        LeverType.SUPPLEMENT -> libraryViewModel(R.string.lever_guidelines_supplement, leverType, MediaType.SUPPLEMENT)
        LeverType.WEIGHT -> libraryViewModel(R.string.lever_guidelines_weight, leverType, MediaType.WEIGHT)
    }

    /**
     * Builds a single library button with the generic library title, so these screens show one
     * button and neither divider.
     */
    private fun libraryViewModel(guidelineTitleRes: Int, leverType: LeverType, mediaType: MediaType) =
        LeverTrackingViewModel(guidelineTitleRes, listOf(libraryModel(R.string.lever_navigation_library, leverType, mediaType)))

    /**
     * Opens the media library on the given type with a null tag, unlike the stress and mood
     * buttons, which need one. The icon comes from the lever type, and the navigator argument is
     * ignored.
     */
    private fun libraryModel(titleRes: Int, leverType: LeverType, mediaType: MediaType) =
        LeverTrackingNavigationModel(titleRes, leverType.getIconRes()) { activity: Activity, _ ->
            activity.startActivity(MediaLibraryActivity.getIntent(activity, mediaType, null))
        }
}
