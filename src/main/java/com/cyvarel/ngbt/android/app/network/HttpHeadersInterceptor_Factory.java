package com.cyvarel.ngbt.android.app.network;

import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HttpHeadersInterceptor: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class HttpHeadersInterceptor_Factory implements Factory<HttpHeadersInterceptor> {
  private final Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  public HttpHeadersInterceptor_Factory(Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider) {
    this.defaultHttpHeadersProvider = defaultHttpHeadersProvider;
  }

  @Override
  public HttpHeadersInterceptor get() {
    // Each get() asks the provider again and builds a new interceptor around what it returns.
    return newInstance(defaultHttpHeadersProvider.get());
  }

  public static HttpHeadersInterceptor_Factory create(Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider) {
    return new HttpHeadersInterceptor_Factory(defaultHttpHeadersProvider);
  }

  /**
   * Builds from a headers provider already at hand, without going through a Provider.
   */
  public static HttpHeadersInterceptor newInstance(DefaultHttpHeadersProvider defaultHttpHeadersProvider) {
    return new HttpHeadersInterceptor(defaultHttpHeadersProvider);
  }
}
