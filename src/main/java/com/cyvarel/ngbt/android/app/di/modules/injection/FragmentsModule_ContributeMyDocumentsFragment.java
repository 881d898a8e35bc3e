package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeMyDocumentsFragment(): declares the MyDocumentsFragment
 * subcomponent and binds its factory into the AndroidInjector map under MyDocumentsFragment's
 * class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeMyDocumentsFragment {
  private FragmentsModule_ContributeMyDocumentsFragment() {
  }

  /**
   * Only the exact class MyDocumentsFragment matches this key. A second entry with the same key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyDocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDocumentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyDocumentsFragmentSubcomponent extends AndroidInjector<MyDocumentsFragment> {
    /**
     * create(instance) binds the MyDocumentsFragment into the new graph before inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyDocumentsFragment> {
    }
  }
}
