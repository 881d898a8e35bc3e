/*
 * Supplies PackageAdditionalListPresenter objects to the dependency graph. It keeps six providers,
 * for the Application, Navigator, PreferenceProvider, RequestExecutor, ApiService and
 * RenewPackageService. Each get draws one value from every provider and forwards them to
 * newInstance, which calls the presenter's constructor with them in the same order. create only
 * wraps the constructor, and newInstance can also be used directly to build a presenter from
 * values already at hand.
 */
package com.cyvarel.ngbt.android.app.patientpackage.additional;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAdditionalListPresenter_Factory
    implements Factory<PackageAdditionalListPresenter> {
  /**
   * The six providers are stored as given and none is checked for null. A missing one only shows
   * up as an exception when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RenewPackageService> renewPackageServiceProvider;

  public PackageAdditionalListPresenter_Factory(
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
   * No instance is kept, so two get calls give two separate presenters. The providers are read
   * left to right, and if one throws, no presenter is built.
   */
  @Override
  public PackageAdditionalListPresenter get() {
    return newInstance(
        applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        apiServiceProvider.get(),
        renewPackageServiceProvider.get());
  }

  public static PackageAdditionalListPresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RenewPackageService> renewPackageServiceProvider) {
    return new PackageAdditionalListPresenter_Factory(
        applicationProvider,
        navigatorProvider,
        preferenceProvider,
        requestExecutorProvider,
        apiServiceProvider,
        renewPackageServiceProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor exactly, and get passes its provider
   * values in this same order. Any change to the constructor's parameters has to be matched here
   * and in get.
   */
  public static PackageAdditionalListPresenter newInstance(
      Application application,
      Navigator navigator,
      PreferenceProvider preferenceProvider,
      RequestExecutor requestExecutor,
      ApiService apiService,
      RenewPackageService renewPackageService) {
    return new PackageAdditionalListPresenter(
        application,
        navigator,
        preferenceProvider,
        requestExecutor,
        apiService,
        renewPackageService);
  }
}
