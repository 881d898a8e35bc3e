/*
 * Builds HttpHostInterceptor objects for Dagger from a Context and a ServerManager. create() only
 * stores the two providers, and nothing is resolved until get() runs. get() then passes both
 * values to newInstance(), which is the one place that calls the constructor.
 */
package com.cyvarel.ngbt.android.app.network;

import android.content.Context;

import com.cyvarel.ngbt.android.app.server.ServerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HttpHostInterceptor: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class HttpHostInterceptor_Factory implements Factory<HttpHostInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public HttpHostInterceptor_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public HttpHostInterceptor get() {
    return newInstance(contextProvider.get(), serverManagerProvider.get());
  }

  public static HttpHostInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new HttpHostInterceptor_Factory(contextProvider, serverManagerProvider);
  }

  /**
   * Static, so code that already holds a Context and a ServerManager can build the interceptor
   * without going through any provider.
   */
  public static HttpHostInterceptor newInstance(Context context,
      ServerManager serverManager) {
    return new HttpHostInterceptor(context, serverManager);
  }
}
