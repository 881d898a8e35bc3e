/*
 * Fills MediaLibraryParentFragment's injected member. injectMembers takes a value from the
 * provider and hands it to the static setter, which writes visualTagProvider on the given
 * fragment. The provider is stored once at construction and asked again on every injectMembers
 * call. Whether fragments share one VisualTagProvider therefore depends on that provider.
 */
package com.cyvarel.ngbt.android.app.library;

import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field visualTagProvider of MediaLibraryParentFragment by direct assignment, so
 * it must not be private.
 */
public final class MediaLibraryParentFragment_MembersInjector implements MembersInjector<MediaLibraryParentFragment> {
  private final Provider<VisualTagProvider> visualTagProviderProvider;

  public MediaLibraryParentFragment_MembersInjector(Provider<VisualTagProvider> visualTagProviderProvider) {
    this.visualTagProviderProvider = visualTagProviderProvider;
  }

  public static MembersInjector<MediaLibraryParentFragment> create(Provider<VisualTagProvider> visualTagProviderProvider) {
    return new MediaLibraryParentFragment_MembersInjector(visualTagProviderProvider);
  }

  @Override
  public void injectMembers(MediaLibraryParentFragment instance) {
    injectVisualTagProvider(instance, visualTagProviderProvider.get());
  }

  public static void injectVisualTagProvider(MediaLibraryParentFragment instance, VisualTagProvider visualTagProvider) {
    instance.visualTagProvider = visualTagProvider;
  }
}
