package com.cyvarel.ngbt.android.app.di.components;
import com.cyvarel.ngbt.android.app.account.AccountFragment;
import com.cyvarel.ngbt.android.app.account.AccountFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.account.userdetails.AccountUserDetailsFragment;
import com.cyvarel.ngbt.android.app.account.userdetails.base.BaseUserDetailsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitFragment;
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitFragment;
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment;
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.app.VhpApplication_MembersInjector;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment;
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentFragment;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.GlideModule;
import com.cyvarel.ngbt.android.app.di.modules.GlideModule_MembersInjector;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideMessengerDownloadServiceQ;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsFragment;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuFragment;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailFragment;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsActivity;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment;
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.list.FertilligenceListFragment;
import com.cyvarel.ngbt.android.app.library.list.ProcedureInfoListFragment;
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.onboarding.BaseOnboardingTourFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment;
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.modulife.OnboardingGoalsManagementFragment;
import com.cyvarel.ngbt.android.app.overview.goals.ActiveGoalProgressFragment;
import com.cyvarel.ngbt.android.app.overview.goals.BaseGoalProgressFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureActivity;
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment;
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.step4.userdetails.RegistrationUserDetailsFragment;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadNotificationManager;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService;
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment;
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsFragment;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Object graph for the app. Each private injectX method fills the fields of an instance that
 * already exists and hands back that same instance, so callers may chain on the result or ignore
 * it. Fields are set through the matching _MembersInjector helpers, never by touching the instance
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The one module kept as a plain reference rather than a Provider; the download subcomponent
     * reads it to get a Context.
     */
    private final AppModule appModule;

    /**
     * Every inject method below calls get() on one or more of these Provider fields, so all of
     * them must be assigned before the first injection. A null provider fails with a
     * NullPointerException at injection time. Whether repeated get() calls share one object
     * depends on the binding behind each provider.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;

    private Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

    private Provider<UserPreference> userPreferenceProvider;

    private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

    private Provider<TileTheme> tileThemeProvider;

    private Provider<AccountRepository> getAccountRepositoryProvider;

    private Provider<LeverTrackingViewModelProvider> leverTrackingViewModelProvider;

    private Provider<PreferenceProvider> preferenceProvider;

    /**
     * Sets only the navigator. Each injectX takes a fresh get() at the moment it runs, so a
     * fragment re-created after a configuration change is injected again.
     */
    private AddFoodFragment injectAddFoodFragment(AddFoodFragment instance) {
        AddFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * FertilligenceListFragment and ProcedureInfoListFragment both go through
     * BaseMediaListFragment_MembersInjector with the same three fields. If the base class gains or
     * loses an injected field, both methods must change together.
     */
    private FertilligenceListFragment injectFertilligenceListFragment(FertilligenceListFragment instance) {
        BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private ProcedureInfoListFragment injectProcedureInfoListFragment(ProcedureInfoListFragment instance) {
        BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    /**
     * Navigator-only injections like this one are independent of each other; their relative order
     * in this class has no effect.
     */
    private FoodDiaryFragment injectFoodDiaryFragment(FoodDiaryFragment instance) {
        FoodDiaryFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The menu base class needs a tile theme rather than a navigator, so this fragment gets no
     * navigation from the graph.
     */
    private FoodDiaryAndPlannerMenuFragment injectFoodDiaryAndPlannerMenuFragment(FoodDiaryAndPlannerMenuFragment instance) {
        TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
        return instance;
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
        StatsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private CalendarEventsFragment injectCalendarEventsFragment(CalendarEventsFragment instance) {
        CalendarEventsFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private CalendarBarFragment injectCalendarBarFragment(CalendarBarFragment instance) {
        CalendarBarFragment_MembersInjector.injectPatientSettings(instance, patientSettingsPreferenceProvider.get());
        return instance;
    }

    /**
     * Order matters here. The DaggerFragment fields go in first, then the ViewModelFragment
     * factory, then the ChatFragment fields. This follows the javax.inject rule that supertype
     * members are injected before subtype members, so subclass code never sees a parent field
     * still unset.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
        // The dispatching injector is obtained through a method call on each injection, not from a
        // cached field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        ChatFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private TrackWeightFragment injectTrackWeightFragment(TrackWeightFragment instance) {
        TrackWeightFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * AccountUserDetailsFragment and RegistrationUserDetailsFragment share
     * BaseUserDetailsFragment_MembersInjector. Each receives only the navigator declared on the
     * base class.
     */
    private AccountUserDetailsFragment injectAccountUserDetailsFragment(AccountUserDetailsFragment instance) {
        BaseUserDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private RegistrationUserDetailsFragment injectRegistrationUserDetailsFragment(RegistrationUserDetailsFragment instance) {
        BaseUserDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Two fields from separate providers. The navigator is set first, though neither call reads
     * the other's result.
     */
    private BluetoothUpdateWeightFragment injectBluetoothUpdateWeightFragment(BluetoothUpdateWeightFragment instance) {
        BluetoothUpdateWeightFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BluetoothUpdateWeightFragment_MembersInjector.injectPatientSettingsPreference(instance, patientSettingsPreferenceProvider.get());
        return instance;
    }

    private StepsFragment injectStepsFragment(StepsFragment instance) {
        StepsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Same three-layer order as ChatFragment: DaggerFragment, then ViewModelFragment, then the
     * subclass's own user preference.
     */
    private Step1CreateEventFragment injectStep1CreateEventFragment(Step1CreateEventFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        Step1CreateEventFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    /**
     * Base layers first, as in ChatFragment, but the subclass field here is the navigator rather
     * than a user preference.
     */
    private SearchFoodParentFragment injectSearchFoodParentFragment(SearchFoodParentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        SearchFoodParentFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Needs the HTTP headers provider alongside the navigator; RecipeFragment takes the same pair.
     */
    private MealPlannerFragment injectMealPlannerFragment(MealPlannerFragment instance) {
        MealPlannerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        MealPlannerFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
        RecipeFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        RecipeFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    /**
     * The application is injected in the same base-first order: the DaggerApplication injector,
     * then preferences, then the worker factory. The worker factory comes from a method call, not
     * a Provider field.
     */
    private VhpApplication injectVhpApplication(VhpApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        VhpApplication_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
        VhpApplication_MembersInjector.injectWorkerFactory(instance, simpleWorkerFactory());
        return instance;
    }

    /**
     * Gives the Glide module its AccountRepository. That is its only injected field.
     */
    private GlideModule injectGlideModule(GlideModule instance) {
        GlideModule_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
        return instance;
    }

    private ActivityTrackerFragment injectActivityTrackerFragment(ActivityTrackerFragment instance) {
        ActivityTrackerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private MyGoalsFragment injectMyGoalsFragment(MyGoalsFragment instance) {
        MyGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * PhaseManagementGoalProgressFragment, OnboardingGoalsManagementFragment and
     * ActiveGoalProgressFragment all use BaseGoalProgressFragment_MembersInjector, so a change to
     * the base class's fields affects all three.
     */
    private PhaseManagementGoalProgressFragment injectPhaseManagementGoalProgressFragment(PhaseManagementGoalProgressFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private OnboardingGoalsManagementFragment injectOnboardingGoalsManagementFragment(OnboardingGoalsManagementFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ActiveGoalProgressFragment injectActiveGoalProgressFragment(ActiveGoalProgressFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private SurveyResultsFragment injectSurveyResultsFragment(SurveyResultsFragment instance) {
        SurveyResultsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ProfilingGoalsFragment injectProfilingGoalsFragment(ProfilingGoalsFragment instance) {
        ProfilingGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        PrivacyPolicyFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private GoalManagementFragment injectGoalManagementFragment(GoalManagementFragment instance) {
        GoalManagementFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private TrackActiveGoalsFragment injectTrackActiveGoalsFragment(TrackActiveGoalsFragment instance) {
        TrackActiveGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private MyzoneParentFragment injectMyzoneParentFragment(MyzoneParentFragment instance) {
        MyzoneParentFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AppointmentsSelectionFragment injectAppointmentsSelectionFragment(AppointmentsSelectionFragment instance) {
        AppointmentsSelectionFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    /**
     * Besides the navigator, this fragment receives a LeverTrackingViewModelProvider object from
     * the graph, distinct from the ViewModelFragment factory used elsewhere.
     */
    private LeverTrackingFragment injectLeverTrackingFragment(LeverTrackingFragment instance) {
        LeverTrackingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        LeverTrackingFragment_MembersInjector.injectViewModelProvider(instance, leverTrackingViewModelProvider.get());
        return instance;
    }

    /**
     * OnboardingTourFragment and ModulifeOnboardingTourFragment share
     * BaseOnboardingTourFragment_MembersInjector and get only the navigator.
     */
    private OnboardingTourFragment injectOnboardingTourFragment(OnboardingTourFragment instance) {
        BaseOnboardingTourFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Only the two base layers are filled. The class adds no injected fields of its own.
     */
    private AppointmentSchedulerParentFragment injectAppointmentSchedulerParentFragment(AppointmentSchedulerParentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
    }

    private ModulifeOnboardingTourFragment injectModulifeOnboardingTourFragment(ModulifeOnboardingTourFragment instance) {
        BaseOnboardingTourFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ModulifeOnboardingLastFragment injectModulifeOnboardingLastFragment(ModulifeOnboardingLastFragment instance) {
        ModulifeOnboardingLastFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * This and the overrides after it have empty bodies. Calling them leaves the instance
     * unchanged, so none of these types receive fields from this component through these methods.
     */
    @Override
    public void inject(TodayFitbitFragment todayFitbitFragment) {
    }

    @Override
    public void inject(WeekFitbitFragment weekFitbitFragment) {
    }

    @Override
    public void inject(VideoAppActivity videoAppActivity) {
    }

    @Override
    public void inject(VideoAppointmentFragment videoAppointmentFragment) {
    }

    @Override
    public void inject(MealDetailsFragment mealDetailsFragment) {
    }

    @Override
    public void inject(StatsDetailFragment statsDetailFragment) {
    }

    @Override
    public void inject(ProfilingGoalsActivity profilingGoalsActivity) {
    }

    @Override
    public void inject(ProgressToProcedureActivity progressToProcedureActivity) {
    }

    @Override
    public void inject(WeightRecordsFragment weightRecordsFragment) {
    }

    /**
     * A non-static inner class, so it can read the outer appModule field. One instance serves one
     * MessengerMediaDownloadService.
     */
    private final class MessengerMediaDownloadServiceSubcomponentImpl implements ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent {
        /**
         * The constructor keeps nothing from its argument. The service is filled only later,
         * through inject.
         */
        private MessengerMediaDownloadServiceSubcomponentImpl(MessengerMediaDownloadService arg0) {
        }

        /**
         * The service is handled by injectMessengerMediaDownloadService, not by the empty pattern
         * used for the overrides above.
         */
        @Override
        public void inject(MessengerMediaDownloadService arg0) {
            injectMessengerMediaDownloadService(arg0);
        }

        /**
         * Returns a new DownloadNotificationManager on every call, built on the Context from
         * appModule. Callers that need one shared manager must hold on to the result themselves.
         */
        private DownloadNotificationManager downloadNotificationManager() {
            return new DownloadNotificationManager(AppModule_GetContextFactory.getContext(appModule));
        }
    }
}
