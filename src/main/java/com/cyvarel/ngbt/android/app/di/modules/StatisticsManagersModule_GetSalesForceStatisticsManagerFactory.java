/*
 * Builds a StatisticsManager by passing an ApiService to
 * StatisticsManagersModule.getSalesForceStatisticsManager; it mirrors the BE factory except for
 * the module method it calls, so the two differ only in what the module returns.
 */
package com.cyvarel.ngbt.android.app.di.modules;

import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManager;
import com.cyvarel.ngbt.android.app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provision factory for StatisticsManagersModule.getSalesForceStatisticsManager(): each get() calls
 * the module with fresh values from its providers; a null result from the module fails at injection
 * time.
 */
public final class StatisticsManagersModule_GetSalesForceStatisticsManagerFactory implements Factory<StatisticsManager> {
  private final StatisticsManagersModule module;

  /**
   * A Provider, not an ApiService, so nothing is resolved until get(); each get() asks for the
   * service again and calls the module again.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StatisticsManagersModule_GetSalesForceStatisticsManagerFactory(StatisticsManagersModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatisticsManager get() {
    return getSalesForceStatisticsManager(module, apiServiceProvider.get());
  }

  public static StatisticsManagersModule_GetSalesForceStatisticsManagerFactory create(StatisticsManagersModule module,
      Provider<ApiService> apiServiceProvider) {
    return new StatisticsManagersModule_GetSalesForceStatisticsManagerFactory(module, apiServiceProvider);
  }

  /**
   * Callable directly with a resolved ApiService, skipping the Provider; a null from the module
   * throws here rather than reaching the consumer.
   */
  public static StatisticsManager getSalesForceStatisticsManager(StatisticsManagersModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.getSalesForceStatisticsManager(apiService));
  }
}
