/*
 * Dagger factory that yields the OkHttpClient for messenger media downloads. Unlike the download
 * media factory, it receives no OkHttpClient.Builder. get() obtains an HttpLoggingInterceptor and
 * a DownloadProgressInterceptor from its providers and passes them to the static
 * getDefaultOkHttpClient, which calls DownloadMessengerMediaApiModule.INSTANCE and throws a
 * NullPointerException if that returns null.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media;

import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider;

  public DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loadingProgressInterceptorProvider = loadingProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on each call, the logging interceptor first, before the module
    // method sees either.
    return getDefaultOkHttpClient(httpLoggingInterceptorProvider.get(), loadingProgressInterceptorProvider.get());
  }

  public static DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    return new DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory(httpLoggingInterceptorProvider, loadingProgressInterceptorProvider);
  }

  /**
   * Can be called directly with prepared interceptors, bypassing the providers.
   */
  public static OkHttpClient getDefaultOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      DownloadProgressInterceptor loadingProgressInterceptor) {
    return Preconditions.checkNotNullFromProvides(DownloadMessengerMediaApiModule.INSTANCE.getDefaultOkHttpClient(httpLoggingInterceptor, loadingProgressInterceptor));
  }
}
