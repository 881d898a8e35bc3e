/*
 * Builds DialogListViewModel from a RequestExecutor, an ApiService and a DialogListRepository.
 * create() wraps the three providers that the component supplies. Each get() pulls one value from
 * each provider and forwards them to newInstance(), which holds the only constructor call here. A
 * change to the view model's constructor parameters must therefore be mirrored in the fields, the
 * constructor, get() and newInstance(). newInstance() also serves callers that already hold the
 * dependencies and need no providers.
 */
package com.cyvarel.ngbt.android.app.messenger.list;

import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DialogListViewModel: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class DialogListViewModel_Factory implements Factory<DialogListViewModel> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DialogListRepository> repositoryProvider;

  public DialogListViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DialogListRepository> repositoryProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogListViewModel get() {
    // Providers are resolved again on each call, so whether the three arguments are shared or new
    // depends on how each provider is bound.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get(), repositoryProvider.get());
  }

  public static DialogListViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DialogListRepository> repositoryProvider) {
    return new DialogListViewModel_Factory(requestExecutorProvider, apiServiceProvider, repositoryProvider);
  }

  public static DialogListViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService,
      DialogListRepository repository) {
    return new DialogListViewModel(requestExecutor, apiService, repository);
  }
}
