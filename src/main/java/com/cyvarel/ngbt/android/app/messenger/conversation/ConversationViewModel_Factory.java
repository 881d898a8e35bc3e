/*
 * Lets the Dagger component build ConversationViewModel. create wraps the three providers, and get
 * pulls one value from each, in the order RequestExecutor, ApiService,
 * ConversationMessagesRepository, then passes them through newInstance to the @Inject constructor.
 * Code that already holds the three dependencies can call newInstance directly.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation;

import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConversationViewModel: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConversationMessagesRepository> repositoryProvider;

  public ConversationViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ConversationMessagesRepository> repositoryProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Nothing is cached here, so each call builds a new view model with a fresh repository, unless
    // the component scopes that provider.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get(), repositoryProvider.get());
  }

  public static ConversationViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ConversationMessagesRepository> repositoryProvider) {
    return new ConversationViewModel_Factory(requestExecutorProvider, apiServiceProvider, repositoryProvider);
  }

  public static ConversationViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService,
      ConversationMessagesRepository repository) {
    return new ConversationViewModel(requestExecutor, apiService, repository);
  }
}
