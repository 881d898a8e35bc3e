package com.cyvarel.ngbt.android.app.di.components;
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment;
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuFragment;
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerPresenter;
import com.cyvarel.ngbt.android.app.activity.tracker.add.AddActivityPresenter;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetApplicationFactory;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerPresenter;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.active.ActiveGoalsTabPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsPresenter;
import com.cyvarel.ngbt.android.app.goals.progress.GoalsProgressPresenter;
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentPresenter;
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildPresenter;
import com.cyvarel.ngbt.android.app.invalidwl.InvalidWlPresenter;
import com.cyvarel.ngbt.android.app.levers.progress.LeversProgressReportPresenter;
import com.cyvarel.ngbt.android.app.levers.tracking.all.AllLeversTrackingPresenter;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingPresenter;
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.filter.FilterFragmentPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.appointments.AppointmentsFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.focus.base.FocusFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.language.LanguageFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.meal.MealTagsFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.phase.PhaseFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.selection.base.SelectionFilterPresenter;
import com.cyvarel.ngbt.android.app.myzone.login.MyzoneLoginPresenter;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentPresenter;
import com.cyvarel.ngbt.android.app.myzone.weekly.MyzoneWeeklyProgressPresenter;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService;
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourPresenter;
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourPresenter;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment;
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment;
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment;
import com.cyvarel.ngbt.android.app.phase.MyPhasePresenter;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.priorities.LeversPrioritiesPresenter;
import com.cyvarel.ngbt.android.app.profile.MyProfileFragment;
import com.cyvarel.ngbt.android.app.recipe.RecipePresenter;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceFragment;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment;
import com.cyvarel.ngbt.android.app.settings.SettingsFragment;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.ProcedureInfoTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuFragment;
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsPresenter;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment;

import javax.inject.Provider;

