/*
 * Sets the two fields that BaseDownloadService declares, each taken from a provider when
 * injectMembers runs. injectMembers covers a plain BaseDownloadService. Its two public static
 * setters are also called by the media and messenger download service injectors, so the inherited
 * fields of those subclasses are assigned only through this class.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ.base;

import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDownloadService_MembersInjector implements MembersInjector<BaseDownloadService> {
  private final Provider<ProgressEventPublisher> progressEventPublisherProvider;

  private final Provider<DownloadNotificationManager> notificationManagerProvider;

  public BaseDownloadService_MembersInjector(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider) {
    this.progressEventPublisherProvider = progressEventPublisherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<BaseDownloadService> create(
      Provider<ProgressEventPublisher> progressEventPublisherProvider,
      Provider<DownloadNotificationManager> notificationManagerProvider) {
    return new BaseDownloadService_MembersInjector(progressEventPublisherProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseDownloadService instance) {
    injectProgressEventPublisher(instance, progressEventPublisherProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Public and static so that injectors in the downloadQ package can set the inherited field
   * without holding an instance of this injector.
   */
  public static void injectProgressEventPublisher(BaseDownloadService instance,
      ProgressEventPublisher progressEventPublisher) {
    instance.progressEventPublisher = progressEventPublisher;
  }

  public static void injectNotificationManager(BaseDownloadService instance,
      DownloadNotificationManager notificationManager) {
    // Direct assignment, so notificationManager needs no more than package visibility in
    // BaseDownloadService, which shares this package.
    instance.notificationManager = notificationManager;
  }
}
