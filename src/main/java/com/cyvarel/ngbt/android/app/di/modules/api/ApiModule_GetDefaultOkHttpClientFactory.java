package com.cyvarel.ngbt.android.app.di.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provision factory for ApiModule.getDefaultOkHttpClient(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class ApiModule_GetDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApiModule_GetDefaultOkHttpClientFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Asks for a builder on every call, so the client is built from whatever builder the binding
    // hands out at that moment.
    return getDefaultOkHttpClient(okHttpClientBuilderProvider.get());
  }

  public static ApiModule_GetDefaultOkHttpClientFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApiModule_GetDefaultOkHttpClientFactory(okHttpClientBuilderProvider);
  }

  public static OkHttpClient getDefaultOkHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
    // ApiModule's single INSTANCE builds the client; a null result throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getDefaultOkHttpClient(okHttpClientBuilder));
  }
}
