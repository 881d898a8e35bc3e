package com.cyvarel.ngbt.android.app.di.components;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvarel.ngbt.android.app.ResourceProvider;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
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
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel;
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel;
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentsUploadManager;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentUploadFileCreator;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor;
import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService;
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.authorization.AuthorizationCheckService;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService;
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore;
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository;
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker;
import com.cyvarel.ngbt.android.app.preference.PatientPreference;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.preference.ServerPreference;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory;
import com.cyvarel.ngbt.android.app.server.ServerManager;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.ProcedureInfoTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * This class is the app-wide dependency graph behind AppComponent. It holds one Provider field per
 * binding, and those fields are wired together in the constructor. Fragments, services and workers
 * get their dependencies through the subcomponent and worker factory providers declared further
 * down.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The app module is kept after construction because overviewPresenterCore and
   * authorizationCheckService read the context from it on every call. Replacing this field after
   * construction would change the context that later instances receive.
   */
  private final AppModule appModule;

  private final StatisticsManagersModule statisticsManagersModule;

  private final WlProvidersModule wlProvidersModule;

  /**
   * None of these provider fields are final, so each one stays null until the constructor's
   * initialize calls assign it. Reading any of them from code that could run during construction
   * would see null.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<Context> getContextProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ObjectMapper> getDefaultObjectMapperProvider;

  private Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  private Provider<LanguageProvider> languageProvider;

  private Provider<PatientPreference> patientPreferenceProvider;

  private Provider<UserPreference> userPreferenceProvider;

  private Provider<SettingsPreference> settingsPreferenceProvider;

  private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  private Provider<ServerPreference> serverPreferenceProvider;

  private Provider<PedometerPreference> pedometerPreferenceProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider;

  private Provider<HttpHostInterceptor> httpHostInterceptorProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient.Builder> getDefaultOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> getDefaultOkHttpClientProvider;

  private Provider<Converter.Factory> getConverterFactoryProvider;

  private Provider<CallAdapter.Factory> getCallAdapterFactoryProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<ApiNoVersionService> getApiNoVersionServiceProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<Cryptography> getCryptographyProvider;

  private Provider<JsonMapper> getJsonMapperProvider;

  private Provider<AccountRepository> getAccountRepositoryProvider;

  private Provider<GetTokenService> getTokenServiceProvider;

  private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  /**
   * Several fields share the types OkHttpClient and Retrofit, told apart only by a numeric suffix.
   * Each is a separate binding, so swapping one field for another of the same type quietly changes
   * which client or Retrofit instance a service is built on. The compiler would not complain.
   */
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider2;

  private Provider<Retrofit> getRetrofitProvider2;

  private Provider<SandboxApiService> getSandboxApiServiceProvider;

  private Provider<OkHttpClient> getDefaultOkHttpClientProvider3;

  private Provider<Retrofit> getRetrofitProvider3;

  /**
   * The type here is MyDocumentsService, even though the field name matches the fields that hold
   * DownloadMediaApiService and MessengerMediaApiService. Go by the type when looking for uses.
   */
  private Provider<MyDocumentsService> getDownloadMediaApiServiceProvider;

  private Provider<OkHttpClient> getDefaultOkHttpClientProvider4;

  private Provider<Retrofit> getRetrofitProvider4;

  private Provider<DownloadMediaApiService> getDownloadMediaApiServiceProvider2;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> getRetrofitProvider5;

  private Provider<MessengerMediaApiService> getDownloadMediaApiServiceProvider3;

  private Provider<ProgressEventPublisher> progressEventPublisherProvider;

  private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;

  private Provider<ResourceProvider> providesResourceProvider;

  private Provider<DocumentsUploadManager> documentsUploadManagerProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MyDocumentUploadFileCreator> myDocumentUploadFileCreatorProvider;

  private Provider<Retrofit> getRetrofitProvider6;

  private Provider<ServerManager> serverManagerProvider;

  private Provider<NutritionTileContentProvider> nutritionTileContentProvider;

  private Provider<RecipesTileContentProvider> recipesTileContentProvider;

  private Provider<FitnessTileContentProvider> fitnessTileContentProvider;

  private Provider<FertilligenceTileContentProvider> fertilligenceTileContentProvider;

  private Provider<LifestyleTileContentProvider> lifestyleTileContentProvider;

  private Provider<ProcedureInfoTileContentProvider> procedureInfoTileContentProvider;

  private Provider<AppointmentsTileContentProvider> appointmentsTileContentProvider;

  private Provider<TileTheme> tileThemeProvider;

  private Provider<MenuTileContentProvider> menuTileContentProvider;

  private Provider<TrackRecipeService> trackRecipeServiceProvider;

  private Provider<FoodStateService> foodStateServiceProvider;

  private Provider<FitBitService> fitBitServiceProvider;

  private Provider<RenewPackageService> renewPackageServiceProvider;

  private Provider<SearchFoodDataSource> searchFoodDataSourceProvider;

  private Provider<LeverTrackingViewModelProvider> leverTrackingViewModelProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider;

  private Provider<GoogleFitDataSource> googleFitDataSourceProvider;

  private Provider<ConversationMessagesRepository> conversationMessagesRepositoryProvider;

  private Provider<DialogListRepository> dialogListRepositoryProvider;

  private Provider<PedometerDataManager> pedometerDataManagerProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<AppointmentSchedulerParentViewModel> appointmentSchedulerParentViewModelProvider;

  private Provider<Step1CreateEventViewModel> step1CreateEventViewModelProvider;

  private Provider<Step2CreateEventViewModel> step2CreateEventViewModelProvider;

  private Provider<Step3CreateEventViewModel> step3CreateEventViewModelProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<MessageAttachmentsViewModel> messageAttachmentsViewModelProvider;

  private Provider<MyDocumentsViewModel> myDocumentsViewModelProvider;

  private Provider<NewQuestionViewModel> newQuestionViewModelProvider;

  private Provider<DialogListViewModel> dialogListViewModelProvider;

  private Provider<ProgressToProcedureItemsFactory> progressToProcedureItemsFactoryProvider;

  private Provider<EditProgressToProcedureViewModel> editProgressToProcedureViewModelProvider;

  private Provider<ProgressToProcedureViewModel> progressToProcedureViewModelProvider;

  private Provider<ProgressToProcedureInfoViewModel> progressToProcedureInfoViewModelProvider;

  private Provider<ChangeServerViewModel> changeServerViewModelProvider;

  private Provider<SearchFoodParentViewModel> searchFoodParentViewModelProvider;

  /**
   * Each of these factory providers creates a subcomponent for one kind of fragment, service or
   * receiver. A new screen or service type needs its own factory provider; otherwise it cannot
   * receive injected fields through this component.
   */
  private Provider<ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory> messengerMediaDownloadServiceSubcomponentFactoryProvider;

  /**
   * These worker factories let PedometerSyncWorker and TimeZoneSyncWorker be built with injected
   * dependencies instead of only the constructor arguments a worker normally receives.
   */
  private Provider<PedometerSyncWorker.Factory> factoryProvider;

  private Provider<TimeZoneSyncWorker.Factory> factoryProvider2;

  private Provider<PedometerDatabase> getPedometerDatabaseProvider;

  private Provider<PedometerStepsDatabaseRepository> pedometerStepsDatabaseRepositoryProvider;

  private Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory> appointmentSchedulerParentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory> step1CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory> step2CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory> step3CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory> messageAttachmentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory> myDocumentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory> newQuestionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory> myDocumentsPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory> dialogListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory> editProgressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory> messagesTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory> progressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory> progressToProcedureInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory> changeServerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory> searchFoodParentFragmentSubcomponentFactoryProvider;

  private Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory> mediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory> pedometerServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory> accountAuthenticatorServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory> restartPedometerServiceReceiverSubcomponentFactoryProvider;

  /**
   * The constructor is private, so builder() is the only way to get a component from outside this
   * class. The network module is passed on to the initialize calls but not kept in a field.
   * Anything network-related must therefore be captured in provider fields during construction,
   * because nothing here can reach that module afterwards.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      WlProvidersModule wlProvidersModuleParam, StatisticsManagersModule statisticsManagersModuleParam,
      VhpApplication application) {
    // These three module fields must be assigned before the initialize calls run. The fields are
    // final, so each is set exactly once, here in the constructor.
    this.appModule = appModuleParam;
    this.statisticsManagersModule = statisticsManagersModuleParam;
    this.wlProvidersModule = wlProvidersModuleParam;
    // initialize runs before initialize2. The provider fields are not final and hold null until
    // these calls assign them. Anything that reads a provider field must not run until both calls
    // have returned, or it will fail with a NullPointerException.
    initialize(appModuleParam, networkModuleParam, wlProvidersModuleParam, statisticsManagersModuleParam, application);
    initialize2(appModuleParam, networkModuleParam, wlProvidersModuleParam, statisticsManagersModuleParam, application);
  }

  /**
   * This returns a new builder on every call. Each component built from it has its own set of
   * provider fields, so bindings are not shared between two components.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new OverviewPresenterCore; this method caches nothing. Whether the injected
   * collaborators are shared or fresh depends on how each binding's provider is scoped. The
   * context comes straight from the stored app module rather than from getContextProvider. The
   * arguments are positional, so their order must match the constructor's parameter order exactly.
   */
  private OverviewPresenterCore overviewPresenterCore() {
    return new OverviewPresenterCore(AppModule_GetContextFactory.getContext(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), timeZoneSynchronizatorProvider.get(), googleFitDataSourceProvider.get());
  }

  /**
   * Like overviewPresenterCore, each call returns a new AuthorizationCheckService, with its
   * context read from the stored app module. The four arguments must stay in the constructor's
   * parameter order.
   */
  private AuthorizationCheckService authorizationCheckService() {
    return new AuthorizationCheckService(AppModule_GetContextFactory.getContext(appModule), navigatorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
  }
}
