/*
 * Builds AppointmentSchedulerParentViewModel instances from three providers. create wraps the
 * providers, and each get call takes one context, one request executor and one API service from
 * them and passes them to newInstance, which calls the constructor in that same order. newInstance
 * can also be called directly when the three values are already at hand, without the providers.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSchedulerParentViewModel_Factory implements Factory<AppointmentSchedulerParentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AppointmentSchedulerParentViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestExecutor> requestExecutorProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppointmentSchedulerParentViewModel get() {
    // Values are fetched on every call, and newInstance always uses the constructor, so each get
    // builds a separate view model object.
    return newInstance(contextProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static AppointmentSchedulerParentViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AppointmentSchedulerParentViewModel_Factory(contextProvider, requestExecutorProvider, apiServiceProvider);
  }

  public static AppointmentSchedulerParentViewModel newInstance(Context context,
      RequestExecutor requestExecutor, ApiService apiService) {
    return new AppointmentSchedulerParentViewModel(context, requestExecutor, apiService);
  }
}
