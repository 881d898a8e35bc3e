package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provision factory for ApiModule.getApiService(): each get() calls the module with fresh values
 * from its providers; a null result from the module fails at injection time.
 */
public final class ApiModule_GetApiServiceFactory implements Factory<ApiService> {
  /**
   * Retrofit is resolved per get() rather than at construction, so building this factory does not
   * create Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(retrofitProvider.get());
  }

  public static ApiModule_GetApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetApiServiceFactory(retrofitProvider);
  }

  public static ApiService getApiService(Retrofit retrofit) {
    // ApiModule is a Kotlin object, so its single INSTANCE serves every call; a null service
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getApiService(retrofit));
  }
}
