package com.cyvarel.ngbt.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provision factory for NetworkModule.getHttpLoggingInterceptor(): each get() calls the module; a
 * null result from the module fails at injection time.
 */
public final class NetworkModule_GetHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every get() runs the module method again. A logging level set on one returned interceptor
    // carries over only if the module returns the same object.
    return getHttpLoggingInterceptor(module);
  }

  public static NetworkModule_GetHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_GetHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor(NetworkModule instance) {
    // A null interceptor throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getHttpLoggingInterceptor());
  }
}
