/*
 * Dagger factory that yields the OkHttpClient for media downloads. Each get() obtains an
 * OkHttpClient.Builder and a DownloadProgressInterceptor from its two providers and passes them to
 * the static getDefaultOkHttpClient. That method delegates to DownloadMediaApiModule.INSTANCE and
 * throws a NullPointerException if the module method returns null.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media;

import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds providers rather than instances, so each get() asks them again, and their scoping decides
 * whether the builder and interceptor are shared.
 */
public final class DownloadMediaApiModule_GetDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider;

  public DownloadMediaApiModule_GetDefaultOkHttpClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.loadingProgressInterceptorProvider = loadingProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return getDefaultOkHttpClient(okHttpClientBuilderProvider.get(), loadingProgressInterceptorProvider.get());
  }

  public static DownloadMediaApiModule_GetDefaultOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    return new DownloadMediaApiModule_GetDefaultOkHttpClientFactory(okHttpClientBuilderProvider, loadingProgressInterceptorProvider);
  }

  /**
   * Static form builds the client from values that are already resolved; get() is only a thin
   * wrapper around it.
   */
  public static OkHttpClient getDefaultOkHttpClient(
      OkHttpClient.Builder okHttpClientBuilder, DownloadProgressInterceptor loadingProgressInterceptor) {
    return Preconditions.checkNotNullFromProvides(DownloadMediaApiModule.INSTANCE.getDefaultOkHttpClient(okHttpClientBuilder, loadingProgressInterceptor));
  }
}
