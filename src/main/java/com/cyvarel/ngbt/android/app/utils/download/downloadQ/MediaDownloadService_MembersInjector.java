/*
 * Fills the injectable fields of a MediaDownloadService from three providers, which are held for
 * the injector's lifetime. injectMembers takes one value from each provider. It passes the
 * progress publisher and the notification manager to the static setters of
 * BaseDownloadService_MembersInjector, which write the inherited fields, and then writes the media
 * API field itself. The providers are asked again on every call, so whether instances are shared
 * depends on how each provider is bound.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ;

import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDownloadService_MembersInjector implements MembersInjector<MediaDownloadService> {
  private final Provider<ProgressEventPublisher> progressEventPublisherProvider;

  private final Provider<DownloadNotificationManager> notificationManagerProvider;

  private final Provider<DownloadMediaApiService> downloadMediaApiServiceProvider;

  public MediaDownloadService_MembersInjector(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider,
      Provider<DownloadMediaApiService> downloadMediaApiServiceProvider) {
    this.progressEventPublisherProvider = progressEventPublisherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.downloadMediaApiServiceProvider = downloadMediaApiServiceProvider;
  }

  /**
   * Static factory that does the same as the public constructor, but returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<MediaDownloadService> create(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider,
      Provider<DownloadMediaApiService> downloadMediaApiServiceProvider) {
    return new MediaDownloadService_MembersInjector(progressEventPublisherProvider,
        notificationManagerProvider, downloadMediaApiServiceProvider);
  }

  @Override
  public void injectMembers(MediaDownloadService instance) {
    // Reuses the base injector's static setters, so the inherited fields are written in one place
    // for every subclass.
    BaseDownloadService_MembersInjector.injectProgressEventPublisher(instance, progressEventPublisherProvider.get());
    BaseDownloadService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    injectDownloadMediaApiService(instance, downloadMediaApiServiceProvider.get());
  }

  public static void injectDownloadMediaApiService(MediaDownloadService instance,
      DownloadMediaApiService downloadMediaApiService) {
    // This is a direct field write, so downloadMediaApiService must be at least package-visible in
    // MediaDownloadService, which is in this same package.
    instance.downloadMediaApiService = downloadMediaApiService;
  }
}
