/*
 * Builds PedometerDataManager from six providers that match its constructor parameters one for
 * one. PedometerDataManager is annotated @Singleton, yet get() here returns a new object each
 * time. A single manager, and with it a single sync queue, exists only if the component caches
 * this factory. create() and the constructor store the providers; newInstance() builds from
 * dependencies that are already resolved.
 */
package com.cyvarel.ngbt.android.app.pedometer.manager;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PedometerDataManager: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class PedometerDataManager_Factory implements Factory<PedometerDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<PedometerPreference> pedometerPreferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<PedometerStepsDatabaseRepository> pedometerStepsDatabaseRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; no dependency is built at this point.
   */
  public PedometerDataManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<PedometerStepsDatabaseRepository> pedometerStepsDatabaseRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.pedometerPreferenceProvider = pedometerPreferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.pedometerStepsDatabaseRepositoryProvider = pedometerStepsDatabaseRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PedometerDataManager get() {
    // Six provider calls in constructor order; if the repository provider returns a new repository
    // per call, each manager gets its own.
    return newInstance(contextProvider.get(), userPreferenceProvider.get(), pedometerPreferenceProvider.get(), requestExecutorProvider.get(), pedometerStepsDatabaseRepositoryProvider.get(), apiServiceProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is resolved yet.
   */
  public static PedometerDataManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<PedometerStepsDatabaseRepository> pedometerStepsDatabaseRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PedometerDataManager_Factory(contextProvider, userPreferenceProvider, pedometerPreferenceProvider, requestExecutorProvider, pedometerStepsDatabaseRepositoryProvider, apiServiceProvider);
  }

  /**
   * The providers are bypassed here. A manager built this way has its own QueueExecutor, so its
   * syncs are not ordered with those of any other instance.
   */
  public static PedometerDataManager newInstance(Context context,
      UserPreference userPreference,
      PedometerPreference pedometerPreference,
      RequestExecutor requestExecutor,
      PedometerStepsDatabaseRepository pedometerStepsDatabaseRepository,
      ApiService apiService) {
    return new PedometerDataManager(context, userPreference, pedometerPreference, requestExecutor, pedometerStepsDatabaseRepository, apiService);
  }
}
