/*
 * Declares the member-injection overloads that fragments reach by calling inject(this), one per
 * concrete fragment class. Once a Dagger component extends this interface, each overload fills the
 * fragment's @Inject fields from that component's bindings, so a fragment must make this call
 * before it touches any injected field. The overload is chosen by the argument's static type at
 * the call site. A reference typed only as a shared base class matches none of these and does not
 * compile.
 */
package com.cyvarel.ngbt.android.app.di.components

import com.cyvarel.ngbt.android.app.account.AccountFragment
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment
import com.cyvarel.ngbt.android.app.account.userdetails.AccountUserDetailsFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitFragment
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuFragment
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentFragment
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodFragment
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsFragment
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuFragment
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailFragment
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryFragment
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment
import com.cyvarel.ngbt.android.app.library.list.AppointmentsListFragment
import com.cyvarel.ngbt.android.app.library.list.FertilligenceListFragment
import com.cyvarel.ngbt.android.app.library.list.FitnessListFragment
import com.cyvarel.ngbt.android.app.library.list.LifestyleListFragment
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment
import com.cyvarel.ngbt.android.app.library.list.NutritionListFragment
import com.cyvarel.ngbt.android.app.library.list.ProcedureInfoListFragment
import com.cyvarel.ngbt.android.app.library.list.RecipesListFragment
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuFragment
import com.cyvarel.ngbt.android.app.login.LoginFragment
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourFragment
import com.cyvarel.ngbt.android.app.onboarding.modulife.OnboardingGoalsManagementFragment
import com.cyvarel.ngbt.android.app.overview.OverviewFragment
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment
import com.cyvarel.ngbt.android.app.overview.goals.ActiveGoalProgressFragment
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment
import com.cyvarel.ngbt.android.app.profile.MyProfileFragment
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceFragment
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment
import com.cyvarel.ngbt.android.app.registration.step4.userdetails.RegistrationUserDetailsFragment
import com.cyvarel.ngbt.android.app.settings.SettingsFragment
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuFragment
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuFragment
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsFragment
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment

/**
 * Member injection for fragments that call inject(this) on the app component themselves; fragments
 * bound in FragmentsModule are injected through AndroidInjection instead.
 */
