/*
 * Builds RenewPackageService objects for dependency injection from providers of the application,
 * request executor and API service. create() wraps the providers, get() reads them, and
 * newInstance() calls the constructor.
 */
package com.cyvarel.ngbt.android.app.network.service.renew;

import android.app.Application;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RenewPackageService: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class RenewPackageService_Factory implements Factory<RenewPackageService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public RenewPackageService_Factory(Provider<Application> applicationProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RenewPackageService get() {
    // Reads the three providers in constructor parameter order and returns a new service on each
    // call.
    return newInstance(applicationProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get());
  }

  /**
   * The static way to make the factory; it forwards the providers unchanged.
   */
  public static RenewPackageService_Factory create(Provider<Application> applicationProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RenewPackageService_Factory(applicationProvider, requestExecutorProvider, apiServiceProvider);
  }

  /**
   * Constructs the service directly from dependencies already at hand; the argument order matches
   * the constructor.
   */
  public static RenewPackageService newInstance(Application application,
      RequestExecutor requestExecutor,
      ApiService apiService) {
    return new RenewPackageService(application, requestExecutor, apiService);
  }
}
