/*
 * Builds Step1CreateEventViewModel instances from four providers. create wraps the providers, and
 * each get call fetches a context, a preference provider, a request executor and an API service
 * once and passes them to newInstance, which calls the constructor with the arguments in that
 * order. newInstance also serves callers that already hold ready values.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step1CreateEventViewModel_Factory implements Factory<Step1CreateEventViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public Step1CreateEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Step1CreateEventViewModel get() {
    // A new view model object results from every call, since newInstance always uses the
    // constructor; the argument order here has to match the constructor whenever a dependency is
    // added.
    return newInstance(contextProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static Step1CreateEventViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new Step1CreateEventViewModel_Factory(contextProvider, preferenceProvider, requestExecutorProvider, apiServiceProvider);
  }

  public static Step1CreateEventViewModel newInstance(Context context,
      PreferenceProvider preferenceProvider, RequestExecutor requestExecutor,
      ApiService apiService) {
    return new Step1CreateEventViewModel(context, preferenceProvider, requestExecutor, apiService);
  }
}
