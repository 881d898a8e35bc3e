package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeConversationFragment(): declares the ConversationFragment
 * subcomponent and binds its factory into the AndroidInjector map under ConversationFragment's
 * class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeConversationFragment {
  private FragmentsModule_ContributeConversationFragment() {
  }

  /**
   * Keyed by exact class. A ConversationFragment subclass finds no factory, and a duplicate key
   * for ConversationFragment fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationFragmentSubcomponent.Factory builder);

  /**
   * Built fresh on every injection as a child of the including component, so it inherits that
   * component's bindings.
   */
  @Subcomponent
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationFragment> {
    }
  }
}
