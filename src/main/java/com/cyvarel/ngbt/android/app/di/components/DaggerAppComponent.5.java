package com.cyvarel.ngbt.android.app.di.components;

import com.cyvarel.ngbt.android.app.account.AccountPresenter;
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoPresenter;
import com.cyvarel.ngbt.android.app.account.userdetails.base.UserDetailsPresenter;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitPresenter;
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitPresenter;
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuPresenter;
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuPresenter;
import com.cyvarel.ngbt.android.app.activity.steps.StepsPresenter;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsPresenter;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsView;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetApplicationFactory;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.barcode.BarcodePresenter;
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsMapper;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsPresenter;
import com.cyvarel.ngbt.android.app.diary.editfood.EditFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryPresenter;
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationPresenter;
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsInfoPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.general.GeneralNutritionFactsPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.my.MyNutritionFactsPresenter;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.favorite.FavoriteSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.frequent.FrequentSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.recent.RecentSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.recipes.RecipesSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragmentPresenter;
import com.cyvarel.ngbt.android.app.diary.stats.details.tab.StatsDetailTabPresenter;
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryTabPresenter;
import com.cyvarel.ngbt.android.app.instruction.VideoInstructionPresenter;
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListPresenter;
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerPresenter;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService;
import com.cyvarel.ngbt.android.app.password.change.ChangePasswordPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuPresenter;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragmentPresenter;
import com.cyvarel.ngbt.android.app.profile.MyProfilePresenter;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuPresenter;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerPresenter;
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphPresenter;
import com.cyvarel.ngbt.android.app.weight.child.update.UpdateWeightPresenter;
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsPresenter;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.SurveyPresenter;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuPresenter;

import javax.inject.Provider;

