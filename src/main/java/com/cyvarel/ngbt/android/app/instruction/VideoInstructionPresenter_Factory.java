/*
 * Builds VideoInstructionPresenter objects under Dagger's Factory contract. The constructor, or
 * create(), stores seven javax.inject.Provider handles. Each get() call pulls one value from every
 * provider and passes them to newInstance(), which calls the presenter constructor directly. The
 * factory keeps no presenter, so each get() returns a new one; whether its dependencies are shared
 * with earlier presenters depends only on what the providers return. newInstance() can also be
 * called on its own with ready-made values, bypassing the providers.
 */
package com.cyvarel.ngbt.android.app.instruction;

import android.app.Application;

import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManagersProvider;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoInstructionPresenter_Factory implements Factory<VideoInstructionPresenter> {
  /**
   * Providers are stored instead of resolved values, so nothing is fetched until get() runs. Each
   * field matches one presenter constructor argument, in the order get() passes them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StatisticsManagersProvider> statisticsManagersProvider;

  private final Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VideoInstructionPresenter_Factory(Provider<Application> applicationProvider,
                                           Provider<Navigator> navigatorProvider,
                                           Provider<PreferenceProvider> preferenceProvider,
                                           Provider<StatisticsManagersProvider> statisticsManagersProvider,
                                           Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
                                           Provider<RequestExecutor> requestExecutorProvider,
                                           Provider<ApiService> apiServiceProvider) {
    // Only stores the handles; no provider is called here, so constructing the factory does not
    // create any dependency.
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.statisticsManagersProvider = statisticsManagersProvider;
    this.defaultPreviewUtilProvider = defaultPreviewUtilProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run from application to
   * apiService. If one of them throws, the earlier ones have already run and no presenter is
   * returned.
   */
  @Override
  public VideoInstructionPresenter get() {
    return newInstance(applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider.get(),
        defaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        apiServiceProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor unchanged, so callers need no factory
   * instance to obtain one.
   */
  public static VideoInstructionPresenter_Factory create(Provider<Application> applicationProvider,
                                                          Provider<Navigator> navigatorProvider,
                                                          Provider<PreferenceProvider> preferenceProvider,
                                                          Provider<StatisticsManagersProvider> statisticsManagersProvider,
                                                          Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
                                                          Provider<RequestExecutor> requestExecutorProvider,
                                                          Provider<ApiService> apiServiceProvider) {
    return new VideoInstructionPresenter_Factory(applicationProvider, navigatorProvider, preferenceProvider, statisticsManagersProvider, defaultPreviewUtilProvider, requestExecutorProvider, apiServiceProvider);
  }

  /**
   * Proxies {@link VideoInstructionPresenter#VideoInstructionPresenter(Application, Navigator,
   * PreferenceProvider, StatisticsManagersProvider, MediaLibraryDefaultPreviewUtil,
   * RequestExecutor, ApiService)}
   */
  public static VideoInstructionPresenter newInstance(Application application,
                                                      Navigator navigator,
                                                      PreferenceProvider preferenceProvider,
                                                      StatisticsManagersProvider statisticsManagersProvider,
                                                      MediaLibraryDefaultPreviewUtil defaultPreviewUtil,
                                                      RequestExecutor requestExecutor,
                                                      ApiService apiService) {
    // All seven parameter types differ, so any change to the presenter constructor's parameter
    // list fails to compile here instead of passing a value into the wrong slot. The provider
    // fields, get(), create() and the factory constructor then need the same edit.
    return new VideoInstructionPresenter(application, navigator, preferenceProvider, statisticsManagersProvider, defaultPreviewUtil, requestExecutor, apiService);
  }
}
