package com.cyvarel.ngbt.android.app.di.components;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel_Factory;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel_Factory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetAccountRepositoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetApplicationFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetCryptographyFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetPedometerDatabaseFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_ProvidesResourceProviderFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetCallAdapterFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetConverterFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetDefaultObjectMapperFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetHttpLoggingInterceptorFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetJsonMapperFactory;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetDefaultOkHttpClientBuilderFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiNoVersionModule_GetApiNoVersionServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiNoVersionModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetSandboxApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeAppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChangeServerFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChatFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeConversationFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeDialogListFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeEditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessagesTabFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeNewQuestionFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeSearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep1CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep2CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep3CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeAccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributePedometerService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeRestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideDownloadServiceQ;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideMessengerDownloadServiceQ;
import com.cyvarel.ngbt.android.app.diary.search.LoggedFoodRequestMapper_Factory;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource_Factory;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository;
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository_Factory;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository;
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository_Factory;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentMapper_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentsUploadManager;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentsUploadManager_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentUploadFileCreator_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFileValidator_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel_Factory;
import com.cyvarel.ngbt.android.app.navigation.Navigator_Factory;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService;
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher_Factory;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor_Factory;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService_Factory;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService_Factory;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService_Factory;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService_Factory;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService_Factory;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService_Factory;
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository_Factory;
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource_Factory;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager_Factory;
import com.cyvarel.ngbt.android.app.preference.PatientPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider_Factory;
import com.cyvarel.ngbt.android.app.preference.ServerPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.UserPreference_Factory;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProcedureMapper_Factory;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory_Factory;
import com.cyvarel.ngbt.android.app.server.ServerManager_Factory;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.ProcedureInfoTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme_Factory;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider_Factory;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil_Factory;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider_Factory;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger component for the app. It keeps one Provider field per binding, filled once by
 * initialize(). Fields with a numeric suffix hold separate bindings of the same type that come
 * from different modules, so the suffix, not the type, says which module a field belongs to.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory> accountAuthenticatorServiceSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory> appointmentSchedulerParentFragmentSubcomponentFactoryProvider;

  private Provider<AppointmentSchedulerParentViewModel> appointmentSchedulerParentViewModelProvider;

  private Provider<AppointmentsTileContentProvider> appointmentsTileContentProvider;

  private Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory> changeServerFragmentSubcomponentFactoryProvider;

  private Provider<ChangeServerViewModel> changeServerViewModelProvider;

  private Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

  private Provider<ConversationMessagesRepository> conversationMessagesRepositoryProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  private Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory> dialogListFragmentSubcomponentFactoryProvider;

  private Provider<DialogListRepository> dialogListRepositoryProvider;

  private Provider<DialogListViewModel> dialogListViewModelProvider;

  private Provider<DocumentsUploadManager> documentsUploadManagerProvider;

  private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory> editProgressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<EditProgressToProcedureViewModel> editProgressToProcedureViewModelProvider;

  private Provider<FertilligenceTileContentProvider> fertilligenceTileContentProvider;

  private Provider<FitBitService> fitBitServiceProvider;

  private Provider<FitnessTileContentProvider> fitnessTileContentProvider;

  private Provider<FoodStateService> foodStateServiceProvider;

  private Provider<AccountRepository> getAccountRepositoryProvider;

  private Provider<ApiNoVersionService> getApiNoVersionServiceProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<Application> getApplicationProvider;

  private Provider<CallAdapter.Factory> getCallAdapterFactoryProvider;

  private Provider<Context> getContextProvider;

  private Provider<Converter.Factory> getConverterFactoryProvider;

  private Provider<Cryptography> getCryptographyProvider;

  private Provider<ObjectMapper> getDefaultObjectMapperProvider;

  private Provider<OkHttpClient.Builder> getDefaultOkHttpClientBuilderProvider;

  /**
   * Client built from the ApiModule builder and used by the versioned Retrofit.
   */
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider;

  /**
   * Documents client, which adds download progress reporting to a new default builder.
   */
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider2;

  private Provider<MyDocumentsService> getDownloadMediaApiServiceProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private Provider<JsonMapper> getJsonMapperProvider;

  /**
   * Sandbox client, given only the logging interceptor.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<PedometerDatabase> getPedometerDatabaseProvider;

  /**
   * Versioned API Retrofit.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * No-version API Retrofit.
   */
  private Provider<Retrofit> getRetrofitProvider2;

  /**
   * Sandbox Retrofit, rebuilt on every get().
   */
  private Provider<Retrofit> getRetrofitProvider3;

  /**
   * Documents Retrofit.
   */
  private Provider<Retrofit> getRetrofitProvider4;

  private Provider<SandboxApiService> getSandboxApiServiceProvider;

  private Provider<GetTokenService> getTokenServiceProvider;

  private Provider<GoogleFitDataSource> googleFitDataSourceProvider;

  private Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider;

  private Provider<HttpHostInterceptor> httpHostInterceptorProvider;

  private Provider<LanguageProvider> languageProvider;

  private Provider<LifestyleTileContentProvider> lifestyleTileContentProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory> mediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;

  private Provider<MenuTileContentProvider> menuTileContentProvider;

  // Wires the component's providers and the subcomponent factories.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
      final WlProvidersModule wlProvidersModule,
      final StatisticsManagersModule statisticsManagersModule, final VhpApplication application) {
    // Each factory stores the Provider object it is given, not a value taken from it. So a field
    // must be assigned before any later create() call receives it. If a line is moved below its
    // first use, null is captured and the failure only shows up when that object is first
    // requested. A provider wrapped in DoubleCheck builds its instance on the first get() and
    // returns that same instance from then on; an unwrapped provider runs its factory again on
    // every get(). The context provider here is unwrapped, so every get() asks the module again.
    this.getContextProvider = AppModule_GetContextFactory.create(appModule);
    // The ObjectMapper provider is assigned inside the argument list so it exists before the
    // JsonMapper factory captures it. The Retrofit converter factory further down reuses this same
    // scoped provider, so the JsonMapper and HTTP body conversion share one ObjectMapper instance.
    this.getJsonMapperProvider = DoubleCheck.provider(NetworkModule_GetJsonMapperFactory.create(networkModule, getDefaultObjectMapperProvider = DoubleCheck.provider(NetworkModule_GetDefaultObjectMapperFactory.create(networkModule))));
    this.settingsPreferenceProvider = DoubleCheck.provider(SettingsPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    this.getAccountRepositoryProvider = DoubleCheck.provider(AppModule_GetAccountRepositoryFactory.create(appModule, getContextProvider));
    // Depends only on the settings preference, so it must follow that assignment. RequestExecutor
    // and LogoutService receive this same scoped Navigator.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(settingsPreferenceProvider));
    this.getCryptographyProvider = DoubleCheck.provider(AppModule_GetCryptographyFactory.create(appModule, getContextProvider));
    // The user, patient and patient settings preferences also get the cryptography provider. The
    // pedometer, settings and server preferences do not.
    this.userPreferenceProvider = DoubleCheck.provider(UserPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.patientPreferenceProvider = DoubleCheck.provider(PatientPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.patientSettingsPreferenceProvider = DoubleCheck.provider(PatientSettingsPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.pedometerPreferenceProvider = DoubleCheck.provider(PedometerPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    // All five preferences are scoped. The aggregate therefore holds the same instances that
    // services get directly, such as the user preference for the pedometer manager and the patient
    // settings preference for the FitBit service. A change made through one path is visible
    // through the other.
    this.preferenceProvider = DoubleCheck.provider(PreferenceProvider_Factory.create(patientPreferenceProvider, patientSettingsPreferenceProvider, pedometerPreferenceProvider, settingsPreferenceProvider, userPreferenceProvider));
    this.requestExecutorProvider = DoubleCheck.provider(RequestExecutor_Factory.create(getContextProvider, navigatorProvider, getJsonMapperProvider));
    // ServerManager and its ServerPreference are unscoped. Each get() therefore yields a new
    // ServerManager over a new ServerPreference. State held only in their fields is not shared
    // between the host interceptor, the Retrofit factories and the change-server view model.
    this.serverManagerProvider = ServerManager_Factory.create(serverPreferenceProvider = ServerPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    // Unscoped: each builder gets its own host interceptor. Each of these interceptors also pulls
    // its own ServerManager from the unscoped provider.
    this.httpHostInterceptorProvider = HttpHostInterceptor_Factory.create(getContextProvider, serverManagerProvider);
    // The default headers provider is created inline and scoped, so every headers interceptor (one
    // per builder) reads the same instance built over the account repository.
    this.httpHeadersInterceptorProvider = HttpHeadersInterceptor_Factory.create(defaultHttpHeadersProvider = DoubleCheck.provider(DefaultHttpHeadersProvider_Factory.create(getAccountRepositoryProvider)));
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_GetHttpLoggingInterceptorFactory.create(networkModule));
    // The builder provider is not wrapped. The default client, the no-version Retrofit and the
    // documents client each get their own builder from a separate call, instead of sharing one
    // cached builder. The host, headers and logging interceptors feed every one of these builders.
    this.getDefaultOkHttpClientBuilderProvider = ApiModule_GetDefaultOkHttpClientBuilderFactory.create(httpHostInterceptorProvider, httpHeadersInterceptorProvider, getHttpLoggingInterceptorProvider);
    // Scoped, so the versioned Retrofit below always gets this one client. Because the builder is
    // unwrapped, requesting the client again would not rerun the builder.
    this.getDefaultOkHttpClientProvider = DoubleCheck.provider(ApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider));
    this.getCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_GetCallAdapterFactoryFactory.create(networkModule));
    this.getConverterFactoryProvider = DoubleCheck.provider(NetworkModule_GetConverterFactoryFactory.create(networkModule, getDefaultObjectMapperProvider));
    // DoubleCheck keeps this Retrofit for the component's lifetime. Whatever it reads from the
    // context or the ServerManager while being built is read only on the first get(), and later
    // changes do not rebuild it.
    this.getRetrofitProvider = DoubleCheck.provider(ApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getApiServiceProvider = DoubleCheck.provider(ApiModule_GetApiServiceFactory.create(getRetrofitProvider));
    // Unlike the versioned Retrofit, this factory receives the builder provider rather than a
    // built client. It therefore works from its own builder and not from the shared default
    // client.
    this.getRetrofitProvider2 = DoubleCheck.provider(ApiNoVersionModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientBuilderProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getApiNoVersionServiceProvider = DoubleCheck.provider(ApiNoVersionModule_GetApiNoVersionServiceFactory.create(getRetrofitProvider2));
    // The token service goes through the no-version API, not the versioned one that most other
    // services use.
    this.getTokenServiceProvider = DoubleCheck.provider(GetTokenService_Factory.create(getContextProvider, getApiNoVersionServiceProvider, getJsonMapperProvider));
    // Assigned here because LogoutService just below is the first consumer. The renew,
    // track-recipe and resource bindings also depend on it.
    this.getApplicationProvider = AppModule_GetApplicationFactory.create(appModule);
    this.logoutServiceProvider = DoubleCheck.provider(LogoutService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider, navigatorProvider, preferenceProvider, getAccountRepositoryProvider));
    this.timeZoneSynchronizatorProvider = DoubleCheck.provider(TimeZoneSynchronizator_Factory.create(getContextProvider, requestExecutorProvider, getAccountRepositoryProvider, getApiServiceProvider));
    // No dependencies, so position in this sequence does not matter; DoubleCheck still limits it
    // to one instance.
    this.menuTileContentProvider = DoubleCheck.provider(MenuTileContentProvider_Factory.create());
    this.googleFitDataSourceProvider = DoubleCheck.provider(GoogleFitDataSource_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider, preferenceProvider));
    this.renewPackageServiceProvider = DoubleCheck.provider(RenewPackageService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider));
    this.trackRecipeServiceProvider = DoubleCheck.provider(TrackRecipeService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider));
    this.nutritionTileContentProvider = DoubleCheck.provider(NutritionTileContentProvider_Factory.create(getContextProvider));
    this.recipesTileContentProvider = DoubleCheck.provider(RecipesTileContentProvider_Factory.create(getContextProvider));
    this.fitnessTileContentProvider = DoubleCheck.provider(FitnessTileContentProvider_Factory.create(getContextProvider));
    // Must follow the nutrition, recipes and fitness tile providers, which it receives. Those
    // three are scoped, so the tiles and this util share the same instances.
    this.mediaLibraryDefaultPreviewUtilProvider = DoubleCheck.provider(MediaLibraryDefaultPreviewUtil_Factory.create(nutritionTileContentProvider, recipesTileContentProvider, fitnessTileContentProvider));
    this.getPedometerDatabaseProvider = DoubleCheck.provider(AppModule_GetPedometerDatabaseFactory.create(appModule, getContextProvider));
    // The steps repository is unscoped over a scoped database. Every get() creates a repository,
    // but all of them read the same PedometerDatabase.
    this.pedometerStepsDatabaseRepositoryProvider = PedometerStepsDatabaseRepository_Factory.create(getPedometerDatabaseProvider);
    this.pedometerDataManagerProvider = DoubleCheck.provider(PedometerDataManager_Factory.create(getContextProvider, userPreferenceProvider, pedometerPreferenceProvider, requestExecutorProvider, pedometerStepsDatabaseRepositoryProvider, getApiServiceProvider));
    this.fitBitServiceProvider = DoubleCheck.provider(FitBitService_Factory.create(requestExecutorProvider, getApiServiceProvider, patientSettingsPreferenceProvider));
    this.foodStateServiceProvider = DoubleCheck.provider(FoodStateService_Factory.create(requestExecutorProvider, getApiServiceProvider));
    this.searchFoodDataSourceProvider = DoubleCheck.provider(SearchFoodDataSource_Factory.create());
    this.lifestyleTileContentProvider = DoubleCheck.provider(LifestyleTileContentProvider_Factory.create(getContextProvider));
    this.procedureInfoTileContentProvider = DoubleCheck.provider(ProcedureInfoTileContentProvider_Factory.create());
    this.fertilligenceTileContentProvider = DoubleCheck.provider(FertilligenceTileContentProvider_Factory.create());
    this.appointmentsTileContentProvider = DoubleCheck.provider(AppointmentsTileContentProvider_Factory.create());
    this.tileThemeProvider = DoubleCheck.provider(TileTheme_Factory.create(getContextProvider));
    // Each get() returns a new subcomponent factory rather than a cached one. The factory object
    // itself is created only when a fragment or service asks for it, not during initialize().
    this.changeServerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory get() {
        return new ChangeServerFragmentSubcomponentFactory();
      }
    };
    this.messagesTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory get() {
        return new MessagesTabFragmentSubcomponentFactory();
      }
    };
    this.dialogListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory get(
          ) {
        return new DialogListFragmentSubcomponentFactory();
      }
    };
    this.conversationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory get(
          ) {
        return new ConversationFragmentSubcomponentFactory();
      }
    };
    this.messageAttachmentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory get(
          ) {
        return new MessageAttachmentsFragmentSubcomponentFactory();
      }
    };
    this.newQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory get(
          ) {
        return new NewQuestionFragmentSubcomponentFactory();
      }
    };
    this.searchFoodParentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory get(
          ) {
        return new SearchFoodParentFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.progressToProcedureFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory get(
          ) {
        return new ProgressToProcedureFragmentSubcomponentFactory();
      }
    };
    this.editProgressToProcedureFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory get(
          ) {
        return new EditProgressToProcedureFragmentSubcomponentFactory();
      }
    };
    this.progressToProcedureInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory get(
          ) {
        return new ProgressToProcedureInfoFragmentSubcomponentFactory();
      }
    };
    this.myDocumentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory get(
          ) {
        return new MyDocumentsFragmentSubcomponentFactory();
      }
    };
    this.myDocumentsPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory get(
          ) {
        return new MyDocumentsPreviewFragmentSubcomponentFactory();
      }
    };
    this.step1CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step1CreateEventFragmentSubcomponentFactory();
      }
    };
    this.step2CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step2CreateEventFragmentSubcomponentFactory();
      }
    };
    this.step3CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step3CreateEventFragmentSubcomponentFactory();
      }
    };
    this.appointmentSchedulerParentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory get(
          ) {
        return new AppointmentSchedulerParentFragmentSubcomponentFactory();
      }
    };
    this.pedometerServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory get() {
        return new PedometerServiceSubcomponentFactory();
      }
    };
    this.accountAuthenticatorServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory get(
          ) {
        return new AccountAuthenticatorServiceSubcomponentFactory();
      }
    };
    this.restartPedometerServiceReceiverSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory get(
          ) {
        return new RestartPedometerServiceReceiverSubcomponentFactory();
      }
    };
    this.mediaDownloadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory get(
          ) {
        return new MediaDownloadServiceSubcomponentFactory();
      }
    };
    this.messengerMediaDownloadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory get(
          ) {
        return new MessengerMediaDownloadServiceSubcomponentFactory();
      }
    };
    // The sandbox chain is unscoped from client to service. Each get() of the sandbox service
    // builds a new client and a new Retrofit. This client is given only the logging interceptor,
    // not the host or headers interceptors, and its Retrofit takes no context or ServerManager.
    this.getOkHttpClientProvider = SandboxApiModule_GetOkHttpClientFactory.create(getHttpLoggingInterceptorProvider);
    this.getRetrofitProvider3 = SandboxApiModule_GetRetrofitFactory.create(getOkHttpClientProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider);
    this.getSandboxApiServiceProvider = SandboxApiModule_GetSandboxApiServiceFactory.create(getRetrofitProvider3);
    // The change-server view model talks to the sandbox service, not the main API service. Like
    // the other view models here it is unscoped, so every request yields a new instance with a new
    // sandbox chain.
    this.changeServerViewModelProvider = ChangeServerViewModel_Factory.create(getContextProvider, getSandboxApiServiceProvider, serverManagerProvider);
    // Unscoped repository: each DialogListViewModel gets a repository of its own.
    this.dialogListRepositoryProvider = DialogListRepository_Factory.create(requestExecutorProvider, getApiServiceProvider);
    this.dialogListViewModelProvider = DialogListViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, dialogListRepositoryProvider);
    // Scoped, unlike the dialog list repository. All ConversationViewModel instances share one
    // repository, so anything it keeps in memory outlives a single view model.
    this.conversationMessagesRepositoryProvider = DoubleCheck.provider(ConversationMessagesRepository_Factory.create(requestExecutorProvider, getApiServiceProvider));
    this.conversationViewModelProvider = ConversationViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, conversationMessagesRepositoryProvider);
    this.messageAttachmentsViewModelProvider = MessageAttachmentsViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider);
    this.newQuestionViewModelProvider = NewQuestionViewModel_Factory.create(getContextProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider);
    this.chatViewModelProvider = ChatViewModel_Factory.create(preferenceProvider, requestExecutorProvider, getApiServiceProvider);
    this.progressToProcedureViewModelProvider = ProgressToProcedureViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider);
    this.languageProvider = LanguageProvider_Factory.create(preferenceProvider);
    // The mapper factory is created inline with no dependencies, so each view model gets a new
    // mapper. The data source is scoped and shared by every search food view model.
    this.searchFoodParentViewModelProvider = SearchFoodParentViewModel_Factory.create(languageProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider, LoggedFoodRequestMapper_Factory.create(), searchFoodDataSourceProvider);
    // Scoped items factory, so all info view models reuse one instance.
    this.progressToProcedureItemsFactoryProvider = DoubleCheck.provider(ProgressToProcedureItemsFactory_Factory.create());
    this.progressToProcedureInfoViewModelProvider = ProgressToProcedureInfoViewModel_Factory.create(progressToProcedureItemsFactoryProvider);
    // ProcedureMapper is created inline, giving each edit view model its own mapper.
    this.editProgressToProcedureViewModelProvider = EditProgressToProcedureViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, ProcedureMapper_Factory.create());
    // Built from the Application binding, not the context binding. Both the upload manager and the
    // documents view model receive this one scoped instance.
    this.providesResourceProvider = DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(appModule, getApplicationProvider));
    this.progressEventPublisherProvider = DoubleCheck.provider(ProgressEventPublisher_Factory.create());
    // The interceptor is unscoped while the publisher is scoped. Any number of interceptor
    // instances therefore report to the same ProgressEventPublisher.
    this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(progressEventPublisherProvider);
    // The documents client starts from a new builder and also receives the download progress
    // interceptor, which the default client never gets. It is unscoped, but the scoped Retrofit
    // below requests it only once.
    this.getDefaultOkHttpClientProvider2 = MyDocumentsApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider, downloadProgressInterceptorProvider);
    // Same inputs as the versioned Retrofit except for the client, so requests through the
    // documents service carry download progress reporting. Built once, like the other scoped
    // Retrofits.
    this.getRetrofitProvider4 = DoubleCheck.provider(MyDocumentsApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider2, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getDownloadMediaApiServiceProvider = DoubleCheck.provider(MyDocumentsApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider4));
    // The file validator factory is inlined and unscoped, so every file creator gets a new
    // validator.
    this.myDocumentUploadFileCreatorProvider = MyDocumentUploadFileCreator_Factory.create(getContextProvider, MyDocumentsFileValidator_Factory.create());
    // Unscoped: each get() builds a new upload manager. The documents service, resource provider
    // and JSON mapper it receives are shared scoped instances.
    this.documentsUploadManagerProvider = DocumentsUploadManager_Factory.create(getContextProvider, providesResourceProvider, requestExecutorProvider, getDownloadMediaApiServiceProvider, getJsonMapperProvider, myDocumentUploadFileCreatorProvider);
    this.myDocumentsViewModelProvider = MyDocumentsViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, DocumentMapper_Factory.create(), documentsUploadManagerProvider, providesResourceProvider);
    this.appointmentSchedulerParentViewModelProvider = AppointmentSchedulerParentViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
    this.step1CreateEventViewModelProvider = Step1CreateEventViewModel_Factory.create(getContextProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider);
  }
}
