package com.cyvarel.ngbt.android.app.di.components;

import com.cyvarel.ngbt.android.app.account.AccountFragment;
import com.cyvarel.ngbt.android.app.account.userdetails.AccountUserDetailsFragment;
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment;
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;
import com.cyvarel.ngbt.android.app.di.modules.GlideModule;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetSandboxApiServiceFactory;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment;
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment;
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuFragment;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment;
import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment;
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryFragment;
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment;
import com.cyvarel.ngbt.android.app.library.list.AppointmentsListFragment;
import com.cyvarel.ngbt.android.app.library.list.FertilligenceListFragment;
import com.cyvarel.ngbt.android.app.library.list.FitnessListFragment;
import com.cyvarel.ngbt.android.app.library.list.LifestyleListFragment;
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment;
import com.cyvarel.ngbt.android.app.library.list.NutritionListFragment;
import com.cyvarel.ngbt.android.app.library.list.ProcedureInfoListFragment;
import com.cyvarel.ngbt.android.app.library.list.RecipesListFragment;
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment;
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuFragment;
import com.cyvarel.ngbt.android.app.login.LoginActivity;
import com.cyvarel.ngbt.android.app.login.LoginActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.login.LoginFragment;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment;
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.modulife.OnboardingGoalsManagementFragment;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.OverviewFragment;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment;
import com.cyvarel.ngbt.android.app.overview.goals.ActiveGoalProgressFragment;
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment;
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment;
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment;
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.step4.userdetails.RegistrationUserDetailsFragment;
import com.cyvarel.ngbt.android.app.server.ServerManager;
import com.cyvarel.ngbt.android.app.splash.SplashActivity;
import com.cyvarel.ngbt.android.app.splash.SplashActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator;
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment;

import javax.inject.Provider;

