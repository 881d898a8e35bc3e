/*
 * Builds the table of menu tiles. Each add call makes a TileContent from a key, a title and a
 * picture, and records the key in contentKeys in the same order. A tile's destination is a
 * Navigation built in one of three ways. navigator hands the work to the Navigator. intent starts
 * an activity from an intent built for the asking activity. hosted is intent opening a fragment
 * inside BaseActivity. Tiles added without a Navigation keep a null one, so the menu showing them
 * must handle the click itself. The table is filled once, when the injected provider is
 * constructed.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.menu

import android.app.Activity
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.AccountFragment
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitActivity
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitActivity
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuFragment
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationActivity
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuFragment
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerActivity
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuFragment
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsActivity
import com.cyvarel.ngbt.android.app.navigation.Navigation
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.patientpackage.PackageActivity
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment
import com.cyvarel.ngbt.android.app.phase.MyPhaseFragment
import com.cyvarel.ngbt.android.app.tiles.content.model.TileContent
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseTileContentProvider
import com.cyvarel.ngbt.android.app.upcomingevents.UpcomingEventsActivity
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerFragment
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuFragment
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuActivity
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuActivity
import javax.inject.Inject

/**
 * Title, picture and destination of every [MenuTileKey]; the menus choose which keys they show.
 * Keys of media library categories, levers and surveys have no destination here: the menus that
 * show them (media library, wellness personality) open them themselves.
 */
class MenuTileContentProvider @Inject constructor() : BaseTileContentProvider<TileContent>() {

    /**
     * Every key, in the order the contents are added.
     */
    override val contentKeys: MutableList<String> = mutableListOf()

    /**
     * Fills the table during construction, so contentKeys must already be initialised. Kotlin runs
     * property initializers and init blocks in source order. Moving this block above contentKeys
     * would make add reach a list that is not yet initialised.
     */
    init {
        initContents()
    }

