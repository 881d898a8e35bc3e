/*
 * Stores providers for the Android injector and the Navigator, and injectMembers() resolves each
 * one once per call and writes the results into the given fragment. injectNavigator() assigns the
 * field directly, so MessagesTabFragment.navigator must stay a non-private lateinit field that
 * this class can reach. A component may also call injectNavigator() alone with a Navigator it
 * already holds.
 */
package com.cyvarel.ngbt.android.app.messenger.tab;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of MessagesTabFragment: the inherited ones through the base classes'
 * injectors first, then its own navigator.
 */
public final class MessagesTabFragment_MembersInjector implements MembersInjector<MessagesTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public MessagesTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MessagesTabFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new MessagesTabFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MessagesTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MessagesTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
