/*
 * Wraps StatisticsManagersModule.getBEStatisticsManager as a Factory that builds a
 * StatisticsManager from an ApiService. Another factory in this package yields the same type from
 * the same input through getSalesForceStatisticsManager, so which of the two a consumer gets
 * depends on which factory its binding is wired to.
 */
package com.cyvarel.ngbt.android.app.di.modules;

import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManager;
import com.cyvarel.ngbt.android.app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provision factory for StatisticsManagersModule.getBEStatisticsManager(): each get() calls the
 * module with fresh values from its providers; a null result from the module fails at injection
 * time.
 */
public final class StatisticsManagersModule_GetBEStatisticsManagerFactory implements Factory<StatisticsManager> {
  private final StatisticsManagersModule module;

  /**
   * Kept as a Provider, so creating the factory does not resolve ApiService; each get() resolves
   * it again.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StatisticsManagersModule_GetBEStatisticsManagerFactory(StatisticsManagersModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatisticsManager get() {
    return getBEStatisticsManager(module, apiServiceProvider.get());
  }

  public static StatisticsManagersModule_GetBEStatisticsManagerFactory create(StatisticsManagersModule module,
      Provider<ApiService> apiServiceProvider) {
    return new StatisticsManagersModule_GetBEStatisticsManagerFactory(module, apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService; get() goes through it, so both share
   * one null check.
   */
  public static StatisticsManager getBEStatisticsManager(StatisticsManagersModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.getBEStatisticsManager(apiService));
  }
}
