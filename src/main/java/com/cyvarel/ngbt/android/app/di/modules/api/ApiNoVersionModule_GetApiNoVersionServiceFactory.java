package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provision factory for ApiNoVersionModule.getApiNoVersionService(): each get() calls the module
 * with fresh values from its providers; a null result from the module fails at injection time.
 */
public final class ApiNoVersionModule_GetApiNoVersionServiceFactory implements Factory<ApiNoVersionService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiNoVersionModule_GetApiNoVersionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiNoVersionService get() {
    // A Retrofit is requested on every get(), so the service is created against whatever the
    // Retrofit binding yields at that moment.
    return getApiNoVersionService(retrofitProvider.get());
  }

  public static ApiNoVersionModule_GetApiNoVersionServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiNoVersionModule_GetApiNoVersionServiceFactory(retrofitProvider);
  }

  public static ApiNoVersionService getApiNoVersionService(Retrofit retrofit) {
    // ApiNoVersionModule is a Kotlin object; a null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiNoVersionModule.INSTANCE.getApiNoVersionService(retrofit));
  }
}
