/*
 * Every route except the for-result ones goes through start, which adds FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity. Routes that expect a reply take an Activity and call
 * startActivityForResult with a code from ActivityRequestCode, so the reply reaches that
 * activity's onActivityResult. Arguments for hosted fragments travel as a bundle under the keys of
 * the companion object. Links to the store and the online store go through openUri, and
 * openFileOtherApp catches the missing-handler case too, so a device without a matching app only
 * logs it.
 */
package com.cyvarel.ngbt.android.app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerActivity
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsActivity
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodFragment
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentFragment
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity
import com.cyvarel.ngbt.android.app.instruction.VideoInstructionFragment
import com.cyvarel.ngbt.android.app.levers.progress.LeversProgressReportFragment
import com.cyvarel.ngbt.android.app.levers.tracking.LeverTrackingActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerActivity
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionActivity
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment
import com.cyvarel.ngbt.android.app.myzone.login.MyzoneLoginActivity
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneActivity
import com.cyvarel.ngbt.android.app.myzone.weekly.MyzoneWeeklyProgressActivity
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourActivity
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureActivity
import com.cyvarel.ngbt.android.app.profile.MyProfileActivity
import com.cyvarel.ngbt.android.app.recipe.RecipeActivity
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.server.Server
import com.cyvarel.ngbt.android.app.settings.SettingsActivity
import com.cyvarel.ngbt.android.app.upcomingevents.UpcomingEventsActivity
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import com.cyvarel.ngbt.android.app.wellness.personality.survey.SurveyActivity
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts the screens of the app. Each method builds the screen's intent through its getIntent or
 * [IntentUtil.getIntent]; screens without an activity of their own are hosted by [BaseActivity].
 * Every method does nothing when it gets no context.
 */
@Singleton
class Navigator @Inject constructor(private val settingsPreference: SettingsPreference) {

    fun navigateToOverview(context: Context?) {
        context?.let { start(it, OverviewActivity.getIntent(it)) }
    }

    fun navigateRegistrationStep1(context: Context?, securityCode: String) {
        context?.let { start(it, RegistrationActivity.getIntent(it, securityCode)) }
    }

    /**
     * isRooted is handed to the login screen as given.
     */
    fun navigateToLogin(context: Context?, isRooted: Boolean) {
        context?.let { start(it, LoginActivity.getIntent(it, isRooted)) }
    }

