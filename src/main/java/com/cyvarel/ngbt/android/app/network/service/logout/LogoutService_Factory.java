/*
 * Builds LogoutService objects for dependency injection from six providers: application, request
 * executor, API service, navigator, preference provider and account repository. create() wraps the
 * providers once, and get() reads each of them and passes the values to newInstance(), which calls
 * the constructor directly.
 */
package com.cyvarel.ngbt.android.app.network.service.logout;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LogoutService: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class LogoutService_Factory implements Factory<LogoutService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Holds a Provider of PreferenceProvider, and get() reads it for the fifth constructor argument.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The constructor only stores the providers, so no dependency is created when the factory is
   * built.
   */
  public LogoutService_Factory(Provider<Application> applicationProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutService get() {
    // Each call reads all six providers left to right in the constructor's parameter order and
    // returns a fresh LogoutService from newInstance().
    return newInstance(applicationProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get(), navigatorProvider.get(), preferenceProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * The static way to make the factory; it forwards the six providers unchanged to the
   * constructor.
   */
  public static LogoutService_Factory create(Provider<Application> applicationProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutService_Factory(applicationProvider, requestExecutorProvider, apiServiceProvider, navigatorProvider, preferenceProvider, accountRepositoryProvider);
  }

  /**
   * Direct construction for callers that hold the six dependencies themselves; the argument order
   * must match the LogoutService constructor.
   */
  public static LogoutService newInstance(Application application,
      RequestExecutor requestExecutor,
      ApiService apiService,
      Navigator navigator,
      PreferenceProvider preferenceProvider,
      AccountRepository accountRepository) {
    return new LogoutService(application, requestExecutor, apiService, navigator, preferenceProvider, accountRepository);
  }
}
