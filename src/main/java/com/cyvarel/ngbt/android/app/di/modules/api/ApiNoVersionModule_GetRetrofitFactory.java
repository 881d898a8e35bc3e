/*
 * Same wiring as ApiModule_GetRetrofitFactory, but for ApiNoVersionModule and with one difference:
 * the third input is an OkHttpClient.Builder, not a built client, so turning it into a client is
 * left to the module. create() stores five providers. get() resolves Context, ServerManager,
 * builder, call adapter factory and converter factory in that order and passes them to the static
 * getRetrofit, which calls the Kotlin object through ApiNoVersionModule.INSTANCE.
 */
package com.cyvarel.ngbt.android.app.di.modules.api;

import android.content.Context;

import com.cyvarel.ngbt.android.app.server.ServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Provision factory for ApiNoVersionModule.getRetrofit(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class ApiNoVersionModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Hands over the mutable builder itself. Whatever ApiNoVersionModule does to it happens on the
   * instance this provider returned.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiNoVersionModule_GetRetrofitFactory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() asks every provider again and keeps nothing. If one provider throws, the later
    // ones are never asked.
    return getRetrofit(contextProvider.get(), serverManagerProvider.get(), okHttpClientBuilderProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static ApiNoVersionModule_GetRetrofitFactory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiNoVersionModule_GetRetrofitFactory(contextProvider, serverManagerProvider, okHttpClientBuilderProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit getRetrofit(Context context,
      ServerManager serverManager,
      OkHttpClient.Builder okHttpClientBuilder,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    // Static, so it can be called with values already in hand. A null Retrofit from the module
    // becomes a NullPointerException here, not at the later point of use.
    return Preconditions.checkNotNullFromProvides(ApiNoVersionModule.INSTANCE.getRetrofit(context, serverManager, okHttpClientBuilder, callAdapterFactory, converterFactory));
  }
}
