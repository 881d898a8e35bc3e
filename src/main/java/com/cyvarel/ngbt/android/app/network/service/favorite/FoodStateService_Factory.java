/*
 * Builds FoodStateService for the dependency graph from two providers. create only wraps the
 * providers and resolves nothing; get() resolves them and hands the results to newInstance, the
 * single place that calls the constructor.
 */
package com.cyvarel.ngbt.android.app.network.service.favorite;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FoodStateService: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class FoodStateService_Factory implements Factory<FoodStateService> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FoodStateService_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FoodStateService get() {
    // Each call asks both providers again, so whether the RequestExecutor and ApiService are
    // shared depends on those providers.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static FoodStateService_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new FoodStateService_Factory(requestExecutorProvider, apiServiceProvider);
  }

  /**
   * For callers that already hold the dependencies and need no providers; the arguments go
   * straight to the constructor in the same order.
   */
  public static FoodStateService newInstance(RequestExecutor requestExecutor,
      ApiService apiService) {
    return new FoodStateService(requestExecutor, apiService);
  }
}
