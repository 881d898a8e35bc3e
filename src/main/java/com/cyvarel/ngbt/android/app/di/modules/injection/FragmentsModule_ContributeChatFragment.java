package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeChatFragment(): declares the ChatFragment subcomponent
 * and binds its factory into the AndroidInjector map under ChatFragment's class, so
 * AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeChatFragment {
  private FragmentsModule_ContributeChatFragment() {
  }

  /**
   * Exact-class key: subclasses of ChatFragment are not matched, and a second ChatFragment entry
   * in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    /**
     * create(instance) binds the fragment into the new subcomponent before inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