    /**
     * The session has ended (the server refused the token): the app settings of the session are
     * cleared, as on a start without a session, and login replaces every open screen.
     */
    fun navigateToLogin(context: Context?, error: Error4xxEntity?) {
        context?.let {
            settingsPreference.clearPreferences()
            // NEW_TASK together with CLEAR_TASK ends the current task, so back can't return to a
            // screen of the expired session. The error is passed to the login screen through its
            // token-expired intent.
            start(it, LoginActivity.getTokenExpiredIntent(it, error)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    fun navigateToConfirmation(context: Context?) {
        // IntentUtil.getIntent takes the host activity class and then the fragment class that the
        // host shows.
        context?.let { start(it, IntentUtil.getIntent(it, BaseActivity::class.java, ConfirmationFragment::class.java)) }
    }

    /**
     * isFromOverview defaults to false, so callers outside the overview can leave it out.
     */
    fun navigateToHealthBackground(context: Context?, isFromOverview: Boolean = false) {
        context?.let { start(it, HealthBackgroundActivity.getIntent(it, isFromOverview)) }
    }

    fun navigateToOnboardingTour(context: Context?) {
        context?.let { start(it, OnboardingTourActivity.getIntent(it)) }
    }

    /**
     * [isEnableMobilePedometer] asks the steps screen to switch the steps source to the phone's
     * pedometer.
     */
    fun navigateToSteps(context: Context?, isEnableMobilePedometer: Boolean = false) {
        context?.let {
            // The flag travels in the extras under ENABLE_MOBILE_PEDOMETER_EXTRA_KEY and is false
            // unless asked for.
            start(it, IntentUtil.getIntent(it, BaseActivity::class.java, StepsFragment::class.java,
                bundleOf(ENABLE_MOBILE_PEDOMETER_EXTRA_KEY to isEnableMobilePedometer)))
        }
    }

    fun navigateToRecipe(context: Context?, recipeId: Int) {
        context?.let { start(it, RecipeActivity.getIntent(it, recipeId)) }
    }

    fun navigateToMessenger(context: Context?) {
        context?.let { start(it, IntentUtil.getIntent(it, BaseActivity::class.java, MessagesTabFragment::class.java)) }
    }

    fun navigateToVideoPlayer(context: Context?, videoId: Int) {
        context?.let { start(it, VideoPlayerActivity.getIntent(it, videoId)) }
    }

    fun navigateToVideoInstruction(context: Context?) {
        context?.let {
            // Unlike the other hosted screens, this fragment is hosted by VideoPlayerActivity
            // rather than BaseActivity, and it gets no arguments.
            start(it, IntentUtil.getIntent(it, VideoPlayerActivity::class.java, VideoInstructionFragment::class.java))
        }
    }

    fun navigateToSurvey(context: Context?, surveyId: Int) {
        context?.let { start(it, SurveyActivity.getIntent(it, surveyId)) }
    }

    /**
     * Second overload: passes an already loaded SurveyEntity instead of an id.
     */
    fun navigateToSurvey(context: Context?, surveyEntity: SurveyEntity) {
        context?.let { start(it, SurveyActivity.getIntent(it, surveyEntity)) }
    }

    fun navigateToAllLeversTracking(context: Context?, date: Calendar) {
        // The all-levers and single-lever routes open the same activity through different intents,
        // each with the date as given.
        context?.let { start(it, LeverTrackingActivity.getIntentTrackingAll(it, date)) }
    }

    fun navigateToLeverTracking(context: Context?, leverType: LeverType, date: Calendar) {
        context?.let { start(it, LeverTrackingActivity.getIntentSingleTracking(it, leverType, date)) }
    }

    fun navigateToLeverProgressReport(context: Context?) {
        context?.let {
            start(it, IntentUtil.getIntent(it, BaseActivity::class.java, LeversProgressReportFragment::class.java))
        }
    }

    fun navigateToMyEventsMenu(context: Context?) {
        context?.let { start(it, UpcomingEventsActivity.getMyEventsMenuIntent(it)) }
    }

    fun navigateToAvailableEvents(context: Context?) {
        context?.let { start(it, UpcomingEventsActivity.getAvailableEventsIntent(it)) }
    }

    fun navigateToCalendarEvents(context: Context?) {
        context?.let { start(it, CalendarEventsActivity.getIntent(it)) }
    }

    fun navigateToVideoAppointment(context: Context?, upcomingEventEntity: UpcomingEventEntity) {
        context?.let { start(it, VideoAppActivity.getIntent(it, upcomingEventEntity)) }
    }

    fun navigateToEditAppointmentActivityForResult(activity: Activity?, upcomingEventEntity: UpcomingEventEntity) {
        // Started from the activity so that its onActivityResult gets EDIT_APPOINTMENT. A null
        // activity does nothing.
        activity?.startActivityForResult(EditEventActivity.getIntent(activity, upcomingEventEntity),
            ActivityRequestCode.EDIT_APPOINTMENT.value)
    }

    fun navigateToAppointmentSchedulerForResult(activity: Activity?, appointmentType: AppointmentType,
                                                durationType: DurationType) {
        // The type and duration go to the scheduler, and the reply comes back under
        // ADD_NEW_APPOINTMENT.
        activity?.startActivityForResult(AppointmentSchedulerActivity.getIntent(activity, appointmentType, durationType),
            ActivityRequestCode.ADD_NEW_APPOINTMENT.value)
    }

    fun navigateToNewQuestionActivityForResult(activity: Activity?) {
        activity?.startActivityForResult(NewQuestionActivity.getIntent(activity),
            ActivityRequestCode.NEW_QUESTION.value)
    }

    fun navigateToSettings(context: Context?) {
        context?.let { start(it, SettingsActivity.getIntent(it)) }
    }

    fun navigateToMyProfile(context: Context?) {
        context?.let { start(it, MyProfileActivity.getIntent(it)) }
    }

    /**
     * The media library menu, hosted by [MediaLibraryActivity], which also handles the downloads.
     */
    fun navigateToMediaLibraryMenu(context: Context?) {
        context?.let {
            // The host is MediaLibraryActivity rather than BaseActivity.
            start(it, IntentUtil.getIntent(it, MediaLibraryActivity::class.java, MediaLibraryMenuFragment::class.java))
        }
    }

    fun navigateToMyzone(context: Context?) {
        context?.let { start(it, MyzoneActivity.getIntent(it)) }
    }

    fun navigateToMyzoneWeeklyProgress(context: Context?) {
        context?.let { start(it, MyzoneWeeklyProgressActivity.getIntent(it)) }
    }

    fun navigateToMyzoneLoginActivityForResult(activity: Activity?) {
        // The reply to the calling activity, under MY_ZONE_LINK_ACCOUNT, is how it learns whether
        // linking succeeded.
        activity?.startActivityForResult(MyzoneLoginActivity.getIntent(activity),
            ActivityRequestCode.MY_ZONE_LINK_ACCOUNT.value)
    }

    fun navigateToMyGoals(context: Context?) {
        context?.let { start(it, IntentUtil.getIntent(it, BaseActivity::class.java, MyGoalsFragment::class.java)) }
    }

    fun navigateToActiveGoals(context: Context?, goalId: Int) {
        context?.let {
            // The goal id goes into the bundle under GOAL_ID_EXTRA_KEY.
            start(it, IntentUtil.getIntent(it, BaseActivity::class.java, TrackActiveGoalsFragment::class.java,
                bundleOf(GOAL_ID_EXTRA_KEY to goalId)))
        }
    }

    fun navigateToGoalTracking(context: Context?, goalType: PhaseManagementGoalType) {
        context?.let {
            // bundleOf accepts goalType only if a Bundle can hold its type, such as Serializable
            // or Parcelable, and throws IllegalArgumentException otherwise.
            start(it, IntentUtil.getIntent(it, BaseActivity::class.java, GoalTrackingParentFragment::class.java,
                bundleOf(GOAL_TYPE_EXTRA_KEY to goalType)))
        }
    }

    fun navigateToProgressToProcedure(context: Context?) {
        context?.let { start(it, ProgressToProcedureActivity.getIntent(it)) }
    }

    fun navigateToEditCustomFoodActivityForResult(activity: Activity?, loggedFoodEntry: LoggedFoodEntry) {
        // EDIT_FOOD lets the calling activity tell the return from editing apart from its other
        // results.
        activity?.startActivityForResult(
            IntentUtil.getIntent(activity, BaseActivity::class.java, EditCustomFoodFragment::class.java,
                bundleOf(LOGGED_FOOD_ENTRY_EXTRA_KEY to loggedFoodEntry)),
            ActivityRequestCode.EDIT_FOOD.value)
    }

    fun navigateToAddFoodActivityForResult(activity: Activity?, foodEntry: FoodEntry, mealType: MealType) {
        // Two extras travel here: the food under FOOD_ENTRY_EXTRA_KEY and the meal under
        // MealType.EXTRA_KEY. The reply arrives under ADD_FOOD.
        activity?.startActivityForResult(
            IntentUtil.getIntent(activity, BaseActivity::class.java, AddFoodFragment::class.java,
                bundleOf(FOOD_ENTRY_EXTRA_KEY to foodEntry, MealType.EXTRA_KEY to mealType)),
            ActivityRequestCode.ADD_FOOD.value)
    }

    /**
     * The online store is a page of the web client on the chosen server.
     */
    fun navigateToOnlineStore(context: Context?) {
        context?.let {
            // With no server chosen yet, the production server is used.
            val server = Server.current ?: Server.Prod()
            // appendEncodedPath adds the resource path without escaping it again, after any path
            // the base url already has.
            val storeUri = Uri.parse(server.getBaseUrl(it)).buildUpon()
                .appendEncodedPath(it.getString(R.string.online_store_path))
                .build()
            // Goes through openUri, so a device without a browser only logs the failure.
            openUri(it, storeUri)
        }
    }

    fun navigateToDeviceLocationSettings(context: Context?) {
        // Started through start rather than openUri, so ActivityNotFoundException is not caught
        // here.
        context?.let { start(it, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }

    /**
     * Opens the app's page in the store of the chosen server.
     */
    fun openPlayMarketForUpdate(context: Context?) {
        context?.let {
            // Falls back to the production server, as the online store does.
            val server = Server.current ?: Server.Prod()
            openUri(it, Uri.parse(server.getStoreUrl(it)))
        }
    }

    /**
     * Opens [file] in an app that views its type; with no such app installed, the store is
     * searched for one.
     */
    fun openFileOtherApp(context: Context, file: File) {
        // The file is passed as a uri from FileUtils, and FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving app read it for this start.
        val fileUri = FileUtils.getUriForFile(context, file)
        // The mime type is taken from the file path, so only apps that handle that type can match.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileUri, FileUtils.getIntentTypeForFile(context, file.path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            start(context, intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.printStackTrace(e)
            // The search query is built from the file path and escaped with Uri.encode before it
            // is appended after q=. openUri then also covers a device with no store app.
            val searchQuery = FileUtils.getMarketSearchQuery(context, file.path)
            openUri(context, Uri.parse(MARKET_SEARCH_URI + Uri.encode(searchQuery)))
        }
    }

    private fun openUri(context: Context, uri: Uri) {
        try {
            // A missing handler is logged and the call returns normally.
            start(context, Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            LogUtils.printStackTrace(e)
        }
    }

    /**
     * A context that is not an activity (the application) can only start an activity in a new
     * task.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        /**
         * Public, so any class can read the arguments back under the same strings.
         */
        const val ENABLE_MOBILE_PEDOMETER_EXTRA_KEY = "ENABLE_MOBILE_PEDOMETER_EXTRA_KEY"
        const val GOAL_ID_EXTRA_KEY = "GOAL_ID_EXTRA_KEY"
        const val GOAL_TYPE_EXTRA_KEY = "GOAL_TYPE_EXTRA_KEY"
        const val LOGGED_FOOD_ENTRY_EXTRA_KEY = "LOGGED_FOOD_ENTRY_EXTRA_KEY"
        const val FOOD_ENTRY_EXTRA_KEY = "FOOD_ENTRY_EXTRA_KEY"

        /**
         * The store search prefix, to which the escaped query is appended directly.
         */
        private const val MARKET_SEARCH_URI = "market://search?q="
    }
}
