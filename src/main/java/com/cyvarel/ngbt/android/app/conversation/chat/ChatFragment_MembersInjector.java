/*
 * Dagger members injector that fills three fields on a ChatFragment that already exists: the
 * Android injector and the view-model factory, which are set through their base-class injectors,
 * and the fragment's own user preference. It calls the static inject methods of
 * DaggerFragment_MembersInjector and ViewModelFragment_MembersInjector instead of writing those
 * inherited fields itself.
 */
package com.cyvarel.ngbt.android.app.conversation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public ChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new ChatFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The fields are set from superclass to subclass, with the fragment's own field last. Each
    // value is taken from its provider again every time injectMembers runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(ChatFragment instance, UserPreference userPreference) {
    // Writes the field directly, so userPreference must stay visible from this package.
    instance.userPreference = userPreference;
  }
}
