/*
 * Lets the Dagger component build ConversationMessagesRepository. create wraps the two providers,
 * and get pulls one RequestExecutor and one ApiService and passes them through newInstance to the
 * @Inject constructor. newInstance can also be called directly by code that already holds both
 * dependencies.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.repository;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConversationMessagesRepository: each get() resolves the providers in
 * constructor order and builds a new instance; any scoping is added by the component.
 */
public final class ConversationMessagesRepository_Factory implements Factory<ConversationMessagesRepository> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ConversationMessagesRepository_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversationMessagesRepository get() {
    // Nothing is cached here, so each get() returns a separate repository unless the component
    // scopes this binding.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static ConversationMessagesRepository_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ConversationMessagesRepository_Factory(requestExecutorProvider, apiServiceProvider);
  }

  public static ConversationMessagesRepository newInstance(RequestExecutor requestExecutor,
      ApiService apiService) {
    return new ConversationMessagesRepository(requestExecutor, apiService);
  }
}