interface FragmentsComponent {
    /**
     * Registration steps 1 and 4 each need their own overload even if they share a base class,
     * because members injection only fills the fields visible from the declared parameter type.
     */
    fun inject(registrationStep1Fragment: RegistrationStep1Fragment)
    fun inject(registrationStep4Fragment: RegistrationStep4Fragment)
    /**
     * The tracker and activity menu fragments below are separate types, so each is listed. A menu
     * fragment added later needs a matching line and import here.
     */
    fun inject(wellnessTrackerMenuFragment: WellnessTrackerMenuFragment)
    fun inject(wellnessPersonalityMenuFragment: WellnessPersonalityMenuFragment)
    fun inject(weightTrackerMenuFragment: WeightTrackerMenuFragment)
    fun inject(stepTrackerMenuFragment: StepTrackerMenuFragment)
    fun inject(fitbitMenuFragment: FitbitMenuFragment)
    fun inject(myProfileFragment: MyProfileFragment)
    fun inject(myAccountFragment: MyAccountInfoFragment)
    /**
     * The parameter name plays no part in which overload is called; only the
     * PackageAdditionalListFragment type does. The generic name fragment, here and at
     * AppointmentSchedulerParentFragment, carries no meaning.
     */
    fun inject(fragment: PackageAdditionalListFragment)
    fun inject(packageFragment: PackageMenuFragment)
    fun inject(eventsMenuFragment: MyEventsMenuFragment)
    /**
     * Scheduled and available event lists are distinct types with one overload each. Two lines for
     * the same type would clash as conflicting overloads.
     */
    fun inject(scheduledEventsListFragment: ScheduledEventsListFragment)
    fun inject(availableEventsListFragment: AvailableEventsListFragment)
    fun inject(userDeviceFragment: UserDeviceFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(createCustomFoodFragment: CreateCustomFoodFragment)
    fun inject(editCustomFoodFragment: EditCustomFoodFragment)
    fun inject(customSearchFoodListFragment: CustomSearchFoodListFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(confirmationFragment: ConfirmationFragment)
    fun inject(termsAndConditionsFragment: TermsAndConditionsFragment)
    fun inject(accessDeniedFragment: AccessDeniedFragment)
    fun inject(fragmentOverview: OverviewFragment)
    fun inject(fertilligenceOverviewFragment: FertilligenceOverviewFragment)
    fun inject(packageListFragment: PackageListFragment)
    fun inject(editEventFragment: EditEventFragment)
    /**
     * This is the media library group: one menu, one nutrition menu, one parent, seven category
     * fragments and eight list fragments. Each is a separate overload because the call resolves on
     * the exact class.
     */
    fun inject(mediaLibraryMenuFragment: MediaLibraryMenuFragment)
    fun inject(mediaLibraryNutritionMenuFragment: MediaLibraryNutritionMenuFragment)
    fun inject(mediaLibraryParentFragment: MediaLibraryParentFragment)
    fun inject(nutritionCategoryFragment: NutritionCategoryFragment)
    fun inject(fitnessCategoryFragment: FitnessCategoryFragment)
    fun inject(recipesCategoryFragment: RecipesCategoryFragment)
    fun inject(lifestyleCategoryFragment: LifestyleCategoryFragment)
    fun inject(fertilligenceCategoryFragment: FertilligenceCategoryFragment)
    fun inject(procedureInfoCategoryFragment: ProcedureInfoCategoryFragment)
    fun inject(appointmentsCategoryFragment: AppointmentsCategoryFragment)
    /**
     * List fragments are matched by type alone, so a new library list class finds no overload
     * until a line for it is added here.
     */
    fun inject(fitnessListFragment: FitnessListFragment)
    fun inject(appointmentsListFragment: AppointmentsListFragment)
    fun inject(lifestyleListFragment: LifestyleListFragment)
    fun inject(mealPlansListFragment: MealPlansListFragment)
    fun inject(nutritionListFragment: NutritionListFragment)
    fun inject(recipesListFragment: RecipesListFragment)
    fun inject(fertilligenceListFragment: FertilligenceListFragment)
    fun inject(procedureInfoListFragment: ProcedureInfoListFragment)
    fun inject(foodDiaryFragment: FoodDiaryFragment)
    fun inject(foodDiaryAndPlannerMenuFragment: FoodDiaryAndPlannerMenuFragment)
    fun inject(addFoodFragment: AddFoodFragment)
    /**
     * Despite the parameter name, this overload takes StatsFragment. StatsDetailFragment is a
     * different type with its own overload at the end, and the names never affect which one runs.
     */
    fun inject(statsDetailFragment: StatsFragment)
    fun inject(calendarEventsFragment: CalendarEventsFragment)
    fun inject(calendarBarFragment: CalendarBarFragment)
    /**
     * These are abstract declarations with no body; the Dagger component extending this interface
     * supplies the implementation of each one.
     */
    fun inject(chatFragment: ChatFragment)
    fun inject(trackWeightFragment: TrackWeightFragment)
    /**
     * The account and registration user-details fragments are different classes, so each needs its
     * own line.
     */
    fun inject(accountFragment: AccountFragment)
    fun inject(accountUserDetailsFragment: AccountUserDetailsFragment)
    fun inject(registrationUserDetailsFragment: RegistrationUserDetailsFragment)
    fun inject(bluetoothUpdateWeightFragment: BluetoothUpdateWeightFragment)
    fun inject(stepsFragment: StepsFragment)
    /**
     * The appointment creation step and the appointment selection fragment are listed apart from
     * the scheduler parent further down. Injecting the parent fills only the parent's fields, not
     * those of these fragments.
     */
    fun inject(step1CreateEventFragment: Step1CreateEventFragment)
    fun inject(searchFoodParentFragment: SearchFoodParentFragment)
    fun inject(appointmentsSelectionFragment: AppointmentsSelectionFragment)
    fun inject(activityTrackerFragment: ActivityTrackerFragment)
    /**
     * The goal fragments here are separate types, and each calls inject for itself. Injecting a
     * hosting screen never reaches a child fragment's fields.
     */
    fun inject(myGoalsFragment: MyGoalsFragment)
    fun inject(phaseManagementGoalProgressFragment: PhaseManagementGoalProgressFragment)
    fun inject(onboardingGoalsManagementFragment: OnboardingGoalsManagementFragment)
    fun inject(activeGoalProgressFragment: ActiveGoalProgressFragment)
    /**
     * Survey results, profiling goals and privacy policy fragments follow the same rule:
     * inject(this) must come before the first read of an injected field.
     */
    fun inject(surveyResultsFragment: SurveyResultsFragment)
    fun inject(profilingGoalsFragment: ProfilingGoalsFragment)
    fun inject(privacyPolicyFragment: PrivacyPolicyFragment)
    fun inject(goalManagementFragment: GoalManagementFragment)
    fun inject(trackActiveGoalsFragment: TrackActiveGoalsFragment)
    fun inject(recipeFragment: RecipeFragment)
    fun inject(mealPlannerFragment: MealPlannerFragment)
    fun inject(myzoneParentFragment: MyzoneParentFragment)
    fun inject(leverTrackingFragment: LeverTrackingFragment)
    fun inject(onboardingTourFragment: OnboardingTourFragment)
    fun inject(fragment: AppointmentSchedulerParentFragment)
    /**
     * This overload shares the parameter name onboardingTourFragment with the one two lines above
     * but takes a different type, which Kotlin treats as an ordinary overload.
     */
    fun inject(onboardingTourFragment: ModulifeOnboardingTourFragment)
    fun inject(modulifeOnboardingLastFragment: ModulifeOnboardingLastFragment)
    /**
     * The today and week fragments are injected separately, and each may read its own fields only
     * after its own inject call.
     */
    fun inject(todayFitbitFragment: TodayFitbitFragment)
    fun inject(weekFitbitFragment: WeekFitbitFragment)
    fun inject(videoAppointmentFragment: VideoAppointmentFragment)
    fun inject(mealDetailsFragment: MealDetailsFragment)
    fun inject(statsDetailFragment: StatsDetailFragment)
    fun inject(weightRecordsFragment: WeightRecordsFragment)
}
