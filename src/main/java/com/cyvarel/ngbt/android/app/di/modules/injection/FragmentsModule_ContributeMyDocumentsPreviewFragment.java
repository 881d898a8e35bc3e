/*
 * Makes MyDocumentsPreviewFragment injectable through dagger-android. The dispatcher finds the
 * bound factory by the fragment's class, calls create with the instance, and the new subcomponent
 * fills its @Inject members.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeMyDocumentsPreviewFragment(): declares the
 * MyDocumentsPreviewFragment subcomponent and binds its factory into the AndroidInjector map under
 * MyDocumentsPreviewFragment's class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeMyDocumentsPreviewFragment {
  private FragmentsModule_ContributeMyDocumentsPreviewFragment() {
  }

  /**
   * Lookup uses the exact runtime class, so a subclass would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MyDocumentsPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDocumentsPreviewFragmentSubcomponent.Factory builder);

  /**
   * Members injection comes from the inherited inject method. With no modules listed, the
   * subcomponent sees only parent bindings.
   */
  @Subcomponent
  public interface MyDocumentsPreviewFragmentSubcomponent extends AndroidInjector<MyDocumentsPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyDocumentsPreviewFragment> {
    }
  }
}
