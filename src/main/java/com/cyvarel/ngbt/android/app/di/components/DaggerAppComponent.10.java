package com.cyvarel.ngbt.android.app.di.components;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment;
import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeAppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep1CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep2CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep3CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeAccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributePedometerService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeRestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideDownloadServiceQ;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideMessengerDownloadServiceQ;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.pedometer.PedometerService;
import com.cyvarel.ngbt.android.app.pedometer.PedometerService_MembersInjector;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver_MembersInjector;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticator;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadNotificationManager;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each nested Factory and SubcomponentImpl pair serves one service, receiver or
 * fragment type and fills that object's fields after Android has constructed it. The subcomponents
 * read the outer Provider fields directly, so those fields must be assigned before any inject
 * call, or get() throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  private final AppModule appModule;

  /**
   * Suffixes do not follow the type: getDownloadMediaApiServiceProvider3 holds
   * MessengerMediaApiService and getDownloadMediaApiServiceProvider2 holds
   * DownloadMediaApiService. Pick by the type, not the name.
   */
  private Provider<MessengerMediaApiService> getDownloadMediaApiServiceProvider3;

  private Provider<ProgressEventPublisher> progressEventPublisherProvider;

  private Provider<DownloadMediaApiService> getDownloadMediaApiServiceProvider2;

  private Provider<PedometerPreference> pedometerPreferenceProvider;

  private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  private Provider<PedometerDataManager> pedometerDataManagerProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserPreference> userPreferenceProvider;

  private final class MessengerMediaDownloadServiceSubcomponentImpl
      implements ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent {
    private MessengerMediaDownloadServiceSubcomponentImpl(
        MessengerMediaDownloadService messengerMediaDownloadService) {}

    @Override
    public void inject(MessengerMediaDownloadService messengerMediaDownloadService) {
      injectMessengerMediaDownloadService(messengerMediaDownloadService);
    }

    /**
     * Same publisher provider as MediaDownloadService; the two download services differ only in
     * the API service they receive.
     */
    private MessengerMediaDownloadService injectMessengerMediaDownloadService(
        MessengerMediaDownloadService instance) {
      // The two BaseDownloadService members are set first, then the messenger-specific API
      // service. None of them is present until inject has run, so the service must not use them
      // earlier.
      BaseDownloadService_MembersInjector.injectProgressEventPublisher(
          instance, progressEventPublisherProvider.get());
      BaseDownloadService_MembersInjector.injectNotificationManager(
          instance, downloadNotificationManager());
      MessengerMediaDownloadService_MembersInjector.injectMessengerMediaApiService(
          instance, getDownloadMediaApiServiceProvider3.get());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for one MessengerMediaDownloadService instance; a new one is made per
   * create call.
   */
  private final class MessengerMediaDownloadServiceSubcomponentFactory
      implements ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent create(
        MessengerMediaDownloadService messengerMediaDownloadService) {
      // A null service throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(messengerMediaDownloadService);
      return new MessengerMediaDownloadServiceSubcomponentImpl(messengerMediaDownloadService);
    }
  }

  private final class MediaDownloadServiceSubcomponentImpl
      implements ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent {
    private MediaDownloadServiceSubcomponentImpl(MediaDownloadService mediaDownloadService) {}

    /**
     * Builds a new manager on every call from the AppModule context, so each injected
     * MediaDownloadService gets its own instance.
     */
    private DownloadNotificationManager downloadNotificationManager() {
      return new DownloadNotificationManager(AppModule_GetContextFactory.getContext(appModule));
    }

    @Override
    public void inject(MediaDownloadService mediaDownloadService) {
      injectMediaDownloadService(mediaDownloadService);
    }

    private MediaDownloadService injectMediaDownloadService(MediaDownloadService instance) {
      // get() runs on every injection; whether two download services share one publisher depends
      // on how the provider is bound, not on this method.
      BaseDownloadService_MembersInjector.injectProgressEventPublisher(
          instance, progressEventPublisherProvider.get());
      BaseDownloadService_MembersInjector.injectNotificationManager(
          instance, downloadNotificationManager());
      // Uses the provider typed DownloadMediaApiService (suffix 2), not the messenger one.
      MediaDownloadService_MembersInjector.injectDownloadMediaApiService(
          instance, getDownloadMediaApiServiceProvider2.get());
      return instance;
    }
  }

  private final class MediaDownloadServiceSubcomponentFactory
      implements ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent create(
        MediaDownloadService mediaDownloadService) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(mediaDownloadService);
      return new MediaDownloadServiceSubcomponentImpl(mediaDownloadService);
    }
  }

  private final class RestartPedometerServiceReceiverSubcomponentImpl
      implements ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent {
    private RestartPedometerServiceReceiverSubcomponentImpl(
        RestartPedometerServiceReceiver restartPedometerServiceReceiver) {}

    @Override
    public void inject(RestartPedometerServiceReceiver restartPedometerServiceReceiver) {
      injectRestartPedometerServiceReceiver(restartPedometerServiceReceiver);
    }

    /**
     * The receiver gets both preference objects so it can read pedometer and patient settings
     * without its own lookup.
     */
    private RestartPedometerServiceReceiver injectRestartPedometerServiceReceiver(
        RestartPedometerServiceReceiver instance) {
      RestartPedometerServiceReceiver_MembersInjector.injectPedometerPreference(
          instance, pedometerPreferenceProvider.get());
      RestartPedometerServiceReceiver_MembersInjector.injectPatientSettingsPreference(
          instance, patientSettingsPreferenceProvider.get());
      return instance;
    }
  }

  private final class RestartPedometerServiceReceiverSubcomponentFactory
      implements ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent create(
        RestartPedometerServiceReceiver restartPedometerServiceReceiver) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(restartPedometerServiceReceiver);
      return new RestartPedometerServiceReceiverSubcomponentImpl(restartPedometerServiceReceiver);
    }
  }

  private final class AccountAuthenticatorServiceSubcomponentImpl
      implements ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent {
    private AccountAuthenticatorServiceSubcomponentImpl(
        AccountAuthenticatorService accountAuthenticatorService) {}

    /**
     * A new AccountAuthenticator per injected service, built on the AppModule context; nothing is
     * cached between services.
     */
    private AccountAuthenticator accountAuthenticator() {
      return new AccountAuthenticator(AppModule_GetContextFactory.getContext(appModule));
    }

    @Override
    public void inject(AccountAuthenticatorService accountAuthenticatorService) {
      injectAccountAuthenticatorService(accountAuthenticatorService);
    }

    /**
     * The authenticator is the only member set; it is absent until inject runs.
     */
    private AccountAuthenticatorService injectAccountAuthenticatorService(
        AccountAuthenticatorService instance) {
      AccountAuthenticatorService_MembersInjector.injectAuthenticator(
          instance, accountAuthenticator());
      return instance;
    }
  }

  private final class AccountAuthenticatorServiceSubcomponentFactory
      implements ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent create(
        AccountAuthenticatorService accountAuthenticatorService) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(accountAuthenticatorService);
      return new AccountAuthenticatorServiceSubcomponentImpl(accountAuthenticatorService);
    }
  }

  private final class PedometerServiceSubcomponentImpl
      implements ServicesModule_ContributePedometerService.PedometerServiceSubcomponent {
    private PedometerServiceSubcomponentImpl(PedometerService pedometerService) {}

    @Override
    public void inject(PedometerService pedometerService) {
      injectPedometerService(pedometerService);
    }

    /**
     * All four members come from the outer component's providers, so the service uses the same
     * request executor and API service bindings as the rest of the app.
     */
    private PedometerService injectPedometerService(PedometerService instance) {
      PedometerService_MembersInjector.injectPedometerDataManager(
          instance, pedometerDataManagerProvider.get());
      PedometerService_MembersInjector.injectPedometerPreference(
          instance, pedometerPreferenceProvider.get());
      PedometerService_MembersInjector.injectRequestExecutor(
          instance, requestExecutorProvider.get());
      PedometerService_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
      return instance;
    }
  }

  private final class PedometerServiceSubcomponentFactory
      implements ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributePedometerService.PedometerServiceSubcomponent create(
        PedometerService pedometerService) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(pedometerService);
      return new PedometerServiceSubcomponentImpl(pedometerService);
    }
  }

  /**
   * Every fragment subcomponent below follows the same two-step injection: the child injector,
   * then the view-model factory. Step1CreateEventFragment alone adds a third member.
   */
  private final class AppointmentSchedulerParentFragmentSubcomponentImpl
      implements FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent {
    private AppointmentSchedulerParentFragmentSubcomponentImpl(
        AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {}

    @Override
    public void inject(AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {
      injectAppointmentSchedulerParentFragment(appointmentSchedulerParentFragment);
    }

    private AppointmentSchedulerParentFragment injectAppointmentSchedulerParentFragment(
        AppointmentSchedulerParentFragment instance) {
      // The child injector is set first so fragments nested in this one can be injected through
      // it. The view-model factory follows; both are needed before the fragment builds its view
      // models.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class AppointmentSchedulerParentFragmentSubcomponentFactory
      implements FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent create(
        AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(appointmentSchedulerParentFragment);
      return new AppointmentSchedulerParentFragmentSubcomponentImpl(
          appointmentSchedulerParentFragment);
    }
  }

  private final class Step3CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent {
    private Step3CreateEventFragmentSubcomponentImpl(
        Step3CreateEventFragment step3CreateEventFragment) {}

    @Override
    public void inject(Step3CreateEventFragment step3CreateEventFragment) {
      injectStep3CreateEventFragment(step3CreateEventFragment);
    }

    private Step3CreateEventFragment injectStep3CreateEventFragment(
        Step3CreateEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class Step3CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent create(
        Step3CreateEventFragment step3CreateEventFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(step3CreateEventFragment);
      return new Step3CreateEventFragmentSubcomponentImpl(step3CreateEventFragment);
    }
  }

  private final class Step2CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent {
    private Step2CreateEventFragmentSubcomponentImpl(
        Step2CreateEventFragment step2CreateEventFragment) {}

    @Override
    public void inject(Step2CreateEventFragment step2CreateEventFragment) {
      injectStep2CreateEventFragment(step2CreateEventFragment);
    }

    private Step2CreateEventFragment injectStep2CreateEventFragment(
        Step2CreateEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class Step2CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent create(
        Step2CreateEventFragment step2CreateEventFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(step2CreateEventFragment);
      return new Step2CreateEventFragmentSubcomponentImpl(step2CreateEventFragment);
    }
  }

  private final class Step1CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent {
    private Step1CreateEventFragmentSubcomponentImpl(
        Step1CreateEventFragment step1CreateEventFragment) {}

    @Override
    public void inject(Step1CreateEventFragment step1CreateEventFragment) {
      injectStep1CreateEventFragment(step1CreateEventFragment);
    }

    private Step1CreateEventFragment injectStep1CreateEventFragment(
        Step1CreateEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Of the three scheduler steps, only step 1 receives UserPreference; steps 2 and 3 get only
      // the two shared members.
      Step1CreateEventFragment_MembersInjector.injectUserPreference(
          instance, userPreferenceProvider.get());
      return instance;
    }
  }

  private final class Step1CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent create(
        Step1CreateEventFragment step1CreateEventFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(step1CreateEventFragment);
      return new Step1CreateEventFragmentSubcomponentImpl(step1CreateEventFragment);
    }
  }

  private final class MyDocumentsPreviewFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent {
    private MyDocumentsPreviewFragmentSubcomponentImpl(
        MyDocumentsPreviewFragment myDocumentsPreviewFragment) {}

    @Override
    public void inject(MyDocumentsPreviewFragment myDocumentsPreviewFragment) {
      injectMyDocumentsPreviewFragment(myDocumentsPreviewFragment);
    }

    private MyDocumentsPreviewFragment injectMyDocumentsPreviewFragment(
        MyDocumentsPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class MyDocumentsPreviewFragmentSubcomponentFactory
      implements FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent create(
        MyDocumentsPreviewFragment myDocumentsPreviewFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(myDocumentsPreviewFragment);
      return new MyDocumentsPreviewFragmentSubcomponentImpl(myDocumentsPreviewFragment);
    }
  }

  private final class MyDocumentsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent {
    private MyDocumentsFragmentSubcomponentImpl(MyDocumentsFragment myDocumentsFragment) {}

    @Override
    public void inject(MyDocumentsFragment myDocumentsFragment) {
      injectMyDocumentsFragment(myDocumentsFragment);
    }

    private MyDocumentsFragment injectMyDocumentsFragment(MyDocumentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class MyDocumentsFragmentSubcomponentFactory
      implements FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent create(
        MyDocumentsFragment myDocumentsFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(myDocumentsFragment);
      return new MyDocumentsFragmentSubcomponentImpl(myDocumentsFragment);
    }
  }

  private final class ProgressToProcedureInfoFragmentSubcomponentImpl
      implements FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent {
    private ProgressToProcedureInfoFragmentSubcomponentImpl(
        ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {}

    @Override
    public void inject(ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {
      injectProgressToProcedureInfoFragment(progressToProcedureInfoFragment);
    }

    private ProgressToProcedureInfoFragment injectProgressToProcedureInfoFragment(
        ProgressToProcedureInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ProgressToProcedureInfoFragmentSubcomponentFactory
      implements FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent create(
        ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(progressToProcedureInfoFragment);
      return new ProgressToProcedureInfoFragmentSubcomponentImpl(progressToProcedureInfoFragment);
    }
  }
}
