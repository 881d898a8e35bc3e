package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeDialogListFragment(): declares the DialogListFragment
 * subcomponent and binds its factory into the AndroidInjector map under DialogListFragment's class,
 * so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeDialogListFragment {
  private FragmentsModule_ContributeDialogListFragment() {
  }

  /**
   * The map matches the exact class only. A subclass is not injected through this entry, and a
   * duplicate DialogListFragment key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogListFragmentSubcomponent extends AndroidInjector<DialogListFragment> {
    /**
     * create(instance) puts the fragment itself into the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogListFragment> {
    }
  }
}