    /**
     * Adds every tile once, in groups, and this order becomes the order of contentKeys. A key
     * added twice would appear twice in contentKeys.
     */
    override fun initContents() {
        // Home and profile
        add(MenuTileKey.UPCOMING_EVENTS, R.string.tile_title_upcoming_events, R.drawable.tile_upcoming_events,
            navigator { navigator, activity -> navigator.navigateToMyEventsMenu(activity) })
        add(MenuTileKey.MESSENGER, R.string.tile_title_messenger, R.drawable.tile_messenger,
            navigator { navigator, activity -> navigator.navigateToMessenger(activity) })
        add(MenuTileKey.MEDIA_LIBRARY, R.string.overview_tile_media_library, R.drawable.tile_media_library,
            navigator { navigator, activity -> navigator.navigateToMediaLibraryMenu(activity) })
        // Screens with their own intent factory are started through intent. It receives the asking
        // activity and starts nothing if that activity is null.
        add(MenuTileKey.MY_DOCUMENTS, R.string.tile_title_my_documents, R.drawable.tile_my_documents,
            intent { MyDocumentsActivity.getIntent(it) })
        add(MenuTileKey.PROFILE, R.string.tile_title_profile, R.drawable.tile_profile,
            navigator { navigator, activity -> navigator.navigateToMyProfile(activity) })
        add(MenuTileKey.GOALS, R.string.tile_title_goals, R.drawable.tile_goals,
            navigator { navigator, activity -> navigator.navigateToMyGoals(activity) })
        add(MenuTileKey.HEALTH_BACKGROUND, R.string.tile_title_health_background, R.drawable.tile_health_background,
            navigator { navigator, activity -> navigator.navigateToHealthBackground(activity) })
        add(MenuTileKey.PROGRESS_TO_PROCEDURE, R.string.tile_title_progress_to_procedure, R.drawable.tile_progress_to_procedure,
            navigator { navigator, activity -> navigator.navigateToProgressToProcedure(activity) })
        // The phase screen is a fragment without an activity of its own, so hosted wraps it in
        // BaseActivity.
        add(MenuTileKey.PHASE, R.string.tile_title_phase, R.drawable.tile_phase, hosted(MyPhaseFragment::class.java))
        add(MenuTileKey.WELLNESS_PERSONALITY, R.string.tile_title_wellness_personality, R.drawable.tile_wellness_personality,
            intent { WellnessPersonalityMenuActivity.getIntent(it) })

        // Account and package
        add(MenuTileKey.MY_ACCOUNT_INFO, R.string.tile_title_my_account_info, R.drawable.tile_my_account_info,
            hosted(MyAccountInfoFragment::class.java))
        // MY_ACCOUNT_INFO and MY_ACCOUNT are both hosted fragments; neither gets an activity of
        // its own here.
        add(MenuTileKey.MY_ACCOUNT, R.string.tile_title_my_account, R.drawable.tile_my_account, hosted(AccountFragment::class.java))
        add(MenuTileKey.SETTINGS, R.string.tile_title_settings, R.drawable.tile_settings,
            navigator { navigator, activity -> navigator.navigateToSettings(activity) })
        // Opens the package menu or the package list depending on the additional package, which
        // the menu showing the tile knows.
        add(MenuTileKey.MY_PACKAGE, R.string.tile_title_my_package, R.drawable.tile_my_package)
        // PACKAGE_DETAILS and ADDITIONAL_PACKAGE both open PackageActivity. The first goes through
        // the activity's own getIntent with false. The second goes through IntentUtil with
        // PackageAdditionalListFragment as the fragment to show.
        add(MenuTileKey.PACKAGE_DETAILS, R.string.tile_title_package_details, R.drawable.tile_package_details,
            intent { PackageActivity.getIntent(it, false) })
        add(MenuTileKey.ADDITIONAL_PACKAGE, R.string.additional_package, R.drawable.tile_additional_package,
            intent { IntentUtil.getIntent(it, PackageActivity::class.java, PackageAdditionalListFragment::class.java) })
        // Sends a renewal request, which the menu showing the tile does.
        add(MenuTileKey.PACKAGE_RENEWAL, R.string.renew_package, R.drawable.tile_package_renewal)

        // Events
        add(MenuTileKey.SCHEDULED_EVENTS, R.string.tile_title_scheduled_events, R.drawable.tile_scheduled_events,
            intent { IntentUtil.getIntent(it, UpcomingEventsActivity::class.java, ScheduledEventsListFragment::class.java) })
        // Scheduled events open UpcomingEventsActivity directly at its scheduled list, while
        // available events go through the Navigator.
        add(MenuTileKey.AVAILABLE_EVENTS, R.string.tile_title_available_events, R.drawable.tile_available_events,
            navigator { navigator, activity -> navigator.navigateToAvailableEvents(activity) })

        // Trackers
        add(MenuTileKey.WELLNESS_TRACKER, R.string.tile_title_wellness_tracker, R.drawable.tile_wellness_tracker,
            intent { WellnessTrackerMenuActivity.getIntent(it) })
        // The combined tile opens a hosted menu fragment, whereas FOOD_DIARY and MEAL_PLANNER
        // start their own activities. Which of those tiles appear inside that menu is chosen by
        // the menu, not by this table.
        add(MenuTileKey.FOOD_DIARY_AND_MEAL_PLANNER, R.string.tile_title_food_diary_and_meal_planner,
            R.drawable.tile_food_diary_and_meal_planner, hosted(FoodDiaryAndPlannerMenuFragment::class.java))
        add(MenuTileKey.FOOD_DIARY, R.string.tile_title_food_diary, R.drawable.tile_food_diary,
            intent { FoodDiaryActivity.getIntent(it) })
        add(MenuTileKey.MEAL_PLANNER, R.string.tile_title_meal_planner, R.drawable.tile_meal_planner,
            intent { MealPlannerActivity.getIntent(it) })
        // HYDRATION takes its title from a lever name string, as SLEEP and the other lever keys
        // further down do.
        add(MenuTileKey.HYDRATION, R.string.lever_name_hydration, R.drawable.tile_hydration,
            intent { HydrationActivity.getIntent(it) })
        add(MenuTileKey.ACTIVITY_TRACKER, R.string.tile_title_activity_tracker, R.drawable.tile_activity_tracker,
            hosted(ActivityTrackerFragment::class.java))
        // WEIGHT_TRACKER, TRACK_WEIGHT and BMI_TRACKER are all fragments hosted in BaseActivity.
        add(MenuTileKey.WEIGHT_TRACKER, R.string.tile_title_weight_tracker, R.drawable.tile_weight_tracker,
            hosted(WeightTrackerMenuFragment::class.java))
        add(MenuTileKey.TRACK_WEIGHT, R.string.tile_title_track_weight, R.drawable.tile_track_weight,
            hosted(TrackWeightFragment::class.java))
        add(MenuTileKey.BMI_TRACKER, R.string.tile_title_bmi_tracker, R.drawable.tile_bmi_tracker,
            hosted(BmiTrackerFragment::class.java))
        // STEP_TRACKER opens its menu fragment hosted in BaseActivity, while MY_STEPS goes through
        // the Navigator instead.
        add(MenuTileKey.STEP_TRACKER, R.string.tile_title_step_tracker, R.drawable.tile_step_tracker,
            hosted(StepTrackerMenuFragment::class.java))
        add(MenuTileKey.MY_STEPS, R.string.tile_title_my_steps, R.drawable.tile_my_steps,
            navigator { navigator, activity -> navigator.navigateToSteps(activity) })
        // MY_FITBIT opens a hosted menu fragment, while TODAY_FITBIT and WEEK_FITBIT start their
        // own activities.
        add(MenuTileKey.MY_FITBIT, R.string.tile_title_my_fitbit, R.drawable.tile_my_fitbit, hosted(FitbitMenuFragment::class.java))
        add(MenuTileKey.TODAY_FITBIT, R.string.tile_title_today_fitbit, R.drawable.tile_today_fitbit,
            intent { TodayFitbitActivity.getIntent(it) })
        add(MenuTileKey.WEEK_FITBIT, R.string.tile_title_week_fitbit, R.drawable.tile_week_fitbit,
            intent { WeekFitbitActivity.getIntent(it) })
        add(MenuTileKey.MY_ZONE, R.string.tile_title_my_zone, R.drawable.tile_my_zone,
            navigator { navigator, activity -> navigator.navigateToMyzone(activity) })

        // Media library
        add(MenuTileKey.NUTRITION_MENU, R.string.media_library_nutrition_title, R.drawable.tile_nutrition_menu,
            intent { IntentUtil.getIntent(it, MediaLibraryActivity::class.java, MediaLibraryNutritionMenuFragment::class.java) })
        // MEDIA_LIBRARY, FITNESS_MENU and LIFESTYLE_MENU all call navigateToMediaLibraryMenu and
        // so reach the same screen. Only NUTRITION_MENU opens its own nutrition menu fragment
        // inside MediaLibraryActivity.
        add(MenuTileKey.FITNESS_MENU, R.string.media_library_fitness_title, R.drawable.tile_fitness_menu,
            navigator { navigator, activity -> navigator.navigateToMediaLibraryMenu(activity) })
        add(MenuTileKey.LIFESTYLE_MENU, R.string.media_library_lifestyle_title, R.drawable.tile_lifestyle_menu,
            navigator { navigator, activity -> navigator.navigateToMediaLibraryMenu(activity) })
        // From here to the end, every key gets only a title and a picture. Its navigation stays
        // null, so a click on these tiles does nothing through this table. NUTRITION shares its
        // title string with NUTRITION_MENU, so the two tiles differ by key and picture, not by
        // text.
        add(MenuTileKey.NUTRITION, R.string.media_library_nutrition_title, R.drawable.tile_nutrition)
        add(MenuTileKey.FITNESS, R.string.media_library_fitness_title, R.drawable.tile_fitness)
        add(MenuTileKey.LIFESTYLE, R.string.media_library_lifestyle_title, R.drawable.tile_lifestyle)
        add(MenuTileKey.RECIPES, R.string.media_library_recipes_title, R.drawable.tile_recipes)
        add(MenuTileKey.MEAL_PLANS, R.string.media_library_meal_plans_title, R.drawable.tile_meal_plans)
        add(MenuTileKey.MY_APPOINTMENTS, R.string.media_library_appointments_title, R.drawable.tile_my_appointments)
        add(MenuTileKey.PROCEDURE_INFO, R.string.media_library_procedure_info_title, R.drawable.tile_procedure_info)
        add(MenuTileKey.REPRODUCTIVE_HEALTH, R.string.media_library_reproductive_health_title, R.drawable.tile_reproductive_health)
        add(MenuTileKey.SLEEP, R.string.lever_name_sleep, R.drawable.tile_sleep)
        add(MenuTileKey.SUPPLEMENT, R.string.lever_name_supplement, R.drawable.tile_supplement)
        add(MenuTileKey.OVULATION, R.string.lever_name_ovulation, R.drawable.tile_ovulation)
        add(MenuTileKey.ENVIRONMENT, R.string.lever_name_environment, R.drawable.tile_environment)
        add(MenuTileKey.PARTNER_CONNECTION, R.string.lever_name_partner_connection, R.drawable.tile_partner_connection)
        add(MenuTileKey.WEIGHT, R.string.lever_name_weight, R.drawable.tile_weight)

        // Surveys
        add(MenuTileKey.EATING_HABITS, R.string.tile_title_eating_habits, R.drawable.tile_eating_habits)
        // Survey tiles, like the media category tiles, carry no destination here.
        add(MenuTileKey.EXERCISE_PERSONALITY, R.string.tile_title_exercise_personality, R.drawable.tile_exercise_personality)
        add(MenuTileKey.PERSONAL_INSIGHT, R.string.tile_title_personal_insight, R.drawable.tile_personal_insight)
    }

    /**
     * Adds the content first and then the key, so contentKeys lists the keys in call order.
     * navigation defaults to null for tiles whose menus handle the click.
     */
    private fun add(tileKey: String, @StringRes titleResId: Int, @DrawableRes imageResId: Int, navigation: Navigation? = null) {
        addContent(TileContent(tileKey, titleResId, imageResId, navigation = navigation))
        contentKeys.add(tileKey)
    }

    /**
     * Wraps a two-argument lambda as a Navigation that hands on the Navigator and the activity as
     * they come. The activity may be null, and unlike intent this adds no check for it.
     */
    private fun navigator(navigate: (Navigator, Activity?) -> Unit) = Navigation { navigator, activity -> navigate(navigator, activity) }

    /**
     * Starts the intent built for the asking activity; nothing happens once it is gone.
     */
    private fun intent(getIntent: (Activity) -> Intent) = Navigation { _, activity ->
        activity?.let { it.startActivity(getIntent(it)) }
    }

    /**
     * Opens a screen that has no activity of its own in the generic [BaseActivity].
     */
    private fun hosted(fragmentClass: Class<out Fragment>) =
        intent { IntentUtil.getIntent(it, BaseActivity::class.java, fragmentClass) }
}
