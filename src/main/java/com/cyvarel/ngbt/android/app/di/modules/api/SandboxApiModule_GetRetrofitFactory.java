/*
 * Supplies the Retrofit that SandboxApiModule builds from only three inputs: a built OkHttpClient,
 * a call adapter factory and a converter factory. Unlike the other Retrofit factories in this
 * package, it needs no Context or ServerManager. get() resolves the three providers in that order
 * and passes the values to the static getRetrofit, which calls the Kotlin object through
 * SandboxApiModule.INSTANCE.
 */
package com.cyvarel.ngbt.android.app.di.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Provision factory for SandboxApiModule.getRetrofit(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class SandboxApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  /**
   * Asked on each get(), so this factory reuses a client only if the provider itself returns the
   * same one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public SandboxApiModule_GetRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static SandboxApiModule_GetRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new SandboxApiModule_GetRetrofitFactory(okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit getRetrofit(OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    // Static, so it can be called with the three values already in hand. A null from the module
    // becomes a NullPointerException thrown here.
    return Preconditions.checkNotNullFromProvides(SandboxApiModule.INSTANCE.getRetrofit(okHttpClient, callAdapterFactory, converterFactory));
  }
}
