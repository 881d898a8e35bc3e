/*
 * Holds five providers for the dependencies of MyDocumentsViewModel. create() and the constructor
 * only store them, so nothing is looked up until get(). newInstance builds the view model from
 * values already in hand, which lets a caller build one without any providers.
 */
package com.cyvarel.ngbt.android.app.mydocuments;

import com.cyvarel.ngbt.android.app.ResourceProvider;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MyDocumentsViewModel: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class MyDocumentsViewModel_Factory implements Factory<MyDocumentsViewModel> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  private final Provider<DocumentsUploadManager> uploadManagerProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a Provider of
   * ResourceProvider, not the resource provider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MyDocumentsViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<DocumentsUploadManager> uploadManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MyDocumentsViewModel get() {
    // Calling get() twice gives two view models, each with separately resolved dependencies,
    // unless those bindings are scoped.
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get(), documentMapperProvider.get(), uploadManagerProvider.get(), resourceProvider.get());
  }

  public static MyDocumentsViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<DocumentsUploadManager> uploadManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MyDocumentsViewModel_Factory(requestExecutorProvider, apiServiceProvider, documentMapperProvider, uploadManagerProvider, resourceProvider);
  }

  public static MyDocumentsViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService,
      DocumentMapper documentMapper,
      DocumentsUploadManager uploadManager,
      ResourceProvider resourceProvider) {
    return new MyDocumentsViewModel(requestExecutor, apiService, documentMapper, uploadManager, resourceProvider);
  }
}
