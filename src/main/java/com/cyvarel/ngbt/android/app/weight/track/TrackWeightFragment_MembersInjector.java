/*
 * Sets TrackWeightFragment's navigator from a Provider. create and the constructor keep the
 * provider, and injectMembers asks it for a Navigator and passes that to the static
 * injectNavigator, which assigns the field.
 */
package com.cyvarel.ngbt.android.app.weight.track;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of TrackWeightFragment by direct assignment, so it must not be
 * private.
 */
public final class TrackWeightFragment_MembersInjector implements MembersInjector<TrackWeightFragment> {
  private final Provider<Navigator> navigatorProvider;

  public TrackWeightFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackWeightFragment> create(Provider<Navigator> navigatorProvider) {
    return new TrackWeightFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TrackWeightFragment instance) {
    // get() runs on every injection, so each instance gets whatever the provider returns at that
    // moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(TrackWeightFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
