/*
 * Builds ChatViewModel objects for the dependency graph from three providers of its constructor
 * arguments. get() resolves all three and passes them to newInstance, which is also the direct
 * route when the dependencies are already in hand; create only wraps the providers, so nothing is
 * resolved before the first get().
 */
package com.cyvarel.ngbt.android.app.conversation.chat;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatViewModel: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ChatViewModel_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    // The providers are stored unresolved; none of them is asked for a value until get() runs.
    this.preferenceProvider = preferenceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatViewModel get() {
    // All three providers are read again on every call, so two get() calls always give two view
    // models, whose dependencies may be shared or not depending on how each provider behaves.
    return newInstance(preferenceProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<PreferenceProvider> preferenceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    // Same result as calling the constructor; it lets a caller build the factory without naming
    // the class with new.
    return new ChatViewModel_Factory(preferenceProvider, requestExecutorProvider, apiServiceProvider);
  }

  public static ChatViewModel newInstance(PreferenceProvider preferenceProvider,
      RequestExecutor requestExecutor,
      ApiService apiService) {
    // Takes finished objects, so a caller or a test can build a view model without any provider.
    return new ChatViewModel(preferenceProvider, requestExecutor, apiService);
  }
}
