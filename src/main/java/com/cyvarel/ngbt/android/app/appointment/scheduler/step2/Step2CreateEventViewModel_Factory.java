/*
 * Dagger factory that builds Step2CreateEventViewModel from three providers: a Context, a
 * RequestExecutor and an ApiService. The component calls create once to hand over the providers,
 * then calls get whenever it needs a view model. get takes one value from each provider and passes
 * them to newInstance, which calls the constructor with the arguments in that fixed order.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step2;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step2CreateEventViewModel_Factory implements Factory<Step2CreateEventViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public Step2CreateEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Step2CreateEventViewModel get() {
    // Each call asks every provider again and builds a new view model, so this factory caches
    // nothing itself. Whether the Context, executor or ApiService are shared between instances
    // depends only on how those providers are scoped.
    return newInstance(contextProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static Step2CreateEventViewModel_Factory create(
      Provider<Context> contextProvider, Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new Step2CreateEventViewModel_Factory(contextProvider, requestExecutorProvider, apiServiceProvider);
  }

  public static Step2CreateEventViewModel newInstance(Context context,
      RequestExecutor requestExecutor, ApiService apiService) {
    return new Step2CreateEventViewModel(context, requestExecutor, apiService);
  }
}
