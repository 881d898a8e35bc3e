/*
 * Creates PackageListPresenter objects for injection from six providers: Application, Navigator,
 * PreferenceProvider, RequestExecutor, ApiService and RenewPackageService. These are the same set,
 * in the same order, that the additional package list presenter factory uses. get reads each
 * provider once and passes the results to newInstance, which invokes the presenter constructor.
 * create merely calls the constructor, and newInstance also serves callers that already hold the
 * dependencies.
 */
package com.cyvarel.ngbt.android.app.patientpackage.details;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageListPresenter_Factory implements Factory<PackageListPresenter> {
  /**
   * Providers are held unchanged and are not resolved at construction, so building the factory
   * creates no dependency; resolution waits until get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RenewPackageService> renewPackageServiceProvider;

  public PackageListPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RenewPackageService> renewPackageServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.renewPackageServiceProvider = renewPackageServiceProvider;
  }

  /**
   * Every call yields a fresh presenter. The scope behind each provider decides whether the
   * RequestExecutor, ApiService and other dependencies are shared with other presenters.
   */
  @Override
  public PackageListPresenter get() {
    return newInstance(
        applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        apiServiceProvider.get(),
        renewPackageServiceProvider.get());
  }

  public static PackageListPresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RenewPackageService> renewPackageServiceProvider) {
    return new PackageListPresenter_Factory(
        applicationProvider,
        navigatorProvider,
        preferenceProvider,
        requestExecutorProvider,
        apiServiceProvider,
        renewPackageServiceProvider);
  }

  /**
   * This method is static, so it needs no factory instance. The presenter receives exactly the
   * objects passed, in constructor order.
   */
  public static PackageListPresenter newInstance(
      Application application,
      Navigator navigator,
      PreferenceProvider preferenceProvider,
      RequestExecutor requestExecutor,
      ApiService apiService,
      RenewPackageService renewPackageService) {
    return new PackageListPresenter(
        application,
        navigator,
        preferenceProvider,
        requestExecutor,
        apiService,
        renewPackageService);
  }
}
