/*
 * Lets the Dagger component build MessageAttachmentsViewModel. create wraps the two providers, and
 * get pulls one value from each and passes them through newInstance to the @Inject constructor.
 * Code that already holds a RequestExecutor and an ApiService can call newInstance directly and
 * skip the providers.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessageAttachmentsViewModel: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class MessageAttachmentsViewModel_Factory implements Factory<MessageAttachmentsViewModel> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MessageAttachmentsViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageAttachmentsViewModel get() {
    // Nothing is cached here, so two get() calls return two separate view models.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static MessageAttachmentsViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MessageAttachmentsViewModel_Factory(requestExecutorProvider, apiServiceProvider);
  }

  public static MessageAttachmentsViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService) {
    return new MessageAttachmentsViewModel(requestExecutor, apiService);
  }
}
