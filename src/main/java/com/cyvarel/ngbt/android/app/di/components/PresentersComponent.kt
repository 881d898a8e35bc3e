/*
 * Lists one no-argument provision per presenter, so a screen gets its presenter from this
 * interface and does not build it or its dependencies itself. The declaration holds no state and
 * needs no call order, and the return type of each method decides what a call yields. For a few
 * screens that type is generic or comes from a base package rather than being a screen-specific
 * class, which limits what the caller can reach without a cast. Renaming or removing a method
 * changes the contract that every implementing component and caller compiles against.
 */
package com.cyvarel.ngbt.android.app.di.components

import com.cyvarel.ngbt.android.app.account.AccountPresenter
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoPresenter
import com.cyvarel.ngbt.android.app.account.userdetails.base.UserDetailsPresenter
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitPresenter
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitPresenter
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuPresenter
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuPresenter
import com.cyvarel.ngbt.android.app.activity.steps.StepsPresenter
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerPresenter
import com.cyvarel.ngbt.android.app.activity.tracker.add.AddActivityPresenter
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsPresenter
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsView
import com.cyvarel.ngbt.android.app.base.patientinfo.language.BaseLanguagePresenter
import com.cyvarel.ngbt.android.app.calendar.description.CalendarDescriptionPresenter
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsPresenter
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationPresenter
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentPresenter
import com.cyvarel.ngbt.android.app.conversation.video.VideoFragmentPresenter
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodPresenter
import com.cyvarel.ngbt.android.app.diary.barcode.BarcodePresenter
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodPresenter
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodPresenter
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsPresenter
import com.cyvarel.ngbt.android.app.diary.editfood.EditFoodPresenter
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryPresenter
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationPresenter
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuPresenter
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsInfoPresenter
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.general.GeneralNutritionFactsPresenter
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.my.MyNutritionFactsPresenter
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.favorite.FavoriteSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.frequent.FrequentSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.recent.RecentSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.recipes.RecipesSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragmentPresenter
import com.cyvarel.ngbt.android.app.diary.stats.details.tab.StatsDetailTabPresenter
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryTabPresenter
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementPresenter
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsPresenter
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsPresenter
import com.cyvarel.ngbt.android.app.goals.profiling.active.ActiveGoalsTabPresenter
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsPresenter
import com.cyvarel.ngbt.android.app.goals.progress.GoalsProgressPresenter
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentPresenter
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildPresenter
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundPresenter
import com.cyvarel.ngbt.android.app.instruction.VideoInstructionPresenter
import com.cyvarel.ngbt.android.app.invalidwl.InvalidWlPresenter
import com.cyvarel.ngbt.android.app.levers.progress.LeversProgressReportPresenter
import com.cyvarel.ngbt.android.app.levers.tracking.all.AllLeversTrackingPresenter
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingPresenter
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentPresenter
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryPresenter
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryPresenter
import com.cyvarel.ngbt.android.app.library.filter.FilterFragmentPresenter
import com.cyvarel.ngbt.android.app.library.filter.list.appointments.AppointmentsFilterPresenter
import com.cyvarel.ngbt.android.app.library.filter.list.focus.base.FocusFilterPresenter
import com.cyvarel.ngbt.android.app.library.filter.list.language.LanguageFilterPresenter
import com.cyvarel.ngbt.android.app.library.filter.list.meal.MealTagsFilterPresenter
import com.cyvarel.ngbt.android.app.library.filter.list.phase.PhaseFilterPresenter
import com.cyvarel.ngbt.android.app.library.filter.selection.base.SelectionFilterPresenter
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListPresenter
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuPresenter
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuPresenter
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerPresenter
import com.cyvarel.ngbt.android.app.login.LoginPresenter
import com.cyvarel.ngbt.android.app.messenger.question.attachments.AddAttachmentsPresenter
import com.cyvarel.ngbt.android.app.myzone.login.MyzoneLoginPresenter
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentPresenter
import com.cyvarel.ngbt.android.app.myzone.weekly.MyzoneWeeklyProgressPresenter
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourPresenter
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourPresenter
import com.cyvarel.ngbt.android.app.overview.OverviewPresenter
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedPresenter
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewPresenter
import com.cyvarel.ngbt.android.app.password.change.ChangePasswordPresenter
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordPresenter
import com.cyvarel.ngbt.android.app.password.reset.ResetPasswordPresenter
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListPresenter
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListPresenter
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuPresenter
import com.cyvarel.ngbt.android.app.phase.MyPhasePresenter
import com.cyvarel.ngbt.android.app.priorities.LeversPrioritiesPresenter
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragmentPresenter
import com.cyvarel.ngbt.android.app.profile.MyProfilePresenter
import com.cyvarel.ngbt.android.app.recipe.RecipePresenter
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Presenter
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Presenter
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Presenter
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsPresenter
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventPresenter
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsPresenter
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsPresenter
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuPresenter
import com.cyvarel.ngbt.android.app.upcomingevents.reschedule.RescheduleEventPresenter
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerPresenter
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphPresenter
import com.cyvarel.ngbt.android.app.weight.child.update.UpdateWeightPresenter
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuPresenter
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsPresenter
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightPresenter
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuPresenter
import com.cyvarel.ngbt.android.app.wellness.personality.survey.SurveyPresenter
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsPresenter
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuPresenter

