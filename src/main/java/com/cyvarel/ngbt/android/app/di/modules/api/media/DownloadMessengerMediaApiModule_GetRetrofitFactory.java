/*
 * Assembles the Retrofit for messenger media downloads. get() pulls a Context, an OkHttpClient, a
 * call adapter factory and a converter factory from four providers. It passes them to
 * DownloadMessengerMediaApiModule.getRetrofit through the module's INSTANCE singleton. The static
 * getRetrofit lets a caller that already holds the four values skip the providers, and both paths
 * share one null check.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Provision factory for DownloadMessengerMediaApiModule.getRetrofit(): each get() calls the module
 * with fresh values from its providers; a null result from the module fails at injection time.
 */
public final class DownloadMessengerMediaApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  /**
   * The four providers are stored unchanged and read only in get(), so nothing is resolved when
   * the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public DownloadMessengerMediaApiModule_GetRetrofitFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // client, call adapter, converter. An exception from one means the later ones are never asked.
    return getRetrofit(contextProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static DownloadMessengerMediaApiModule_GetRetrofitFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new DownloadMessengerMediaApiModule_GetRetrofitFactory(contextProvider, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit getRetrofit(Context context,
      OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    // A null Retrofit from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(DownloadMessengerMediaApiModule.INSTANCE.getRetrofit(context, okHttpClient, callAdapterFactory, converterFactory));
  }
}
