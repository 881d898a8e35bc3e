/*
 * Populates the pedometerDataManager, pedometerPreference, requestExecutor and apiService fields
 * of an already constructed PedometerService. Four providers are stored at construction or through
 * create. injectMembers then takes one value from each and passes it to the static setter for that
 * field, in the order data manager, preference, request executor, API service. The static setters
 * can also be called one at a time with values the caller supplies.
 */
package com.cyvarel.ngbt.android.app.pedometer;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The service object is passed in already built, so its dependencies arrive through field
 * assignment rather than through a constructor. The direct assignments below need those fields to
 * be visible from this package.
 */
public final class PedometerService_MembersInjector implements MembersInjector<PedometerService> {
  private final Provider<PedometerDataManager> pedometerDataManagerProvider;

  private final Provider<PedometerPreference> pedometerPreferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PedometerService_MembersInjector(
      Provider<PedometerDataManager> pedometerDataManagerProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.pedometerDataManagerProvider = pedometerDataManagerProvider;
    this.pedometerPreferenceProvider = pedometerPreferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PedometerService> create(
      Provider<PedometerDataManager> pedometerDataManagerProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PedometerService_MembersInjector(
        pedometerDataManagerProvider,
        pedometerPreferenceProvider,
        requestExecutorProvider,
        apiServiceProvider);
  }

  /**
   * Nothing is assigned until its provider returns. A provider that throws therefore leaves its
   * own field and the ones after it holding whatever they held before, while the earlier fields
   * are already set.
   */
  @Override
  public void injectMembers(PedometerService instance) {
    injectPedometerDataManager(instance, pedometerDataManagerProvider.get());
    injectPedometerPreference(instance, pedometerPreferenceProvider.get());
    injectRequestExecutor(instance, requestExecutorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectPedometerDataManager(
      PedometerService instance, PedometerDataManager pedometerDataManager) {
    instance.pedometerDataManager = pedometerDataManager;
  }

  public static void injectPedometerPreference(
      PedometerService instance, PedometerPreference pedometerPreference) {
    instance.pedometerPreference = pedometerPreference;
  }

  public static void injectRequestExecutor(
      PedometerService instance, RequestExecutor requestExecutor) {
    instance.requestExecutor = requestExecutor;
  }

  public static void injectApiService(PedometerService instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
