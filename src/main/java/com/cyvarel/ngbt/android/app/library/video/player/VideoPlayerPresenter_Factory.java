/*
 * Produces VideoPlayerPresenter objects under Dagger's Factory contract. Seven providers are kept
 * from construction, and every get() call resolves each of them and passes the values to
 * newInstance(), which invokes the presenter constructor. The factory holds no presenter, so each
 * get() yields a new one. Whether the seven dependencies are shared between presenters depends
 * entirely on what the providers return.
 */
package com.cyvarel.ngbt.android.app.library.video.player;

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
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  /**
   * One provider per presenter constructor argument, declared in the same order in which get()
   * passes them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StatisticsManagersProvider> statisticsManagersProvider;

  private final Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VideoPlayerPresenter_Factory(Provider<Application> applicationProvider,
                                      Provider<Navigator> navigatorProvider,
                                      Provider<PreferenceProvider> preferenceProvider,
                                      Provider<StatisticsManagersProvider> statisticsManagersProvider,
                                      Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
                                      Provider<RequestExecutor> requestExecutorProvider,
                                      Provider<ApiService> apiServiceProvider) {
    // No provider is called during construction, so building the factory creates no dependencies.
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.statisticsManagersProvider = statisticsManagersProvider;
    this.defaultPreviewUtilProvider = defaultPreviewUtilProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The arguments are evaluated left to right, so the providers run from application to
   * apiService. If one throws, the ones before it have already run and no presenter is returned.
   */
  @Override
  public VideoPlayerPresenter get() {
    return newInstance(applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider.get(),
        defaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        apiServiceProvider.get());
  }

  /**
   * Same result as calling the constructor; it is static, so callers need no factory instance.
   */
  public static VideoPlayerPresenter_Factory create(Provider<Application> applicationProvider,
                                                     Provider<Navigator> navigatorProvider,
                                                     Provider<PreferenceProvider> preferenceProvider,
                                                     Provider<StatisticsManagersProvider> statisticsManagersProvider,
                                                     Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
                                                     Provider<RequestExecutor> requestExecutorProvider,
                                                     Provider<ApiService> apiServiceProvider) {
    return new VideoPlayerPresenter_Factory(applicationProvider, navigatorProvider, preferenceProvider, statisticsManagersProvider, defaultPreviewUtilProvider, requestExecutorProvider, apiServiceProvider);
  }

  /**
   * Proxies {@link VideoPlayerPresenter#VideoPlayerPresenter(Application, Navigator,
   * PreferenceProvider, StatisticsManagersProvider, MediaLibraryDefaultPreviewUtil,
   * RequestExecutor, ApiService)}
   */
  public static VideoPlayerPresenter newInstance(Application application, Navigator navigator,
                                                 PreferenceProvider preferenceProvider,
                                                 StatisticsManagersProvider statisticsManagersProvider,
                                                 MediaLibraryDefaultPreviewUtil defaultPreviewUtil,
                                                 RequestExecutor requestExecutor,
                                                 ApiService apiService) {
    // Every parameter type is distinct, so a change to the presenter's constructor list fails to
    // compile here instead of passing a value into the wrong slot. The provider fields, get(),
    // create() and the factory constructor then need the same change.
    return new VideoPlayerPresenter(application, navigator, preferenceProvider, statisticsManagersProvider, defaultPreviewUtil, requestExecutor, apiService);
  }
}
