/*
 * Registers an injector for ProgressToProcedureInfoFragment. The subcomponent listed on @Module is
 * reached only through the factory bound below, which is found by the fragment's class when
 * injection is requested.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeProgressToProcedureInfoFragment(): declares the
 * ProgressToProcedureInfoFragment subcomponent and binds its factory into the AndroidInjector map
 * under ProgressToProcedureInfoFragment's class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeProgressToProcedureInfoFragment {
  /**
   * Blocks instantiation; the class exists only for its annotations.
   */
  private FragmentsModule_ContributeProgressToProcedureInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProgressToProcedureInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgressToProcedureInfoFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and without modules, so each injection builds a new subcomponent that relies wholly
   * on parent bindings.
   */
  @Subcomponent
  public interface ProgressToProcedureInfoFragmentSubcomponent extends AndroidInjector<ProgressToProcedureInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgressToProcedureInfoFragment> {
    }
  }
}
