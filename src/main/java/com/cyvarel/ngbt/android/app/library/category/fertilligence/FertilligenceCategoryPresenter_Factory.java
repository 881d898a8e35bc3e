/*
 * Supplies FertilligenceCategoryPresenter objects through Dagger's Factory contract. Six providers
 * are held from construction, and get() resolves each one and passes the results to newInstance(),
 * which calls the presenter's constructor. Nothing is cached here, so each get() creates a
 * separate presenter. create() and the public constructor are interchangeable ways to build the
 * factory itself.
 */
package com.cyvarel.ngbt.android.app.library.category.fertilligence;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see FertilligenceCategoryPresenter
 */
@SuppressWarnings("all")
public final class FertilligenceCategoryPresenter_Factory implements Factory<FertilligenceCategoryPresenter> {
  /**
   * Each provider field maps to one presenter constructor argument, in the same order that get()
   * and newInstance() use.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FertilligenceTileContentProvider> tileContentProvider;

  public FertilligenceCategoryPresenter_Factory(Provider<Application> applicationProvider,
                                                Provider<Navigator> navigatorProvider,
                                                Provider<PreferenceProvider> preferenceProvider,
                                                Provider<RequestExecutor> requestExecutorProvider,
                                                Provider<ApiService> apiServiceProvider,
                                                Provider<FertilligenceTileContentProvider> tileContentProvider) {
    // Only stores the handles, so no dependency is resolved before get() runs.
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.tileContentProvider = tileContentProvider;
  }

  /**
   * The providers are resolved left to right, from application to tileContentProvider. If any of
   * them throws, no presenter is built, although the providers before it have already run.
   */
  @Override
  public FertilligenceCategoryPresenter get() {
    return newInstance(applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        apiServiceProvider.get(),
        tileContentProvider.get());
  }

  /**
   * Forwards to the constructor without extra work, so the two ways of building the factory give
   * the same result.
   */
  public static FertilligenceCategoryPresenter_Factory create(
      Provider<Application> applicationProvider, Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FertilligenceTileContentProvider> tileContentProvider) {
    return new FertilligenceCategoryPresenter_Factory(applicationProvider, navigatorProvider, preferenceProvider, requestExecutorProvider, apiServiceProvider, tileContentProvider);
  }

  /**
   * Proxies {@link FertilligenceCategoryPresenter
   * #FertilligenceCategoryPresenter(Application, Navigator, PreferenceProvider, RequestExecutor,
   * ApiService, FertilligenceTileContentProvider)}
   */
  public static FertilligenceCategoryPresenter newInstance(Application application,
                                                           Navigator navigator,
                                                           PreferenceProvider preferenceProvider,
                                                           RequestExecutor requestExecutor,
                                                           ApiService apiService,
                                                           FertilligenceTileContentProvider tileContentProvider) {
    // The six parameter types all differ, so a change to the presenter constructor's signature
    // shows up here as a compile error. The provider fields, get(), create() and the factory
    // constructor must then be edited to match, keeping one provider per argument.
    return new FertilligenceCategoryPresenter(application, navigator, preferenceProvider, requestExecutor, apiService, tileContentProvider);
  }
}
