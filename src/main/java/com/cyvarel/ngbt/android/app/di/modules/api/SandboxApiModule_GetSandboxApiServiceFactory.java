package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provision factory for SandboxApiModule.getSandboxApiService(): each get() calls the module with
 * fresh values from its providers; a null result from the module fails at injection time.
 */
public final class SandboxApiModule_GetSandboxApiServiceFactory implements Factory<SandboxApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SandboxApiModule_GetSandboxApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SandboxApiService get() {
    // A Retrofit is requested on each call, so nothing is cached here; any sharing comes from how
    // the Retrofit binding is scoped.
    return getSandboxApiService(retrofitProvider.get());
  }

  public static SandboxApiModule_GetSandboxApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SandboxApiModule_GetSandboxApiServiceFactory(retrofitProvider);
  }

  public static SandboxApiService getSandboxApiService(Retrofit retrofit) {
    // A null service throws NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(SandboxApiModule.INSTANCE.getSandboxApiService(retrofit));
  }
}