/**
 * Presenter provisions for the MVP screens. Every call builds a new presenter, so a screen keeps
 * the one it gets (usually from its presenter factory method) for its whole lifetime.
 */
interface PresentersComponent {
    /**
     * None of these methods take arguments, so anything a screen knows, such as form input or a
     * selected item, reaches its presenter only through calls the screen makes after getting it.
     */
    fun loginPresenter(): LoginPresenter
    /**
     * Each registration step has its own presenter type, so these methods do not carry data from
     * one step to the next, and it must be handed over by other means.
     */
    fun registrationStep1Presenter(): RegistrationStep1Presenter
    fun registrationStep2Presenter(): RegistrationStep2Presenter
    fun registrationStep4Presenter(): RegistrationStep4Presenter
    /**
     * Declared as BaseLanguagePresenter, so callers see only that class's members; a screen that
     * needs a subclass's members cannot get them from this method without a cast.
     */
    fun languagePresenter(): BaseLanguagePresenter
    /**
     * Method names here mix a presenterX pattern with an xPresenter pattern, so find a screen's
     * provision by its return type rather than by guessing the name.
     */
    fun presenterConfirmation(): ConfirmationPresenter
    fun presenterTermsAndConditions(): TermsAndConditionsPresenter
    fun forgoPasswordPresenter(): ForgotPasswordPresenter
    fun presenterResetPassword(): ResetPasswordPresenter
    /**
     * The overview, fertilligence overview and access-denied screens use three separate presenter
     * types, so choosing which overview to show means choosing which of these methods to call.
     */
    fun overviewFragmentPresenter(): OverviewPresenter
    fun fertilligenceOverviewPresenter(): FertilligenceOverviewPresenter
    fun accessDeniedPresenter(): AccessDeniedPresenter
    fun editEventPresenter(): EditEventPresenter
    /**
     * Available and scheduled event lists have distinct presenter types; a screen showing both
     * must request each one, and the two instances share nothing through this interface.
     */
    fun availableEventsPresenter(): AvailableEventsPresenter
    fun scheduledEventsPresenter(): ScheduledEventsPresenter
    fun packageListPresenter(): PackageListPresenter
    fun packageAdditionalListPresenter(): PackageAdditionalListPresenter
    fun addAttachmentsPresenter(): AddAttachmentsPresenter
    fun videoAppointmentPresenter(): VideoAppointmentPresenter
    fun videoFragmentPresenter(): VideoFragmentPresenter
    fun calendarEventsPresenter(): CalendarEventsPresenter
    fun calendarDescriptionPresenter(): CalendarDescriptionPresenter
    fun rescheduleEventPresenter(): RescheduleEventPresenter
    fun healthBackgroundPresenter(): HealthBackgroundPresenter
    fun myGoalsPresenter(): MyGoalsPresenter
    fun mediaLibraryMenuPresenter(): MediaLibraryMenuPresenter
    fun mediaLibraryNutritionMenuPresenter(): MediaLibraryNutritionMenuPresenter
    fun mediaLibraryParentPresenter(): MediaLibraryParentPresenter
    /**
     * Every caller gets a presenter declared as BaseMediaListPresenter, and the call has no
     * arguments, so nothing in the call tells one list screen from another; the screen has to
     * configure the presenter afterwards.
     */
    fun mediaListPresenter(): BaseMediaListPresenter
    fun presenterVideoPlayer(): VideoPlayerPresenter
    fun videoInstructionPresenter(): VideoInstructionPresenter
    /**
     * Each weight screen (track, graph, update, records, BMI) has its own presenter type, so a
     * screen that combines several of these views requests each presenter separately.
     */
    fun presenterTrackWeight(): TrackWeightPresenter
    fun presenterWeightGraph(): WeightGraphPresenter
    fun presenterUpdateWeight(): UpdateWeightPresenter
    fun presenterWeightRecords(): WeightRecordsPresenter
    fun presenterBmiTracker(): BmiTrackerPresenter
    fun presenterAccount(): AccountPresenter
    fun presenterUserDetails(): UserDetailsPresenter
    fun presenterChangePassword(): ChangePasswordPresenter
    /**
     * The view type argument is fixed to DeviceSettingsView, so the screen handed to this
     * presenter must implement that interface, and this method cannot supply a presenter typed for
     * another view.
     */
    fun presenterDeviceSettings(): DeviceSettingsPresenter<DeviceSettingsView>
    fun presenterTodayFitbit(): TodayFitbitPresenter
    fun presenterWeekFitbit(): WeekFitbitPresenter
    fun stepsPresenter(): StepsPresenter
    /**
     * The food diary, planner menu, stats and diary tab presenters are separate, so a parent
     * screen and its tabs each request their own and diary state does not pass between them
     * through these calls.
     */
    fun presenterFoodDiary(): FoodDiaryPresenter
    fun presenterFoodDiaryAndPlannerMenu(): FoodDiaryAndPlannerMenuPresenter
    fun presenterStatsFragment(): StatsFragmentPresenter
    fun presenterFoodDiaryTab(): FoodDiaryTabPresenter
    fun presenterMealDetails(): MealDetailsPresenter
    /**
     * Barcode, add, edit and hydration entries each have a dedicated presenter, so a new
     * food-entry screen can get its presenter from this interface only once a method for it is
     * added here.
     */
    fun presenterBarcodePresenter(): BarcodePresenter
    fun presenterAddFood(): AddFoodPresenter
    fun presenterHydration(): HydrationPresenter
    /**
     * General nutrition facts, personal nutrition facts and the nutrition facts info view are
     * three separate types; NutritionFactsInfoPresenter comes from a base package but is returned
     * as itself.
     */
    fun presenterGeneralNutritionFacts(): GeneralNutritionFactsPresenter
    fun presenterEditFood(): EditFoodPresenter
    fun presenterCreateCustomFood(): CreateCustomFoodPresenter
    fun presenterEditCustomFood(): EditCustomFoodPresenter
    fun presenterStatsDetailTab(): StatsDetailTabPresenter
    fun presenterNutritionFactsInfo(): NutritionFactsInfoPresenter
    fun presenterMyNutritionFacts(): MyNutritionFactsPresenter
    /**
     * Each of the five search tabs (favorite, frequent, recent, recipes, custom) has its own
     * method and type, so a tab host requests one presenter per tab rather than sharing one.
     */
    fun presenterFavoriteSearchFood(): FavoriteSearchFoodListPresenter
    fun presenterFrequentSearchFood(): FrequentSearchFoodListPresenter
    fun presenterRecentSearchFood(): RecentSearchFoodListPresenter
    fun presenterRecipesSearchFood(): RecipesSearchFoodListPresenter
    fun presenterCustomSearchFood(): CustomSearchFoodListPresenter
    fun presenterMyAccountInfo(): MyAccountInfoPresenter
    fun presenterPrivacyPolicy(): PrivacyPolicyFragmentPresenter
    /**
     * The package, event, step tracker and Fitbit menus each have a distinct presenter type, so a
     * menu screen cannot reuse another menu's presenter through this interface.
     */
    fun packageMenuPresenter(): PackageMenuPresenter
    fun myEventsMenuPresenter(): MyEventsMenuPresenter
    fun presenterStepTrackerMenu(): StepTrackerMenuPresenter
    fun presenterFitbitMenu(): FitbitMenuPresenter
    fun presenterMyProfile(): MyProfilePresenter
    fun presenterWellnessTrackerMenu(): WellnessTrackerMenuPresenter
    fun presenterWellnessPersonalityMenu(): WellnessPersonalityMenuPresenter
    /**
     * Survey and survey results are separate provisions with no parameters, so answers or results
     * produced on the survey screen must reach the results presenter by other means.
     */
    fun presenterSurvey(): SurveyPresenter
    fun presenterSurveyResults(): SurveyResultsPresenter
    fun presenterWeightTrackerMenu(): WeightTrackerMenuPresenter
    fun presenterInvalidWl(): InvalidWlPresenter
    /**
     * Each of the seven library category presenters has a concrete type, so a new category
     * presenter can be obtained here only once a method returning it is added.
     */
    fun nutritionCategoryPresenter(): NutritionCategoryPresenter
    fun fitnessCategoryPresenter(): FitnessCategoryPresenter
    fun recipesCategoryPresenter(): RecipesCategoryPresenter
    fun lifestyleCategoryPresenter(): LifestyleCategoryPresenter
    fun procedureInfoCategoryPresenter(): ProcedureInfoCategoryPresenter
    fun fertilligenceCategoryPresenter(): FertilligenceCategoryPresenter
    fun appointmentsCategoryPresenter(): AppointmentsCategoryPresenter
    /**
     * Each filter list (appointments, focus, meal tags, language, phase) has its own method, so a
     * screen showing several filter lists requests one presenter per list.
     */
    fun appointmentsFilterPresenter(): AppointmentsFilterPresenter
    /**
     * The method is named for a focus video filter but is typed as FocusFilterPresenter from a
     * base package, so callers see only that class's members and must configure it after the call.
     */
    fun focusVideoFilterPresenter(): FocusFilterPresenter
    fun mealTagsFilterPresenter(): MealTagsFilterPresenter
    fun languageFilterPresenter(): LanguageFilterPresenter
    fun phaseFilterPresenter(): PhaseFilterPresenter
    fun filterFragmentPresenter(): FilterFragmentPresenter
    /**
     * SelectionFilterPresenter also comes from a base package and takes no arguments here, so the
     * selection it shows has to be set on it after it is obtained.
     */
    fun selectionFilterPresenter(): SelectionFilterPresenter
    fun presenterActivityTracker(): ActivityTrackerPresenter
    fun presenterAddActivity(): AddActivityPresenter
    fun goalTrackingParentPresenter(): GoalTrackingParentPresenter
    /**
     * Returns the base child type for goal tracking, so each child tab requests its own instance
     * of that declared type, and the parent presenter cannot reach the children through this
     * interface.
     */
    fun goalTrackingBaseChildPresenter(): GoalTrackingBaseChildPresenter
    fun presenterMyPhase(): MyPhasePresenter
    fun presenterGoalsProgress(): GoalsProgressPresenter
    /**
     * Called allGoalsPresenter but returns ProfilingGoalsPresenter, so look for call sites by this
     * method name, not by the type name.
     */
    fun allGoalsPresenter(): ProfilingGoalsPresenter
    fun goalManagementPresenter(): GoalManagementPresenter
    fun activeGoalsTabPresenter(): ActiveGoalsTabPresenter
    fun trackActiveGoalsPresenter(): TrackActiveGoalsPresenter
    fun recipePresenter(): RecipePresenter
    fun mealPlannerPresenter(): MealPlannerPresenter
    /**
     * The Myzone login, stats parent and weekly progress presenters are separate, so whatever the
     * login screen obtains must reach the stats screens outside these calls.
     */
    fun myzoneLoginPresenter(): MyzoneLoginPresenter
    fun myzoneParentPresenter(): MyzoneParentPresenter
    fun myzoneWeeklyProgressPresenter(): MyzoneWeeklyProgressPresenter
    /**
     * The progress report, single lever tracking, all levers tracking and priorities screens each
     * have their own presenter; the method called, not an argument, decides between tracking one
     * lever and tracking all of them.
     */
    fun leversProgressReportPresenter(): LeversProgressReportPresenter
    fun leverTrackingPresenter(): LeverTrackingPresenter
    fun allLeversTrackingPresenter(): AllLeversTrackingPresenter
    fun leversPrioritiesPresenter(): LeversPrioritiesPresenter
    /**
     * Two onboarding tour presenters with distinct types; the method a screen calls decides which
     * tour it runs, since neither method takes an argument.
     */
    fun onboardingTourPresenter(): OnboardingTourPresenter
    fun modulifeOnboardingTourPresenter(): ModulifeOnboardingTourPresenter
}
