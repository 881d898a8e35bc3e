package com.cyvarel.ngbt.android.app.network;

import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadProgressInterceptor: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class DownloadProgressInterceptor_Factory implements Factory<DownloadProgressInterceptor> {
  private final Provider<ProgressEventPublisher> progressEventProvider;

  public DownloadProgressInterceptor_Factory(Provider<ProgressEventPublisher> progressEventProvider) {
    this.progressEventProvider = progressEventProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    // Each get() makes a new interceptor; whether the publisher is shared depends on how its
    // provider is scoped.
    return newInstance(progressEventProvider.get());
  }

  public static DownloadProgressInterceptor_Factory create(Provider<ProgressEventPublisher> progressEventProvider) {
    return new DownloadProgressInterceptor_Factory(progressEventProvider);
  }

  /**
   * Builds directly from a publisher already at hand, skipping the provider entirely.
   */
  public static DownloadProgressInterceptor newInstance(ProgressEventPublisher progressEventProvider) {
    return new DownloadProgressInterceptor(progressEventProvider);
  }
}