/**
 * Presenter factory methods and the inject overloads that hand fragments to their injector methods.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All factory methods read the Application from this single module through
   * AppModule_GetApplicationFactory.getApplication. Because the field is final, every presenter
   * from one component instance uses the same module.
   */
  private final AppModule appModule;

  /**
   * This and the other Provider fields are not final and start out null. They must all be assigned
   * before any factory method below runs, or the first get() on an unassigned one throws a
   * NullPointerException.
   */
  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MenuTileContentProvider> menuTileContentProvider;

  private Provider<AppointmentsTileContentProvider> appointmentsTileContentProvider;

  private Provider<FertilligenceTileContentProvider> fertilligenceTileContentProvider;

  private Provider<FitnessTileContentProvider> fitnessTileContentProvider;

  private Provider<LifestyleTileContentProvider> lifestyleTileContentProvider;

  private Provider<NutritionTileContentProvider> nutritionTileContentProvider;

  private Provider<ProcedureInfoTileContentProvider> procedureInfoTileContentProvider;

  private Provider<RecipesTileContentProvider> recipesTileContentProvider;

  private Provider<TrackRecipeService> trackRecipeServiceProvider;

  @Override
  public SurveyResultsPresenter presenterSurveyResults() {
    // Every call builds a new presenter with new, and nothing here keeps it, so two calls give two
    // separate presenters. Whether the collaborators fetched through get() are shared between
    // those presenters depends on each Provider, not on this method. The arguments are positional
    // and follow the constructor's order: application, navigator, preferences, request executor,
    // API service.
    return new SurveyResultsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightTrackerMenuPresenter presenterWeightTrackerMenu() {
    return new WeightTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public InvalidWlPresenter presenterInvalidWl() {
    return new InvalidWlPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * Each library category presenter takes the six arguments of the plain network presenters plus,
   * last, the tile content provider of its own category. Keep that pairing when adding a category,
   * for example Nutrition with nutritionTileContentProvider.
   */
  @Override
  public NutritionCategoryPresenter nutritionCategoryPresenter() {
    return new NutritionCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        nutritionTileContentProvider.get());
  }

  @Override
  public FitnessCategoryPresenter fitnessCategoryPresenter() {
    return new FitnessCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        fitnessTileContentProvider.get());
  }

  @Override
  public RecipesCategoryPresenter recipesCategoryPresenter() {
    return new RecipesCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        recipesTileContentProvider.get());
  }

  @Override
  public LifestyleCategoryPresenter lifestyleCategoryPresenter() {
    return new LifestyleCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        lifestyleTileContentProvider.get());
  }

  @Override
  public ProcedureInfoCategoryPresenter procedureInfoCategoryPresenter() {
    return new ProcedureInfoCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        procedureInfoTileContentProvider.get());
  }

  @Override
  public FertilligenceCategoryPresenter fertilligenceCategoryPresenter() {
    return new FertilligenceCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        fertilligenceTileContentProvider.get());
  }

  @Override
  public AppointmentsCategoryPresenter appointmentsCategoryPresenter() {
    return new AppointmentsCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        appointmentsTileContentProvider.get());
  }

  /**
   * This presenter gets only application, navigator and preferences. It is handed no
   * RequestExecutor or ApiService, so adding a network call to it means adding those arguments
   * here too.
   */
  @Override
  public AppointmentsFilterPresenter appointmentsFilterPresenter() {
    return new AppointmentsFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  /**
   * The method name and the type it returns differ. Callers get a FocusFilterPresenter built with
   * the network collaborators.
   */
  @Override
  public FocusFilterPresenter focusVideoFilterPresenter() {
    return new FocusFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MealTagsFilterPresenter mealTagsFilterPresenter() {
    return new MealTagsFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LanguageFilterPresenter languageFilterPresenter() {
    return new LanguageFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * This presenter also gets only application, navigator and preferences, with no network
   * collaborators.
   */
  @Override
  public PhaseFilterPresenter phaseFilterPresenter() {
    return new PhaseFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public FilterFragmentPresenter filterFragmentPresenter() {
    return new FilterFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public SelectionFilterPresenter selectionFilterPresenter() {
    return new SelectionFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public ActivityTrackerPresenter presenterActivityTracker() {
    return new ActivityTrackerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AddActivityPresenter presenterAddActivity() {
    return new AddActivityPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalTrackingParentPresenter goalTrackingParentPresenter() {
    return new GoalTrackingParentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalTrackingBaseChildPresenter goalTrackingBaseChildPresenter() {
    return new GoalTrackingBaseChildPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyPhasePresenter presenterMyPhase() {
    return new MyPhasePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalsProgressPresenter presenterGoalsProgress() {
    return new GoalsProgressPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * This method returns a ProfilingGoalsPresenter and builds it with the same five arguments as
   * the other goal presenters.
   */
  @Override
  public ProfilingGoalsPresenter allGoalsPresenter() {
    return new ProfilingGoalsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalManagementPresenter goalManagementPresenter() {
    return new GoalManagementPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * This presenter has no request executor or API service, while the neighbouring goal presenters
   * do.
   */
  @Override
  public ActiveGoalsTabPresenter activeGoalsTabPresenter() {
    return new ActiveGoalsTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public TrackActiveGoalsPresenter trackActiveGoalsPresenter() {
    return new TrackActiveGoalsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * RecipePresenter and MealPlannerPresenter both draw their TrackRecipeService from the same
   * provider field. Any change to that binding affects both screens.
   */
  @Override
  public RecipePresenter recipePresenter() {
    return new RecipePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public MealPlannerPresenter mealPlannerPresenter() {
    return new MealPlannerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public MyzoneLoginPresenter myzoneLoginPresenter() {
    return new MyzoneLoginPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyzoneParentPresenter myzoneParentPresenter() {
    return new MyzoneParentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyzoneWeeklyProgressPresenter myzoneWeeklyProgressPresenter() {
    return new MyzoneWeeklyProgressPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeversProgressReportPresenter leversProgressReportPresenter() {
    return new LeversProgressReportPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeverTrackingPresenter leverTrackingPresenter() {
    return new LeverTrackingPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AllLeversTrackingPresenter allLeversTrackingPresenter() {
    return new AllLeversTrackingPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeversPrioritiesPresenter leversPrioritiesPresenter() {
    return new LeversPrioritiesPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  /**
   * The page models come from onboardingPageModelsFactory(), which is called again on every call
   * of this method, not from a Provider field.
   */
  @Override
  public OnboardingTourPresenter onboardingTourPresenter() {
    return new OnboardingTourPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        onboardingPageModelsFactory());
  }

  /**
   * This method follows the same pattern as the onboarding tour above, but its page models come
   * from modulifeOnboardingPageModelFactory().
   */
  @Override
  public ModulifeOnboardingTourPresenter modulifeOnboardingTourPresenter() {
    return new ModulifeOnboardingTourPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        modulifeOnboardingPageModelFactory());
  }

  /**
   * Java picks among these inject overloads by the argument's static type at compile time. A
   * fragment held in a variable of a broader type will not resolve to them. Each overload only
   * forwards to its private injector method, which performs the member injection.
   */
  @Override
  public void inject(RegistrationStep1Fragment registrationStep1Fragment) {
    injectRegistrationStep1Fragment(registrationStep1Fragment);
  }

  @Override
  public void inject(RegistrationStep4Fragment registrationStep4Fragment) {
    injectRegistrationStep4Fragment(registrationStep4Fragment);
  }

  @Override
  public void inject(WellnessTrackerMenuFragment wellnessTrackerMenuFragment) {
    injectWellnessTrackerMenuFragment(wellnessTrackerMenuFragment);
  }

  @Override
  public void inject(WellnessPersonalityMenuFragment wellnessPersonalityMenuFragment) {
    injectWellnessPersonalityMenuFragment(wellnessPersonalityMenuFragment);
  }

  @Override
  public void inject(WeightTrackerMenuFragment weightTrackerMenuFragment) {
    injectWeightTrackerMenuFragment(weightTrackerMenuFragment);
  }

  @Override
  public void inject(StepTrackerMenuFragment stepTrackerMenuFragment) {
    injectStepTrackerMenuFragment(stepTrackerMenuFragment);
  }

  @Override
  public void inject(FitbitMenuFragment fitbitMenuFragment) {
    injectFitbitMenuFragment(fitbitMenuFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  @Override
  public void inject(MyAccountInfoFragment myAccountFragment) {
    injectMyAccountInfoFragment(myAccountFragment);
  }

  /**
   * This overload forwards to its injector method, which is named after the fragment class, not
   * after the parameter.
   */
  @Override
  public void inject(PackageAdditionalListFragment fragment) {
    injectPackageAdditionalListFragment(fragment);
  }

  @Override
  public void inject(PackageMenuFragment packageFragment) {
    injectPackageMenuFragment(packageFragment);
  }

  @Override
  public void inject(MyEventsMenuFragment eventsMenuFragment) {
    injectMyEventsMenuFragment(eventsMenuFragment);
  }

  @Override
  public void inject(ScheduledEventsListFragment scheduledEventsListFragment) {
    injectScheduledEventsListFragment(scheduledEventsListFragment);
  }

  @Override
  public void inject(AvailableEventsListFragment availableEventsListFragment) {
    injectAvailableEventsListFragment(availableEventsListFragment);
  }

  @Override
  public void inject(UserDeviceFragment userDeviceFragment) {
    injectUserDeviceFragment(userDeviceFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }
}
