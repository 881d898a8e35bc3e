/*
 * Dagger factory that yields the Retrofit instance for media downloads. get() pulls a Context,
 * ServerManager, OkHttpClient, CallAdapter.Factory and Converter.Factory from its five providers
 * and hands them, in that order, to the static getRetrofit. That method delegates to
 * DownloadMediaApiModule.INSTANCE and throws a NullPointerException if the module returns null.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media;

import android.content.Context;

import com.cyvarel.ngbt.android.app.server.ServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DownloadMediaApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  /**
   * One provider per parameter of the module method; none of them is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public DownloadMediaApiModule_GetRetrofitFactory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All five providers are queried on each call before the module method runs, so an exception
    // from any provider aborts the build.
    return getRetrofit(contextProvider.get(), serverManagerProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static DownloadMediaApiModule_GetRetrofitFactory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new DownloadMediaApiModule_GetRetrofitFactory(contextProvider, serverManagerProvider, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a component or test can build the Retrofit
   * without wrapping values in providers.
   */
  public static Retrofit getRetrofit(Context context, ServerManager serverManager,
      OkHttpClient okHttpClient, CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(DownloadMediaApiModule.INSTANCE.getRetrofit(context, serverManager, okHttpClient, callAdapterFactory, converterFactory));
  }
}
