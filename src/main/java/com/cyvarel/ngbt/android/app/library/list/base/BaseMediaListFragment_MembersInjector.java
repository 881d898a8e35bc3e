/*
 * Sets the three injectable fields of a BaseMediaListFragment, or of any subclass instance passed
 * in, once the fragment exists. injectMembers() pulls one value from each stored provider and
 * writes it through the matching static inject method. The target fields are assigned directly, so
 * they have to remain accessible from this package.
 */
package com.cyvarel.ngbt.android.app.library.list.base;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseMediaListFragment_MembersInjector implements MembersInjector<BaseMediaListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider;

  private final Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  public BaseMediaListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
                                               Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
                                               Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider) {
    // Only stores the handles; no provider runs until injectMembers() is called.
    this.navigatorProvider = navigatorProvider;
    this.defaultPreviewUtilProvider = defaultPreviewUtilProvider;
    this.defaultHttpHeadersProvider = defaultHttpHeadersProvider;
  }

  public static MembersInjector<BaseMediaListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaLibraryDefaultPreviewUtil> defaultPreviewUtilProvider,
      Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider) {
    return new BaseMediaListFragment_MembersInjector(navigatorProvider, defaultPreviewUtilProvider, defaultHttpHeadersProvider);
  }

  /**
   * Fields are set in a fixed order: navigator, then defaultPreviewUtil, then
   * defaultHttpHeadersProvider. The providers are queried again on every call, so repeated
   * injection overwrites all three fields.
   */
  @Override
  public void injectMembers(BaseMediaListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectDefaultPreviewUtil(instance, defaultPreviewUtilProvider.get());
    injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
  }

  /**
   * Each static inject method can be used on its own with a value already in hand, without going
   * through the providers.
   */
  public static void injectNavigator(BaseMediaListFragment instance,
                                     Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDefaultPreviewUtil(BaseMediaListFragment instance,
                                              MediaLibraryDefaultPreviewUtil defaultPreviewUtil) {
    instance.defaultPreviewUtil = defaultPreviewUtil;
  }

  public static void injectDefaultHttpHeadersProvider(BaseMediaListFragment instance,
                                                      DefaultHttpHeadersProvider defaultHttpHeadersProvider) {
    instance.defaultHttpHeadersProvider = defaultHttpHeadersProvider;
  }
}
