package com.cyvarel.ngbt.android.app.di.components;
import android.content.Context;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.base.patientinfo.language.BaseLanguagePresenter;
import com.cyvarel.ngbt.android.app.calendar.description.CalendarDescriptionPresenter;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsPresenter;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationPresenter;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentPresenter;
import com.cyvarel.ngbt.android.app.conversation.video.VideoFragmentPresenter;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetApplicationFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsPresenter;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundPresenter;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider_Factory;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentPresenter;
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuPresenter;
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuPresenter;
import com.cyvarel.ngbt.android.app.login.LoginActivity;
import com.cyvarel.ngbt.android.app.login.LoginPresenter;
import com.cyvarel.ngbt.android.app.messenger.question.attachments.AddAttachmentsPresenter;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity;
import com.cyvarel.ngbt.android.app.overview.OverviewPresenter;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedPresenter;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewPresenter;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordPresenter;
import com.cyvarel.ngbt.android.app.password.reset.ResetPasswordPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListPresenter;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker_Factory_Factory;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity;
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Presenter;
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Presenter;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Presenter;
import com.cyvarel.ngbt.android.app.server.ServerManager;
import com.cyvarel.ngbt.android.app.settings.SettingsActivity;
import com.cyvarel.ngbt.android.app.splash.SplashActivity;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsPresenter;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.reschedule.RescheduleEventPresenter;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker_Factory_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger component for the application. It holds one Provider per binding and builds presenters on
 * demand. Providers wrapped in DoubleCheck give one instance for the life of the component; the
 * others build a new one on each get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AccountRepository> getAccountRepositoryProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<CallAdapter.Factory> getCallAdapterFactoryProvider;
    private Provider<Context> getContextProvider;
    private Provider<Converter.Factory> getConverterFactoryProvider;
    private Provider<OkHttpClient.Builder> getDefaultOkHttpClientBuilderProvider;
    private Provider<GetTokenService> getTokenServiceProvider;
    private Provider<JsonMapper> getJsonMapperProvider;
    private Provider<PreferenceProvider> preferenceProvider;
    private Provider<PedometerDataManager> pedometerDataManagerProvider;
    private Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<RenewPackageService> renewPackageServiceProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<ServerManager> serverManagerProvider;
    private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    /**
     * The number suffixes tell apart providers of the same type. 3 and 4 are the OkHttpClients for
     * the media and the messenger media downloads, and 5 and 6 are their Retrofits. Swapping them
     * would send one stack's calls through the other's client.
     */
    private Provider<OkHttpClient> getDefaultOkHttpClientProvider3;
    private Provider<DownloadMediaApiService> getDownloadMediaApiServiceProvider2;
    private Provider<Retrofit> getRetrofitProvider5;
    private Provider<LeverTrackingViewModelProvider> leverTrackingViewModelProvider;
    private Provider<Step2CreateEventViewModel> step2CreateEventViewModelProvider;
    private Provider<Step3CreateEventViewModel> step3CreateEventViewModelProvider;
    private Provider<PedometerSyncWorker.Factory> factoryProvider;
    private Provider<TimeZoneSyncWorker.Factory> factoryProvider2;
    private Provider<LogoutService> logoutServiceProvider;
    private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;
    private Provider<MenuTileContentProvider> menuTileContentProvider;
    private Provider<OkHttpClient> getDefaultOkHttpClientProvider4;
    /**
     * Despite the name, this supplies MessengerMediaApiService, not DownloadMediaApiService.
     */
    private Provider<MessengerMediaApiService> getDownloadMediaApiServiceProvider3;
    private Provider<Retrofit> getRetrofitProvider6;
    /**
     * Kept for the presenter methods, which read the application from it on every call instead of
     * through a provider.
     */
    private final AppModule appModule;

    /**
     * Every Factory.create call here keeps the Provider reference it is handed at that moment. So
     * each field passed in must already be assigned when this runs: getContextProvider,
     * requestExecutorProvider, serverManagerProvider, the converter and call adapter factories,
     * and the rest. A field that is still null here stays null inside the factory and only fails
     * on the first get().
     */
    private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam, final WlProvidersModule wlProvidersModuleParam, final StatisticsManagersModule statisticsManagersModuleParam, final VhpApplication vhpApplicationParam) {
        // Not wrapped in DoubleCheck, so each get() builds a new view model. Step 2 and step 3
        // draw on the same context, executor and API service providers.
        this.step2CreateEventViewModelProvider = Step2CreateEventViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
        this.step3CreateEventViewModelProvider = Step3CreateEventViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
        // Wrapped in DoubleCheck so the whole component hands out one
        // LeverTrackingViewModelProvider. Without the wrapper, each caller would get its own.
        this.leverTrackingViewModelProvider = DoubleCheck.provider(LeverTrackingViewModelProvider_Factory.create());
        // The worker factories receive the data manager and synchronizer providers, not instances.
        // Those dependencies are resolved when a factory calls get(), not while this component is
        // set up.
        this.factoryProvider = PedometerSyncWorker_Factory_Factory.create(pedometerDataManagerProvider);
        this.factoryProvider2 = TimeZoneSyncWorker_Factory_Factory.create(timeZoneSynchronizatorProvider);
        // media downloads: client -> retrofit -> api service
        this.getDefaultOkHttpClientProvider3 = DownloadMediaApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider, downloadProgressInterceptorProvider);
        // Must come after getDefaultOkHttpClientProvider3 is assigned, because the Retrofit
        // factory captures that provider now. DoubleCheck keeps the first Retrofit it builds and
        // returns it on every later get(), so this path asks the client provider for a client only
        // once.
        this.getRetrofitProvider5 = DoubleCheck.provider(DownloadMediaApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider3, getCallAdapterFactoryProvider, getConverterFactoryProvider));
        // Also memoized, so every caller shares one DownloadMediaApiService built on the single
        // Retrofit above.
        this.getDownloadMediaApiServiceProvider2 = DoubleCheck.provider(DownloadMediaApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider5));
        // messenger media downloads: client -> retrofit -> api service
        this.getDefaultOkHttpClientProvider4 = DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory.create(getHttpLoggingInterceptorProvider, downloadProgressInterceptorProvider);
        // The same ordering rule applies: getDefaultOkHttpClientProvider4 must be set first.
        // Unlike the media Retrofit, this one takes no ServerManager provider. Its client is also
        // built from the logging interceptor instead of the default client builder. Changes to one
        // download stack therefore do not carry over to the other.
        this.getRetrofitProvider6 = DoubleCheck.provider(DownloadMessengerMediaApiModule_GetRetrofitFactory.create(getContextProvider, getDefaultOkHttpClientProvider4, getCallAdapterFactoryProvider, getConverterFactoryProvider));
        this.getDownloadMediaApiServiceProvider3 = DoubleCheck.provider(DownloadMessengerMediaApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider6));
    }

    /**
     * Each inject overload only forwards to its matching helper. Overloads are chosen by the
     * static argument type, so a subclass passed as its parent type gets the parent's injection.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(OverviewActivity overviewActivity) {
        injectOverviewActivity(overviewActivity);
    }

    @Override
    public void inject(HealthBackgroundActivity healthBackgroundActivity) {
        injectHealthBackgroundActivity(healthBackgroundActivity);
    }

    @Override
    public void inject(UserDeviceActivity userDeviceActivity) {
        injectUserDeviceActivity(userDeviceActivity);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
        injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
        injectPrivacyPolicyActivity(privacyPolicyActivity);
    }

    /**
     * Each presenter method builds a new presenter on every call and nothing here caches it. A
     * caller that needs the same presenter across screen recreation must hold on to it itself.
     */
    @Override
    public LoginPresenter loginPresenter() {
        return new LoginPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getTokenServiceProvider.get(), getAccountRepositoryProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public RegistrationStep1Presenter registrationStep1Presenter() {
        return new RegistrationStep1Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get(), getAccountRepositoryProvider.get());
    }

    @Override
    public RegistrationStep2Presenter registrationStep2Presenter() {
        // Unlike step 1, registration steps 2 and 4 receive a LogoutService; step 4 also gets the
        // time zone synchronizer.
        return new RegistrationStep2Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), getAccountRepositoryProvider.get());
    }

    @Override
    public RegistrationStep4Presenter registrationStep4Presenter() {
        return new RegistrationStep4Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), getAccountRepositoryProvider.get(), timeZoneSynchronizatorProvider.get());
    }

    @Override
    public BaseLanguagePresenter languagePresenter() {
        return new BaseLanguagePresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
    }

    @Override
    public ConfirmationPresenter presenterConfirmation() {
        return new ConfirmationPresenter(AppModule_GetApplicationFactory.getApplication(appModule), preferenceProvider.get(), navigatorProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public TermsAndConditionsPresenter presenterTermsAndConditions() {
        return new TermsAndConditionsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), getApiServiceProvider.get(), requestExecutorProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public ForgotPasswordPresenter forgoPasswordPresenter() {
        return new ForgotPasswordPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public ResetPasswordPresenter presenterResetPassword() {
        return new ResetPasswordPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public OverviewPresenter overviewFragmentPresenter() {
        // Each of the two overview presenters makes its own overviewPresenterCore() call when it
        // is built.
        return new OverviewPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get(), overviewPresenterCore());
    }

    @Override
    public FertilligenceOverviewPresenter fertilligenceOverviewPresenter() {
        return new FertilligenceOverviewPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), overviewPresenterCore());
    }

    @Override
    public AccessDeniedPresenter accessDeniedPresenter() {
        return new AccessDeniedPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), logoutServiceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public EditEventPresenter editEventPresenter() {
        return new EditEventPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public AvailableEventsPresenter availableEventsPresenter() {
        return new AvailableEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public ScheduledEventsPresenter scheduledEventsPresenter() {
        return new ScheduledEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public PackageListPresenter packageListPresenter() {
        return new PackageListPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), renewPackageServiceProvider.get());
    }

    @Override
    public PackageAdditionalListPresenter packageAdditionalListPresenter() {
        return new PackageAdditionalListPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), renewPackageServiceProvider.get());
    }

    @Override
    public AddAttachmentsPresenter addAttachmentsPresenter() {
        return new AddAttachmentsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public VideoAppointmentPresenter videoAppointmentPresenter() {
        // The authorization check service comes from a component method instead of a provider
        // field, so it is obtained again each time this presenter is built.
        return new VideoAppointmentPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), authorizationCheckService(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public VideoFragmentPresenter videoFragmentPresenter() {
        // Needs only the application: no navigator, preferences or network access.
        return new VideoFragmentPresenter(AppModule_GetApplicationFactory.getApplication(appModule));
    }

    @Override
    public CalendarEventsPresenter calendarEventsPresenter() {
        return new CalendarEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public CalendarDescriptionPresenter calendarDescriptionPresenter() {
        return new CalendarDescriptionPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public RescheduleEventPresenter rescheduleEventPresenter() {
        return new RescheduleEventPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public HealthBackgroundPresenter healthBackgroundPresenter() {
        return new HealthBackgroundPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public MyGoalsPresenter myGoalsPresenter() {
        return new MyGoalsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public MediaLibraryMenuPresenter mediaLibraryMenuPresenter() {
        return new MediaLibraryMenuPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public MediaLibraryNutritionMenuPresenter mediaLibraryNutritionMenuPresenter() {
        return new MediaLibraryNutritionMenuPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get());
    }

    @Override
    public MediaLibraryParentPresenter mediaLibraryParentPresenter() {
        return new MediaLibraryParentPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
    }
}
