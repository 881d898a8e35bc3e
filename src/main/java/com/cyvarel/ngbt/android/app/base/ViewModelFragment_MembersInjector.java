/*
 * Implements Dagger's MembersInjector for ViewModelFragment from two providers, one for the
 * dispatching Android injector and one for the ViewModel factory. Nothing is read from the
 * providers until injectMembers runs, so each injection takes whatever they yield at that moment.
 * The static create and injectViewModelFactory let callers build the injector or set the factory
 * without holding an instance of this class.
 */
package com.cyvarel.ngbt.android.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyvarel.ngbt.android.app.utils.livedata.LiveDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of ViewModelFragment: the inherited ones through the base classes'
 * injectors first, then its own viewModelFactory.
 */
public final class ViewModelFragment_MembersInjector<VM extends BaseViewModel<? extends LiveDataStore>, B extends ViewDataBinding> implements MembersInjector<ViewModelFragment<VM, B>> {
  /**
   * Yields the injector that DaggerFragment's own members injector stores on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel<? extends LiveDataStore>, B extends ViewDataBinding> MembersInjector<ViewModelFragment<VM, B>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewModelFragment<VM, B> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel<? extends LiveDataStore>, B extends ViewDataBinding> void injectViewModelFactory(ViewModelFragment<VM, B> instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible from this package; the
    // value is assigned as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
