/*
 * Supplies the Retrofit that MyDocumentsApiModule builds from a Context, the ServerManager, a
 * finished OkHttpClient, a call adapter factory and a converter factory. The constructor and
 * create() only store the providers. get() resolves them in that order and passes them to the
 * static getRetrofit, which calls the Kotlin object through MyDocumentsApiModule.INSTANCE.
 * MyDocumentsApiModule_GetDefaultOkHttpClientFactory in this package produces the OkHttpClient
 * type this factory asks for.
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
 * Provision factory for MyDocumentsApiModule.getRetrofit(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class MyDocumentsApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * A built client. The component decides which OkHttpClient binding fills this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public MyDocumentsApiModule_GetRetrofitFactory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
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
    // Every call resolves all five providers again. An exception from one stops the later ones and
    // the module call.
    return getRetrofit(contextProvider.get(), serverManagerProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static MyDocumentsApiModule_GetRetrofitFactory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new MyDocumentsApiModule_GetRetrofitFactory(contextProvider, serverManagerProvider, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit getRetrofit(Context context,
      ServerManager serverManager,
      OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    // Static, so it can be called with the five values already in hand, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(MyDocumentsApiModule.INSTANCE.getRetrofit(context, serverManager, okHttpClient, callAdapterFactory, converterFactory));
  }
}
