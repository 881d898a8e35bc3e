/*
 * Supplies the OkHttpClient that MyDocumentsApiModule makes from an OkHttpClient.Builder plus a
 * DownloadProgressInterceptor. The component stores the two providers through create(). get()
 * pulls the builder, then the interceptor, and hands both to the static getDefaultOkHttpClient,
 * which calls the Kotlin object through MyDocumentsApiModule.INSTANCE.
 */
package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provision factory for MyDocumentsApiModule.getDefaultOkHttpClient(): each get() calls the module
 * with fresh values from its providers; a null result from the module fails at injection time.
 */
public final class MyDocumentsApiModule_GetDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Read on each get(), so each client receives whichever interceptor instance the provider
   * returns at that moment.
   */
  private final Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider;

  public MyDocumentsApiModule_GetDefaultOkHttpClientFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.loadingProgressInterceptorProvider = loadingProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is requested before the interceptor. If the builder provider throws, the
    // interceptor is never requested.
    return getDefaultOkHttpClient(okHttpClientBuilderProvider.get(), loadingProgressInterceptorProvider.get());
  }

  public static MyDocumentsApiModule_GetDefaultOkHttpClientFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<DownloadProgressInterceptor> loadingProgressInterceptorProvider) {
    return new MyDocumentsApiModule_GetDefaultOkHttpClientFactory(okHttpClientBuilderProvider, loadingProgressInterceptorProvider);
  }

  public static OkHttpClient getDefaultOkHttpClient(OkHttpClient.Builder okHttpClientBuilder,
      DownloadProgressInterceptor loadingProgressInterceptor) {
    // Static, so it can be called with a builder and an interceptor already in hand. Preconditions
    // turns a null client into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyDocumentsApiModule.INSTANCE.getDefaultOkHttpClient(okHttpClientBuilder, loadingProgressInterceptor));
  }
}
