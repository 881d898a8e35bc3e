/*
 * Builds SearchFoodParentViewModel instances for dependency injection. create wraps six providers,
 * and get reads one value from each and hands them to newInstance, which is the only place that
 * calls the view model's constructor. Code that already holds the six dependencies can call
 * newInstance directly and skip the providers.
 */
package com.cyvarel.ngbt.android.app.diary.search;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchFoodParentViewModel: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class SearchFoodParentViewModel_Factory implements Factory<SearchFoodParentViewModel> {
  private final Provider<LanguageProvider> languageProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * This provider supplies a LoggedFoodRequestMapper, which fills the constructor's fifth
   * parameter.
   */
  private final Provider<LoggedFoodRequestMapper> searchFoodMapperProvider;

  private final Provider<SearchFoodDataSource> searchFoodDataSourceProvider;

  public SearchFoodParentViewModel_Factory(Provider<LanguageProvider> languageProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoggedFoodRequestMapper> searchFoodMapperProvider,
      Provider<SearchFoodDataSource> searchFoodDataSourceProvider) {
    this.languageProvider = languageProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.searchFoodMapperProvider = searchFoodMapperProvider;
    this.searchFoodDataSourceProvider = searchFoodDataSourceProvider;
  }

  @Override
  public SearchFoodParentViewModel get() {
    // Each provider is read once per get call. A provider bound without a scope therefore gives
    // every view model its own dependency, while a scoped one gives them all the same instance.
    // All six parameter types differ, so a mixed-up order here would not compile.
    return newInstance(languageProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get(), searchFoodMapperProvider.get(), searchFoodDataSourceProvider.get());
  }

  public static SearchFoodParentViewModel_Factory create(Provider<LanguageProvider> languageProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoggedFoodRequestMapper> searchFoodMapperProvider,
      Provider<SearchFoodDataSource> searchFoodDataSourceProvider) {
    // This returns the concrete factory type, so callers can use get or reach the static
    // newInstance through it.
    return new SearchFoodParentViewModel_Factory(languageProvider, preferenceProvider, requestExecutorProvider, apiServiceProvider, searchFoodMapperProvider, searchFoodDataSourceProvider);
  }

  public static SearchFoodParentViewModel newInstance(LanguageProvider languageProvider,
      PreferenceProvider preferenceProvider,
      RequestExecutor requestExecutor,
      ApiService apiService,
      LoggedFoodRequestMapper searchFoodMapper,
      SearchFoodDataSource searchFoodDataSource) {
    // The arguments go to the view model's constructor in the same order they arrive. Nothing is
    // cached here, so every call builds a new view model.
    return new SearchFoodParentViewModel(languageProvider, preferenceProvider, requestExecutor, apiService, searchFoodMapper, searchFoodDataSource);
  }
}
