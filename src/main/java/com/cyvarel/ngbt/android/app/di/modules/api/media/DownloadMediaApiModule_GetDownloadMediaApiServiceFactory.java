package com.cyvarel.ngbt.android.app.di.modules.api.media;

import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provision factory for DownloadMediaApiModule.getDownloadMediaApiService(): each get() calls the
 * module with fresh values from its providers; a null result from the module fails at injection
 * time.
 */
public final class DownloadMediaApiModule_GetDownloadMediaApiServiceFactory implements Factory<DownloadMediaApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DownloadMediaApiModule_GetDownloadMediaApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadMediaApiService get() {
    // Each call asks the provider for Retrofit again; this factory keeps no instance between
    // calls.
    return getDownloadMediaApiService(retrofitProvider.get());
  }

  public static DownloadMediaApiModule_GetDownloadMediaApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DownloadMediaApiModule_GetDownloadMediaApiServiceFactory(retrofitProvider);
  }

  public static DownloadMediaApiService getDownloadMediaApiService(Retrofit retrofit) {
    // DownloadMediaApiModule is a Kotlin object whose single INSTANCE builds the service; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DownloadMediaApiModule.INSTANCE.getDownloadMediaApiService(retrofit));
  }
}
