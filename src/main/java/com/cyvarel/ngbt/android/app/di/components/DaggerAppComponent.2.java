package com.cyvarel.ngbt.android.app.di.components;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.HeartRateChartModelManager;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory.FitbitChartModelFactory;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory.HeartRatesConfigProvider;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule_GetBEStatisticsManagerFactory;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule_GetSalesForceStatisticsManagerFactory;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule_ProvideOnboardingPageModelFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetRetrofitFactory;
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
import com.cyvarel.ngbt.android.app.di.viewmodel.ViewModelFactory;
import com.cyvarel.ngbt.android.app.di.worker.ChildWorkerFactory;
import com.cyvarel.ngbt.android.app.di.worker.SimpleWorkerFactory;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel;
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManager;
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManagersProvider;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionFragment;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel;
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoService;
import com.cyvarel.ngbt.android.app.onboarding.model.factory.ModulifeOnboardingPageModelFactory;
import com.cyvarel.ngbt.android.app.onboarding.model.factory.OnboardingPageModelsFactory;
import com.cyvarel.ngbt.android.app.pedometer.PedometerService;
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.preference.ServerPreference;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerFragment;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuth;
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuthManager;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The raw casts inside the map builders below need these suppressions. Each typed provider field
 * is cast to a bare Provider so it fits a map whose value type is Provider of a wildcard factory,
 * which the generic types would not otherwise allow.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This module is kept so the static factory methods that take a module instance, such as
  // getContext, can be called with it.
  private final AppModule appModule;

  // This is passed into both statistics manager factory methods below.
  private final StatisticsManagersModule statisticsManagersModule;

  // This is used only by onboardingPageModelsFactory().
  private final WlProvidersModule wlProvidersModule;

  // These provider fields are not final. Every helper below calls get() on one or more of them, so
  // no helper may run before the fields it reads are set, or it fails on null.
  private Provider<FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory> messagesTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory> myDocumentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory> myDocumentsPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory> newQuestionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory> progressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory> progressToProcedureInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory> searchFoodParentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory> step1CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory> step2CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory> step3CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory> pedometerServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory> mediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory> messengerMediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<LanguageProvider> languageProvider;

  private Provider<AccountRepository> getAccountRepositoryProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MenuTileContentProvider> menuTileContentProvider;

  private Provider<TileTheme> tileThemeProvider;

  private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<AppointmentSchedulerParentViewModel> appointmentSchedulerParentViewModelProvider;

  private Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory> appointmentSchedulerParentFragmentSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory> restartPedometerServiceReceiverSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory> accountAuthenticatorServiceSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory> changeServerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory> dialogListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory> messageAttachmentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory> editProgressToProcedureFragmentSubcomponentFactoryProvider;

  // This goes through the module instance, so the StatisticsManagersModule passed in decides which
  // manager is returned.
  private StatisticsManager getSalesForceStatisticsManager() {
    return StatisticsManagersModule_GetSalesForceStatisticsManagerFactory.getSalesForceStatisticsManager(statisticsManagersModule, getApiServiceProvider.get());
  }

  // Like the sales-force manager, this is built from the module on every call and gets its own
  // getApiServiceProvider.get() result.
  private StatisticsManager getBEStatisticsManager() {
    return StatisticsManagersModule_GetBEStatisticsManagerFactory.getBEStatisticsManager(statisticsManagersModule, getApiServiceProvider.get());
  }

  private Set<StatisticsManager> setOfStatisticsManager() {
    // Both managers are built fresh on every call, and each calls getApiServiceProvider.get()
    // separately. As a Set, it fixes no order between the two, so code that iterates it must not
    // rely on the sales-force manager coming first.
    return SetBuilder.<StatisticsManager>newSetBuilder(2).add(getSalesForceStatisticsManager()).add(getBEStatisticsManager()).build();
  }

  // The set handed over is the one built by this call, so two providers obtained from two calls
  // never share manager instances.
  private StatisticsManagersProvider statisticsManagersProvider() {
    return new StatisticsManagersProvider(setOfStatisticsManager());
  }

  // The context comes from appModule on every call. The same holds for biometricAuth() and
  // serverPreference().
  private OpenPhotoService openPhotoService() {
    return new OpenPhotoService(AppModule_GetContextFactory.getContext(appModule));
  }

  // A new HeartRatesConfigProvider goes into every factory built here.
  private FitbitChartModelFactory fitbitChartModelFactory() {
    return new FitbitChartModelFactory(new HeartRatesConfigProvider());
  }

  // Each manager gets its own FitbitChartModelFactory from a separate fitbitChartModelFactory()
  // call.
  private HeartRateChartModelManager heartRateChartModelManager() {
    return new HeartRateChartModelManager(fitbitChartModelFactory());
  }

  // This method shares its name with the languageProvider field. The method builds a new
  // LanguageProvider from preferenceProvider on each call, while the field is a separate Provider
  // that may hand out a different instance.
  private LanguageProvider languageProvider() {
    return new LanguageProvider(preferenceProvider.get());
  }

  // The WlProvidersModule method decides the concrete factory. This component only supplies the
  // menu tile content and the tile theme from their providers.
  private OnboardingPageModelsFactory onboardingPageModelsFactory() {
    return WlProvidersModule_ProvideOnboardingPageModelFactoryFactory.provideOnboardingPageModelFactory(wlProvidersModule, menuTileContentProvider.get(), tileThemeProvider.get());
  }

  // This is built directly from the patient settings, without going through wlProvidersModule like
  // onboardingPageModelsFactory() above.
  private ModulifeOnboardingPageModelFactory modulifeOnboardingPageModelFactory() {
    return new ModulifeOnboardingPageModelFactory(patientSettingsPreferenceProvider.get());
  }

  private BiometricAuth biometricAuth() {
    return new BiometricAuth(AppModule_GetContextFactory.getContext(appModule));
  }

  // The BiometricAuth passed in is built by a separate biometricAuth() call. This manager
  // therefore never shares an instance with another caller of biometricAuth().
  private BiometricAuthManager biometricAuthManager() {
    return new BiometricAuthManager(AppModule_GetContextFactory.getContext(appModule), getAccountRepositoryProvider.get(), biometricAuth());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // A class with no entry here cannot be injected through the dispatching injector, whose inject
    // call fails for it. The 22 passed to newMapBuilder is the expected size and matches the 22
    // put calls, so keep it in step when adding or removing an entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(ChangeServerFragment.class, (Provider) changeServerFragmentSubcomponentFactoryProvider).put(MessagesTabFragment.class, (Provider) messagesTabFragmentSubcomponentFactoryProvider).put(DialogListFragment.class, (Provider) dialogListFragmentSubcomponentFactoryProvider).put(ConversationFragment.class, (Provider) conversationFragmentSubcomponentFactoryProvider).put(MessageAttachmentsFragment.class, (Provider) messageAttachmentsFragmentSubcomponentFactoryProvider).put(NewQuestionFragment.class, (Provider) newQuestionFragmentSubcomponentFactoryProvider).put(SearchFoodParentFragment.class, (Provider) searchFoodParentFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(ProgressToProcedureFragment.class, (Provider) progressToProcedureFragmentSubcomponentFactoryProvider).put(EditProgressToProcedureFragment.class, (Provider) editProgressToProcedureFragmentSubcomponentFactoryProvider).put(ProgressToProcedureInfoFragment.class, (Provider) progressToProcedureInfoFragmentSubcomponentFactoryProvider).put(MyDocumentsFragment.class, (Provider) myDocumentsFragmentSubcomponentFactoryProvider).put(MyDocumentsPreviewFragment.class, (Provider) myDocumentsPreviewFragmentSubcomponentFactoryProvider).put(Step1CreateEventFragment.class, (Provider) step1CreateEventFragmentSubcomponentFactoryProvider).put(Step2CreateEventFragment.class, (Provider) step2CreateEventFragmentSubcomponentFactoryProvider).put(Step3CreateEventFragment.class, (Provider) step3CreateEventFragmentSubcomponentFactoryProvider).put(AppointmentSchedulerParentFragment.class, (Provider) appointmentSchedulerParentFragmentSubcomponentFactoryProvider).put(PedometerService.class, (Provider) pedometerServiceSubcomponentFactoryProvider).put(AccountAuthenticatorService.class, (Provider) accountAuthenticatorServiceSubcomponentFactoryProvider).put(RestartPedometerServiceReceiver.class, (Provider) restartPedometerServiceReceiverSubcomponentFactoryProvider).put(MediaDownloadService.class, (Provider) mediaDownloadServiceSubcomponentFactoryProvider).put(MessengerMediaDownloadService.class, (Provider) messengerMediaDownloadServiceSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Lookup is by class only. The second argument is the map keyed by class name, and it is
    // passed empty.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The 15 matches the 15 entries. A ViewModel class with no entry here has no provider for the
    // ViewModelFactory built from this map. Each call builds a new map, but the providers placed
    // in it are the same field instances every time.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(15).put(ChangeServerViewModel.class, (Provider) changeServerViewModelProvider).put(DialogListViewModel.class, (Provider) dialogListViewModelProvider).put(ConversationViewModel.class, (Provider) conversationViewModelProvider).put(MessageAttachmentsViewModel.class, (Provider) messageAttachmentsViewModelProvider).put(NewQuestionViewModel.class, (Provider) newQuestionViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(ProgressToProcedureViewModel.class, (Provider) progressToProcedureViewModelProvider).put(SearchFoodParentViewModel.class, (Provider) searchFoodParentViewModelProvider).put(ProgressToProcedureInfoViewModel.class, (Provider) progressToProcedureInfoViewModelProvider).put(EditProgressToProcedureViewModel.class, (Provider) editProgressToProcedureViewModelProvider).put(MyDocumentsViewModel.class, (Provider) myDocumentsViewModelProvider).put(AppointmentSchedulerParentViewModel.class, (Provider) appointmentSchedulerParentViewModelProvider).put(Step1CreateEventViewModel.class, (Provider) step1CreateEventViewModelProvider).put(Step2CreateEventViewModel.class, (Provider) step2CreateEventViewModelProvider).put(Step3CreateEventViewModel.class, (Provider) step3CreateEventViewModelProvider).build();
  }

  // The factory receives the freshly built map, so any entry missing from
  // mapOfClassOfAndProviderOfViewModel is also missing here.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
    // Only these two ListenableWorker classes have a child factory. The 2 matches the two entries,
    // and factoryProvider and factoryProvider2 must stay paired with the worker class each is put
    // under.
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(2).put(PedometerSyncWorker.class, (Provider) factoryProvider).put(TimeZoneSyncWorker.class, (Provider) factoryProvider2).build();
  }

  // As with viewModelFactory(), the worker map is rebuilt for each factory instance.
  private SimpleWorkerFactory simpleWorkerFactory() {
    return new SimpleWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  // The factory is called anew on every call, so each caller of namedRetrofit below gets the
  // client produced by that call rather than one shared here.
  private OkHttpClient namedOkHttpClient() {
    return SandboxApiModule_GetOkHttpClientFactory.getOkHttpClient(getHttpLoggingInterceptorProvider.get());
  }

  // This calls namedOkHttpClient() each time, so every Retrofit built here is paired with the
  // client from its own call.
  private Retrofit namedRetrofit() {
    return SandboxApiModule_GetRetrofitFactory.getRetrofit(namedOkHttpClient(), getCallAdapterFactoryProvider.get(), getConverterFactoryProvider.get());
  }

  // Both the context and the JSON mapper are read at call time, so each ServerPreference gets
  // whatever getJsonMapperProvider hands out at that moment.
  private ServerPreference serverPreference() {
    return new ServerPreference(AppModule_GetContextFactory.getContext(appModule), getJsonMapperProvider.get());
  }
}
