package com.cyvarel.ngbt.android.app.di.modules.api;

import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provision factory for MyDocumentsApiModule.getDownloadMediaApiService(): each get() calls the
 * module with fresh values from its providers; a null result from the module fails at injection
 * time.
 */
public final class MyDocumentsApiModule_GetDownloadMediaApiServiceFactory implements Factory<MyDocumentsService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyDocumentsApiModule_GetDownloadMediaApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDocumentsService get() {
    // Each call asks for Retrofit again, so the service is not cached here.
    return getDownloadMediaApiService(retrofitProvider.get());
  }

  public static MyDocumentsApiModule_GetDownloadMediaApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyDocumentsApiModule_GetDownloadMediaApiServiceFactory(retrofitProvider);
  }

  public static MyDocumentsService getDownloadMediaApiService(Retrofit retrofit) {
    // MyDocumentsApiModule is a Kotlin object; its single INSTANCE creates the service, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyDocumentsApiModule.INSTANCE.getDownloadMediaApiService(retrofit));
  }
}
