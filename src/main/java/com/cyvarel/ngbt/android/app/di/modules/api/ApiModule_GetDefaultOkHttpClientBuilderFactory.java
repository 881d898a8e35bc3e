/*
 * Supplies an OkHttpClient.Builder that ApiModule assembles from three interceptors: the host one,
 * the headers one and OkHttp's logging interceptor. The component passes three providers to
 * create(). get() resolves them in host, headers, logging order and hands them to the static
 * getDefaultOkHttpClientBuilder, which reaches the Kotlin object through ApiModule.INSTANCE. A
 * builder, not a finished client, is the type that this package's OkHttpClient factories and
 * ApiNoVersionModule's Retrofit factory ask for.
 */
package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provision factory for ApiModule.getDefaultOkHttpClientBuilder(): each get() calls the module with
 * fresh values from its providers; a null result from the module fails at injection time.
 */
public final class ApiModule_GetDefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * These three fields are read only in get(). Each call asks the providers again, so which
   * interceptor instances the builder gets depends on how those providers behave.
   */
  private final Provider<HttpHostInterceptor> httpHostInterceptorProvider;

  private final Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_GetDefaultOkHttpClientBuilderFactory(Provider<HttpHostInterceptor> httpHostInterceptorProvider,
      Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpHostInterceptorProvider = httpHostInterceptorProvider;
    this.httpHeadersInterceptorProvider = httpHeadersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The builder is mutable, and this class keeps no reference to the one it returns. Any sharing
    // between callers comes from ApiModule or from whatever wraps this factory.
    return getDefaultOkHttpClientBuilder(httpHostInterceptorProvider.get(), httpHeadersInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_GetDefaultOkHttpClientBuilderFactory create(Provider<HttpHostInterceptor> httpHostInterceptorProvider,
      Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_GetDefaultOkHttpClientBuilderFactory(httpHostInterceptorProvider, httpHeadersInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder getDefaultOkHttpClientBuilder(HttpHostInterceptor httpHostInterceptor,
      HttpHeadersInterceptor httpHeadersInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A provider that throws stops evaluation before ApiModule is reached, because all three
    // arguments are resolved first.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getDefaultOkHttpClientBuilder(httpHostInterceptor, httpHeadersInterceptor, httpLoggingInterceptor));
  }
}
