/*
 * Sets the injected fields of a SearchFoodParentFragment from three providers. create keeps the
 * providers, and injectMembers runs on each fragment and asks every provider for a value at that
 * moment. It does not set the inherited fields itself but hands them to the static setters of the
 * base classes' injectors.
 */
package com.cyvarel.ngbt.android.app.diary.search;

import androidx.lifecycle.ViewModelProvider;

import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of SearchFoodParentFragment: the inherited ones through the base
 * classes' injectors first, then its own navigator.
 */
public final class SearchFoodParentFragment_MembersInjector implements MembersInjector<SearchFoodParentFragment> {
  /**
   * The providers are kept rather than their values. Each injectMembers call gets whatever the
   * provider returns then, and the binding's scope decides whether that is new or shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchFoodParentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SearchFoodParentFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchFoodParentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SearchFoodParentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * This is public and static so navigator can be set without building this injector, the same way
   * injectMembers calls the base classes' setters. It writes the field directly, so navigator has
   * to stay visible to this package.
   */
  public static void injectNavigator(SearchFoodParentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
