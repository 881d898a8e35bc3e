/*
 * Builds FitBitService objects for dependency injection from three providers: the request
 * executor, the API service and the patient settings preference. The component calls create() once
 * to wrap the providers, then get() whenever it needs a service. newInstance() is the plain
 * constructor call that get() and any other caller share.
 */
package com.cyvarel.ngbt.android.app.network.service.fitbit;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FitBitService: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class FitBitService_Factory implements Factory<FitBitService> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  /**
   * Only stores the providers, so no dependency is created when the factory itself is built.
   */
  public FitBitService_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.patientSettingsPreferenceProvider = patientSettingsPreferenceProvider;
  }

  @Override
  public FitBitService get() {
    // Providers are read left to right in constructor parameter order, and one that throws stops
    // the build before the service is constructed.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get(), patientSettingsPreferenceProvider.get());
  }

  public static FitBitService_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {
    return new FitBitService_Factory(requestExecutorProvider, apiServiceProvider, patientSettingsPreferenceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a service without any providers.
   */
  public static FitBitService newInstance(RequestExecutor requestExecutor,
      ApiService apiService,
      PatientSettingsPreference patientSettingsPreference) {
    return new FitBitService(requestExecutor, apiService, patientSettingsPreference);
  }
}