/**
 * Implements AppComponent using javax.inject Providers. Instances come either from a provider
 * field or are built directly inside a getter. Whether two calls return the same object depends on
 * how each provider was bound. Callers should not assume sharing unless the binding is scoped.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * One provider per dependency that several members or getters share. Each get() is a fresh
     * lookup. Code that needs a single instance across steps must keep the first result rather
     * than calling get() again.
     */
    private Provider<PreferenceProvider> preferenceProvider;
    private Provider<UserPreference> userPreferenceProvider;
    private Provider<SettingsPreference> settingsPreferenceProvider;
    private Provider<AccountRepository> getAccountRepositoryProvider;
    private Provider<LogoutService> logoutServiceProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<GetTokenService> getTokenServiceProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<JsonMapper> getJsonMapperProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<PedometerDataManager> pedometerDataManagerProvider;
    private Provider<PedometerDatabase> getPedometerDatabaseProvider;
    private Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider;

    /**
     * Every public inject overload only forwards to its private inject method. Java picks the
     * overload by the argument's compile-time type. A subclass passed as its parent type therefore
     * gets only the parent's fields filled, so declare an overload for each concrete class that
     * has its own injected members.
     */
    @Override
    public void inject(CreateCustomFoodFragment createCustomFoodFragment) {
        injectCreateCustomFoodFragment(createCustomFoodFragment);
    }

    @Override
    public void inject(EditCustomFoodFragment editCustomFoodFragment) {
        injectEditCustomFoodFragment(editCustomFoodFragment);
    }

    @Override
    public void inject(CustomSearchFoodListFragment customSearchFoodListFragment) {
        injectCustomSearchFoodListFragment(customSearchFoodListFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(ConfirmationFragment confirmationFragment) {
        injectConfirmationFragment(confirmationFragment);
    }

    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
        injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }

    @Override
    public void inject(AccessDeniedFragment accessDeniedFragment) {
        injectAccessDeniedFragment(accessDeniedFragment);
    }

    @Override
    public void inject(OverviewFragment fragmentOverview) {
        injectOverviewFragment(fragmentOverview);
    }

    @Override
    public void inject(FertilligenceOverviewFragment fertilligenceOverviewFragment) {
        injectFertilligenceOverviewFragment(fertilligenceOverviewFragment);
    }

    @Override
    public void inject(PackageListFragment packageListFragment) {
        injectPackageListFragment(packageListFragment);
    }

    @Override
    public void inject(EditEventFragment editEventFragment) {
        injectEditEventFragment(editEventFragment);
    }

    @Override
    public void inject(MediaLibraryMenuFragment mediaLibraryMenuFragment) {
        injectMediaLibraryMenuFragment(mediaLibraryMenuFragment);
    }

    @Override
    public void inject(MediaLibraryNutritionMenuFragment mediaLibraryNutritionMenuFragment) {
        injectMediaLibraryNutritionMenuFragment(mediaLibraryNutritionMenuFragment);
    }

    @Override
    public void inject(MediaLibraryParentFragment mediaLibraryParentFragment) {
        injectMediaLibraryParentFragment(mediaLibraryParentFragment);
    }

    @Override
    public void inject(NutritionCategoryFragment nutritionCategoryFragment) {
        injectNutritionCategoryFragment(nutritionCategoryFragment);
    }

    @Override
    public void inject(FitnessCategoryFragment fitnessCategoryFragment) {
        injectFitnessCategoryFragment(fitnessCategoryFragment);
    }

    @Override
    public void inject(RecipesCategoryFragment recipesCategoryFragment) {
        injectRecipesCategoryFragment(recipesCategoryFragment);
    }

    @Override
    public void inject(LifestyleCategoryFragment lifestyleCategoryFragment) {
        injectLifestyleCategoryFragment(lifestyleCategoryFragment);
    }

    @Override
    public void inject(FertilligenceCategoryFragment fertilligenceCategoryFragment) {
        injectFertilligenceCategoryFragment(fertilligenceCategoryFragment);
    }

    @Override
    public void inject(ProcedureInfoCategoryFragment procedureInfoCategoryFragment) {
        injectProcedureInfoCategoryFragment(procedureInfoCategoryFragment);
    }

    @Override
    public void inject(AppointmentsCategoryFragment appointmentsCategoryFragment) {
        injectAppointmentsCategoryFragment(appointmentsCategoryFragment);
    }

    @Override
    public void inject(FitnessListFragment fitnessListFragment) {
        injectFitnessListFragment(fitnessListFragment);
    }

    @Override
    public void inject(AppointmentsListFragment appointmentsListFragment) {
        injectAppointmentsListFragment(appointmentsListFragment);
    }

    @Override
    public void inject(LifestyleListFragment lifestyleListFragment) {
        injectLifestyleListFragment(lifestyleListFragment);
    }

    @Override
    public void inject(MealPlansListFragment mealPlansListFragment) {
        injectMealPlansListFragment(mealPlansListFragment);
    }

    @Override
    public void inject(NutritionListFragment nutritionListFragment) {
        injectNutritionListFragment(nutritionListFragment);
    }

    @Override
    public void inject(RecipesListFragment recipesListFragment) {
        injectRecipesListFragment(recipesListFragment);
    }

    @Override
    public void inject(FertilligenceListFragment fertilligenceListFragment) {
        injectFertilligenceListFragment(fertilligenceListFragment);
    }

    @Override
    public void inject(ProcedureInfoListFragment procedureInfoListFragment) {
        injectProcedureInfoListFragment(procedureInfoListFragment);
    }

    @Override
    public void inject(FoodDiaryFragment foodDiaryFragment) {
        injectFoodDiaryFragment(foodDiaryFragment);
    }

    @Override
    public void inject(FoodDiaryAndPlannerMenuFragment foodDiaryAndPlannerMenuFragment) {
        injectFoodDiaryAndPlannerMenuFragment(foodDiaryAndPlannerMenuFragment);
    }

    @Override
    public void inject(AddFoodFragment addFoodFragment) {
        injectAddFoodFragment(addFoodFragment);
    }

    @Override
    public void inject(StatsFragment statsDetailFragment) {
        injectStatsFragment(statsDetailFragment);
    }

    @Override
    public void inject(CalendarEventsFragment calendarEventsFragment) {
        injectCalendarEventsFragment(calendarEventsFragment);
    }

    @Override
    public void inject(CalendarBarFragment calendarBarFragment) {
        injectCalendarBarFragment(calendarBarFragment);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
    }

    @Override
    public void inject(TrackWeightFragment trackWeightFragment) {
        injectTrackWeightFragment(trackWeightFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(AccountUserDetailsFragment accountUserDetailsFragment) {
        injectAccountUserDetailsFragment(accountUserDetailsFragment);
    }

    @Override
    public void inject(RegistrationUserDetailsFragment registrationUserDetailsFragment) {
        injectRegistrationUserDetailsFragment(registrationUserDetailsFragment);
    }

    @Override
    public void inject(BluetoothUpdateWeightFragment bluetoothUpdateWeightFragment) {
        injectBluetoothUpdateWeightFragment(bluetoothUpdateWeightFragment);
    }

    @Override
    public void inject(StepsFragment stepsFragment) {
        injectStepsFragment(stepsFragment);
    }

    @Override
    public void inject(Step1CreateEventFragment step1CreateEventFragment) {
        injectStep1CreateEventFragment(step1CreateEventFragment);
    }

    @Override
    public void inject(SearchFoodParentFragment searchFoodParentFragment) {
        injectSearchFoodParentFragment(searchFoodParentFragment);
    }

    @Override
    public void inject(AppointmentsSelectionFragment appointmentsSelectionFragment) {
        injectAppointmentsSelectionFragment(appointmentsSelectionFragment);
    }

    @Override
    public void inject(ActivityTrackerFragment activityTrackerFragment) {
        injectActivityTrackerFragment(activityTrackerFragment);
    }

    @Override
    public void inject(MyGoalsFragment myGoalsFragment) {
        injectMyGoalsFragment(myGoalsFragment);
    }

    @Override
    public void inject(PhaseManagementGoalProgressFragment phaseManagementGoalProgressFragment) {
        injectPhaseManagementGoalProgressFragment(phaseManagementGoalProgressFragment);
    }

    @Override
    public void inject(OnboardingGoalsManagementFragment onboardingGoalsManagementFragment) {
        injectOnboardingGoalsManagementFragment(onboardingGoalsManagementFragment);
    }

    @Override
    public void inject(ActiveGoalProgressFragment activeGoalProgressFragment) {
        injectActiveGoalProgressFragment(activeGoalProgressFragment);
    }

    @Override
    public void inject(SurveyResultsFragment surveyResultsFragment) {
        injectSurveyResultsFragment(surveyResultsFragment);
    }

    @Override
    public void inject(ProfilingGoalsFragment profilingGoalsFragment) {
        injectProfilingGoalsFragment(profilingGoalsFragment);
    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
        injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(GoalManagementFragment goalManagementFragment) {
        injectGoalManagementFragment(goalManagementFragment);
    }

    @Override
    public void inject(TrackActiveGoalsFragment trackActiveGoalsFragment) {
        injectTrackActiveGoalsFragment(trackActiveGoalsFragment);
    }

    @Override
    public void inject(RecipeFragment recipeFragment) {
        injectRecipeFragment(recipeFragment);
    }

    @Override
    public void inject(MealPlannerFragment mealPlannerFragment) {
        injectMealPlannerFragment(mealPlannerFragment);
    }

    @Override
    public void inject(MyzoneParentFragment myzoneParentFragment) {
        injectMyzoneParentFragment(myzoneParentFragment);
    }

    @Override
    public void inject(LeverTrackingFragment leverTrackingFragment) {
        injectLeverTrackingFragment(leverTrackingFragment);
    }

    @Override
    public void inject(OnboardingTourFragment onboardingTourFragment) {
        injectOnboardingTourFragment(onboardingTourFragment);
    }

    @Override
    public void inject(AppointmentSchedulerParentFragment fragment) {
        injectAppointmentSchedulerParentFragment(fragment);
    }

    @Override
    public void inject(ModulifeOnboardingTourFragment onboardingTourFragment) {
        injectModulifeOnboardingTourFragment(onboardingTourFragment);
    }

    @Override
    public void inject(ModulifeOnboardingLastFragment modulifeOnboardingLastFragment) {
        injectModulifeOnboardingLastFragment(modulifeOnboardingLastFragment);
    }

    /**
     * The Android framework creates the Application itself, so its dependencies cannot come
     * through a constructor. They are assigned onto the existing object here, after construction.
     */
    @Override
    public void inject(VhpApplication vhpApplication) {
        injectVhpApplication(vhpApplication);
    }

    /**
     * Component getters let code that cannot be injected pull dependencies on demand. Each getter
     * calls get() at the time of the call, not when the component was built.
     */
    @Override
    public PreferenceProvider getPreferenceProvider() {
      return preferenceProvider.get();
    }

  @Override
    public GetTokenService getTokenService() {
      return getTokenServiceProvider.get();
    }

  @Override
    public LogoutService getLogoutService() {
      return logoutServiceProvider.get();
    }

  @Override
    public AccountRepository getAccountRepository() {
      return getAccountRepositoryProvider.get();
    }

  @Override
    public PedometerDataManager getPedometerDataManager() {
      return pedometerDataManagerProvider.get();
    }

  @Override
    public PedometerDatabase getPedometerDatabase() {
      return getPedometerDatabaseProvider.get();
    }

  @Override
    public TimeZoneSynchronizator getTimeZoneSynchronizator() {
      return timeZoneSynchronizatorProvider.get();
    }

  @Override
    public ApiService getApiService() {
      return getApiServiceProvider.get();
    }

  /**
   * Unlike the getters above, this one keeps no provider field. It goes through the factory's
   * static method on every call, passing a fresh namedRetrofit() result. Repeated calls can
   * therefore yield separate SandboxApiService objects unless that method caches.
   */
  @Override
    public SandboxApiService getSandboxApiService() {
      return SandboxApiModule_GetSandboxApiServiceFactory.getSandboxApiService(namedRetrofit());
    }

  @Override
    public JsonMapper getJsonMapper() {
      return getJsonMapperProvider.get();
    }

  @Override
    public RequestExecutor getRequestExecutor() {
      return requestExecutorProvider.get();
    }

  /**
   * A new ServerManager is built on every call, with serverPreference() read at that moment. Two
   * callers never share a ServerManager instance through this getter, so state kept inside one is
   * not seen by the other.
   */
  @Override
    public ServerManager getServerManager() {
      return new ServerManager(serverPreference());
    }

  /**
   * Builds a new ForceUpdateManager on each call from four provider lookups. The argument order
   * must match the ForceUpdateManager constructor: navigator, settings preference, request
   * executor, API service. Swapping two parameters of different types fails to compile. Adding a
   * dependency means changing this line as well.
   */
  @Override
    public ForceUpdateManager getForceUpdateManager() {
      return new ForceUpdateManager(navigatorProvider.get(), settingsPreferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

  /**
   * The Glide module is created by Glide, not by this component, so its members are filled in
   * after the fact through this method.
   */
  @Override
    public void inject(GlideModule glideModule) {
        injectGlideModule(glideModule);
    }

    /**
     * Fills three members on an activity Android has already created. Each value is fetched from
     * its provider at injection time. The activity should not read these fields before this method
     * has run. Returning the same instance lets the call be used inline.
     */
    @SuppressWarnings("unchecked")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      SplashActivity_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
      SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * getForceUpdateManager() builds a new manager here. Each LoginActivity instance therefore
     * gets its own ForceUpdateManager rather than one shared with OverviewActivity.
     */
    @SuppressWarnings("unchecked")
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectForceUpdateManager(instance, getForceUpdateManager());
      LoginActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      return instance;
    }

    /**
     * As with LoginActivity, the force-update manager is created per injection. Settings and
     * navigator come from the shared providers.
     */
    @SuppressWarnings("unchecked")
    private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
      OverviewActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      OverviewActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      OverviewActivity_MembersInjector.injectForceUpdateManager(instance, getForceUpdateManager());
      return instance;
    }

    /**
     * Only the user preference is injected. Anything else the activity needs must come from
     * elsewhere or be added here alongside a matching members-injector method.
     */
    @SuppressWarnings("unchecked")
    private HealthBackgroundActivity injectHealthBackgroundActivity(HealthBackgroundActivity instance) {
      HealthBackgroundActivity_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
      return instance;
    }

    /**
     * Only the navigator is injected into this activity.
     */
    @SuppressWarnings("unchecked")
    private UserDeviceActivity injectUserDeviceActivity(UserDeviceActivity instance) {
      UserDeviceActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
}