/**
 * Hands out the presenters declared by AppComponent. Every method builds a fresh presenter with
 * `new`, so two calls never return the same presenter object; callers that need one instance per
 * screen must keep the reference themselves.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these provider fields is final, and every presenter method dereferences several of
   * them. They must all be assigned before the first presenter is requested, or the `get()` call
   * throws a NullPointerException.
   */
  private Provider<FitBitService> fitBitServiceProvider;
  private Provider<FoodStateService> foodStateServiceProvider;
  private Provider<AccountRepository> getAccountRepositoryProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<JsonMapper> getJsonMapperProvider;
  private Provider<GetTokenService> getTokenServiceProvider;
  private Provider<GoogleFitDataSource> googleFitDataSourceProvider;
  /**
   * A field and a method can share a name in Java. The presenter methods below call
   * `languageProvider()`, the method, and never read this field directly.
   */
  private Provider<LanguageProvider> languageProvider;
  private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;
  private Provider<MenuTileContentProvider> menuTileContentProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<PedometerDataManager> pedometerDataManagerProvider;
  private Provider<PreferenceProvider> preferenceProvider;
  private Provider<RenewPackageService> renewPackageServiceProvider;
  private Provider<RequestExecutor> requestExecutorProvider;
  private Provider<SearchFoodDataSource> searchFoodDataSourceProvider;
  private Provider<TrackRecipeService> trackRecipeServiceProvider;
  /**
   * Final, so every presenter built by this component gets its Application from the same module
   * instance.
   */
  private final AppModule appModule;

  @Override
  public BaseMediaListPresenter mediaListPresenter() {
    // Constructor arguments are positional and follow the presenter's parameter order. Most
    // presenters start with the same three: Application, Navigator, PreferenceProvider.
    return new BaseMediaListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public VideoPlayerPresenter presenterVideoPlayer() {
    // `statisticsManagersProvider()` is a method call, not a field. It runs again on every call to
    // this method.
    return new VideoPlayerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider(),
        mediaLibraryDefaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public VideoInstructionPresenter videoInstructionPresenter() {
    // Takes the same seven dependencies, in the same order, as presenterVideoPlayer. A new
    // dependency added to one of them is not passed to the other.
    return new VideoInstructionPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider(),
        mediaLibraryDefaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public TrackWeightPresenter presenterTrackWeight() {
    return new TrackWeightPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightGraphPresenter presenterWeightGraph() {
    return new WeightGraphPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public UpdateWeightPresenter presenterUpdateWeight() {
    return new UpdateWeightPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightRecordsPresenter presenterWeightRecords() {
    return new WeightRecordsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public BmiTrackerPresenter presenterBmiTracker() {
    return new BmiTrackerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AccountPresenter presenterAccount() {
    return new AccountPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        getAccountRepositoryProvider.get());
  }

  @Override
  public UserDetailsPresenter presenterUserDetails() {
    // `openPhotoService()` is called once per presenter built. CreateCustomFood and EditCustomFood
    // get their own calls below.
    return new UserDetailsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        openPhotoService());
  }

  @Override
  public ChangePasswordPresenter presenterChangePassword() {
    return new ChangePasswordPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public DeviceSettingsPresenter<DeviceSettingsView> presenterDeviceSettings() {
    // The type argument pins the presenter to DeviceSettingsView. A view of another type cannot be
    // bound to this instance without a cast.
    return new DeviceSettingsPresenter<DeviceSettingsView>(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        getTokenServiceProvider.get(),
        getAccountRepositoryProvider.get(),
        googleFitDataSourceProvider.get());
  }

  @Override
  public TodayFitbitPresenter presenterTodayFitbit() {
    // `heartRateChartModelManager()` runs once per presenter built, alongside the provider
    // lookups.
    return new TodayFitbitPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        heartRateChartModelManager());
  }

  @Override
  public WeekFitbitPresenter presenterWeekFitbit() {
    return new WeekFitbitPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StepsPresenter stepsPresenter() {
    // Step data comes from three sources: the pedometer manager, the FitBit service and the Google
    // Fit data source. All three must be available before this presenter can be built.
    return new StepsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        pedometerDataManagerProvider.get(),
        fitBitServiceProvider.get(),
        googleFitDataSourceProvider.get());
  }

  @Override
  public FoodDiaryPresenter presenterFoodDiary() {
    // FoodStateService comes before RequestExecutor here, unlike the search list presenters
    // further down, where it comes after SearchFoodDataSource. Keep each call in its own
    // constructor's order.
    return new FoodDiaryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        foodStateServiceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public FoodDiaryAndPlannerMenuPresenter presenterFoodDiaryAndPlannerMenu() {
    return new FoodDiaryAndPlannerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public StatsFragmentPresenter presenterStatsFragment() {
    return new StatsFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public FoodDiaryTabPresenter presenterFoodDiaryTab() {
    return new FoodDiaryTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public MealDetailsPresenter presenterMealDetails() {
    // A new MealDetailsMapper is built inline for every presenter, so no two presenters share a
    // mapper instance.
    return new MealDetailsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        new MealDetailsMapper());
  }

  @Override
  public BarcodePresenter presenterBarcodePresenter() {
    return new BarcodePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public AddFoodPresenter presenterAddFood() {
    // `languageProvider()` is the method call. The same call is made for EditFood and for the five
    // search list presenters.
    return new AddFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        foodStateServiceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        languageProvider());
  }

  @Override
  public HydrationPresenter presenterHydration() {
    return new HydrationPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GeneralNutritionFactsPresenter presenterGeneralNutritionFacts() {
    // JsonMapper goes in before RequestExecutor and ApiService. CreateCustomFood and
    // EditCustomFood use the same order, with the photo service in between.
    return new GeneralNutritionFactsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public EditFoodPresenter presenterEditFood() {
    return new EditFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        languageProvider());
  }

  @Override
  public CreateCustomFoodPresenter presenterCreateCustomFood() {
    // Same arguments in the same order as presenterEditCustomFood. The two lists must change
    // together if the shared constructor shape changes.
    return new CreateCustomFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        openPhotoService(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public EditCustomFoodPresenter presenterEditCustomFood() {
    return new EditCustomFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        openPhotoService(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StatsDetailTabPresenter presenterStatsDetailTab() {
    return new StatsDetailTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public NutritionFactsInfoPresenter presenterNutritionFactsInfo() {
    return new NutritionFactsInfoPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyNutritionFactsPresenter presenterMyNutritionFacts() {
    return new MyNutritionFactsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public FavoriteSearchFoodListPresenter presenterFavoriteSearchFood() {
    // All five search list presenters (favorite, frequent, recent, recipes, custom) take the same
    // eight arguments in the same order. A change to one list usually has to be repeated in the
    // other four.
    return new FavoriteSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public FrequentSearchFoodListPresenter presenterFrequentSearchFood() {
    return new FrequentSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public RecentSearchFoodListPresenter presenterRecentSearchFood() {
    return new RecentSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public RecipesSearchFoodListPresenter presenterRecipesSearchFood() {
    return new RecipesSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public CustomSearchFoodListPresenter presenterCustomSearchFood() {
    return new CustomSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public MyAccountInfoPresenter presenterMyAccountInfo() {
    // The only presenter that receives RenewPackageService. It gets no RequestExecutor or
    // ApiService.
    return new MyAccountInfoPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        renewPackageServiceProvider.get());
  }

  @Override
  public PrivacyPolicyFragmentPresenter presenterPrivacyPolicy() {
    return new PrivacyPolicyFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public PackageMenuPresenter packageMenuPresenter() {
    return new PackageMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public MyEventsMenuPresenter myEventsMenuPresenter() {
    // Menu presenters take MenuTileContentProvider as the fourth argument. This one and
    // presenterWellnessPersonalityMenu also append RequestExecutor and ApiService after it.
    return new MyEventsMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StepTrackerMenuPresenter presenterStepTrackerMenu() {
    // StepTrackerMenu and StepsPresenter both take FitBitService. Whether they get the same
    // instance depends on how that provider's `get()` is bound.
    return new StepTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        fitBitServiceProvider.get());
  }

  @Override
  public FitbitMenuPresenter presenterFitbitMenu() {
    return new FitbitMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public MyProfilePresenter presenterMyProfile() {
    return new MyProfilePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public WellnessTrackerMenuPresenter presenterWellnessTrackerMenu() {
    return new WellnessTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public WellnessPersonalityMenuPresenter presenterWellnessPersonalityMenu() {
    return new WellnessPersonalityMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public SurveyPresenter presenterSurvey() {
    return new SurveyPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }
}
