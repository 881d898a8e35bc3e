/*
 * Fills the injectable fields of a MessengerMediaDownloadService from three providers, following
 * the same pattern as the media download injector. The two inherited fields, the progress
 * publisher and the notification manager, are set through BaseDownloadService_MembersInjector's
 * static setters. The messenger API field is written here. Each injectMembers call pulls a fresh
 * value from every provider. Whether repeated injections share objects depends on the providers'
 * bindings.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ;

import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessengerMediaDownloadService_MembersInjector implements MembersInjector<MessengerMediaDownloadService> {
  private final Provider<ProgressEventPublisher> progressEventPublisherProvider;

  private final Provider<DownloadNotificationManager> notificationManagerProvider;

  private final Provider<MessengerMediaApiService> messengerMediaApiServiceProvider;

  public MessengerMediaDownloadService_MembersInjector(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider,
      Provider<MessengerMediaApiService> messengerMediaApiServiceProvider) {
    this.progressEventPublisherProvider = progressEventPublisherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.messengerMediaApiServiceProvider = messengerMediaApiServiceProvider;
  }

  /**
   * Factory equivalent to the constructor, exposed as the MembersInjector interface so callers
   * need not know the concrete type.
   */
  public static MembersInjector<MessengerMediaDownloadService> create(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider,
      Provider<MessengerMediaApiService> messengerMediaApiServiceProvider) {
    return new MessengerMediaDownloadService_MembersInjector(progressEventPublisherProvider,
        notificationManagerProvider, messengerMediaApiServiceProvider);
  }

  @Override
  public void injectMembers(MessengerMediaDownloadService instance) {
    // Inherited fields are delegated to the base injector instead of being assigned here, which
    // keeps the field writes for BaseDownloadService in its own package.
    BaseDownloadService_MembersInjector.injectProgressEventPublisher(instance, progressEventPublisherProvider.get());
    BaseDownloadService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    injectMessengerMediaApiService(instance, messengerMediaApiServiceProvider.get());
  }

  /**
   * Public and static, so messengerMediaApiService can be set on an existing instance without
   * building an injector or its providers.
   */
  public static void injectMessengerMediaApiService(MessengerMediaDownloadService instance,
      MessengerMediaApiService messengerMediaApiService) {
    instance.messengerMediaApiService = messengerMediaApiService;
  }
}
