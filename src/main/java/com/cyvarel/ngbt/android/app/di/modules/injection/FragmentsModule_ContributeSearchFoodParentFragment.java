/*
 * Supplies the dagger-android map entry for SearchFoodParentFragment, so injecting that fragment
 * finds a factory instead of failing with no injector bound for its class.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeSearchFoodParentFragment(): declares the
 * SearchFoodParentFragment subcomponent and binds its factory into the AndroidInjector map under
 * SearchFoodParentFragment's class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeSearchFoodParentFragment {
  private FragmentsModule_ContributeSearchFoodParentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchFoodParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFoodParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFoodParentFragmentSubcomponent extends AndroidInjector<SearchFoodParentFragment> {
    /**
     * Its inherited create method binds the fragment instance so the subcomponent can supply it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFoodParentFragment> {
    }
  }
}
