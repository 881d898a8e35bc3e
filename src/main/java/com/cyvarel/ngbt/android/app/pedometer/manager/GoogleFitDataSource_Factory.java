/*
 * Lets the DI component build GoogleFitDataSource from four providers: context, request executor,
 * API service and preference provider. create() only stores the providers, and nothing is resolved
 * until get(). newInstance() accepts dependencies that are already built.
 */
package com.cyvarel.ngbt.android.app.pedometer.manager;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GoogleFitDataSource: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class GoogleFitDataSource_Factory implements Factory<GoogleFitDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * No provider is called here, so a provider that throws only shows up at get().
   */
  public GoogleFitDataSource_Factory(Provider<Context> contextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GoogleFitDataSource get() {
    // Every provider is asked again on each call, so the new instance receives whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get(), preferenceProvider.get());
  }

  public static GoogleFitDataSource_Factory create(Provider<Context> contextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new GoogleFitDataSource_Factory(contextProvider, requestExecutorProvider, apiServiceProvider, preferenceProvider);
  }

  public static GoogleFitDataSource newInstance(Context context,
      RequestExecutor requestExecutor,
      ApiService apiService,
      PreferenceProvider preferenceProvider) {
    // The argument order must match the GoogleFitDataSource constructor: context, executor, API
    // service, preferences.
    return new GoogleFitDataSource(context, requestExecutor, apiService, preferenceProvider);
  }
}
