/*
 * Builds OverviewPresenterCore objects for Dagger from eight providers, one each for Context,
 * Navigator, PreferenceProvider, RequestExecutor, ApiService, LogoutService,
 * TimeZoneSynchronizator and GoogleFitDataSource. The constructor and create only keep the
 * providers, so no dependency is built until get runs. get asks each provider once, in field
 * order, and passes the results by position to newInstance, which calls the OverviewPresenterCore
 * constructor. Adding a dependency means adding a field, a constructor parameter, a create
 * parameter, a provider call in get and a newInstance parameter, all in the same position.
 */
package com.cyvarel.ngbt.android.app.overview.core;

import android.content.Context;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenterCore_Factory
    implements Factory<OverviewPresenterCore> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * RequestExecutor is the type that RequestExecutor_Factory builds; this factory only asks its
   * provider for one and never constructs it.
   */
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider;

  private final Provider<GoogleFitDataSource> googleFitDataSourceProvider;

  /**
   * Stores the providers only; calling any of them here would resolve dependencies when the
   * factory is built rather than when a core is requested.
   */
  public OverviewPresenterCore_Factory(
      Provider<Context> contextProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<PreferenceProvider> preferenceProvider, 
      Provider<RequestExecutor> requestExecutorProvider, 
      Provider<ApiService> apiServiceProvider, 
      Provider<LogoutService> logoutServiceProvider, 
      Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider, 
      Provider<GoogleFitDataSource> googleFitDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.timeZoneSynchronizatorProvider = timeZoneSynchronizatorProvider;
    this.googleFitDataSourceProvider = googleFitDataSourceProvider;
  }

  @Override
  public OverviewPresenterCore get() {  
    // Each call yields a new OverviewPresenterCore. The provider calls run left to right, so the
    // Context is obtained before the GoogleFitDataSource, and an exception from any provider stops
    // creation before the constructor runs.
    return newInstance(
        contextProvider.get(), 
        navigatorProvider.get(), 
        preferenceProvider.get(), 
        requestExecutorProvider.get(), 
        apiServiceProvider.get(), 
        logoutServiceProvider.get(), 
        timeZoneSynchronizatorProvider.get(), 
        googleFitDataSourceProvider.get());
  }

  public static OverviewPresenterCore_Factory create(
      Provider<Context> contextProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<PreferenceProvider> preferenceProvider, 
      Provider<RequestExecutor> requestExecutorProvider, 
      Provider<ApiService> apiServiceProvider, 
      Provider<LogoutService> logoutServiceProvider, 
      Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider, 
      Provider<GoogleFitDataSource> googleFitDataSourceProvider) {  
    return new OverviewPresenterCore_Factory(
        contextProvider, 
        navigatorProvider, 
        preferenceProvider, 
        requestExecutorProvider, 
        apiServiceProvider, 
        logoutServiceProvider, 
        timeZoneSynchronizatorProvider, 
        googleFitDataSourceProvider);
  }

  /**
   * Can also be called directly with values already in hand, bypassing the providers; the
   * arguments go to the constructor in the same order.
   */
  public static OverviewPresenterCore newInstance(
      Context context, 
      Navigator navigator, 
      PreferenceProvider preferenceProvider, 
      RequestExecutor requestExecutor, 
      ApiService apiService, 
      LogoutService logoutService, 
      TimeZoneSynchronizator timeZoneSynchronizator, 
      GoogleFitDataSource googleFitDataSource) {
    return new OverviewPresenterCore(
        context, 
        navigator, 
        preferenceProvider, 
        requestExecutor, 
        apiService, 
        logoutService, 
        timeZoneSynchronizator, 
        googleFitDataSource);
  }
}
