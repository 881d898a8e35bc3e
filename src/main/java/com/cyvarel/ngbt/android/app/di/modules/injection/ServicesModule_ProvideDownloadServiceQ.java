package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for ServicesModule.provideDownloadServiceQ(): declares the MediaDownloadService
 * subcomponent and binds its factory into the AndroidInjector map under MediaDownloadService's
 * class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.class
)
public abstract class ServicesModule_ProvideDownloadServiceQ {
  private ServicesModule_ProvideDownloadServiceQ() {
  }

  /**
   * Keyed by MediaDownloadService's exact class, separate from MessengerMediaDownloadService's
   * entry. A duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaDownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaDownloadServiceSubcomponent.Factory builder);

  /**
   * A fresh child subcomponent is built per injection, and create(instance) binds the service into
   * it before inject runs.
   */
  @Subcomponent
  public interface MediaDownloadServiceSubcomponent extends AndroidInjector<MediaDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaDownloadService> {
    }
  }
}
