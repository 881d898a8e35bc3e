package com.cyvarel.ngbt.android.app.di.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provision factory for SandboxApiModule.getOkHttpClient(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class SandboxApiModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Only the logging interceptor is taken. This client does not depend on the OkHttpClient.Builder
   * binding that carries the host and headers interceptors.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SandboxApiModule_GetOkHttpClientFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static SandboxApiModule_GetOkHttpClientFactory create(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SandboxApiModule_GetOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient getOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    // SandboxApiModule is a Kotlin object; a null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SandboxApiModule.INSTANCE.getOkHttpClient(httpLoggingInterceptor));
  }
}
