/*
 * newInstance is the one place the constructor is called. get() feeds it fresh values from the two
 * providers, and callers that already hold the dependencies can call it directly without going
 * through the providers.
 */
package com.cyvarel.ngbt.android.app.procedure;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProgressToProcedureViewModel: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class ProgressToProcedureViewModel_Factory implements Factory<ProgressToProcedureViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever the provider returns at that
   * moment.
   */
  private final Provider<RequestExecutor> requestExecutorProvider;

  /**
   * Also read on each get(), right after the executor provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ProgressToProcedureViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProgressToProcedureViewModel get() {
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ProgressToProcedureViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProgressToProcedureViewModel_Factory(requestExecutorProvider, apiServiceProvider);
  }

  public static ProgressToProcedureViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService) {
    return new ProgressToProcedureViewModel(requestExecutor, apiService);
  }
}
