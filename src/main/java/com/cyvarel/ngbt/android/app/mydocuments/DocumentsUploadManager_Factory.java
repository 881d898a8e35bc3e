/*
 * Builds DocumentsUploadManager from six dependencies: a Context, a ResourceProvider, a
 * RequestExecutor, a MyDocumentsService, a JsonMapper and a MyDocumentUploadFileCreator. create()
 * keeps the six providers supplied by the component. Each get() resolves all six in that order and
 * forwards them to newInstance(), the single constructor call here. The argument order is the
 * contract with the manager's constructor. Because all six types differ, a mismatch in order
 * between this class and the constructor shows up as a compile error rather than as swapped
 * values.
 */
package com.cyvarel.ngbt.android.app.mydocuments;

import android.content.Context;

import com.cyvarel.ngbt.android.app.ResourceProvider;
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DocumentsUploadManager: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class DocumentsUploadManager_Factory implements Factory<DocumentsUploadManager> {
  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider of ResourceProvider, not a ResourceProvider, although its name
   * lacks the Provider suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  /**
   * The MyDocumentsService provider is stored under the name apiServiceProvider, matching the
   * constructor parameter apiService.
   */
  private final Provider<MyDocumentsService> apiServiceProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<MyDocumentUploadFileCreator> uploadingFileModelCreatorProvider;

  public DocumentsUploadManager_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<MyDocumentsService> apiServiceProvider,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<MyDocumentUploadFileCreator> uploadingFileModelCreatorProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.uploadingFileModelCreatorProvider = uploadingFileModelCreatorProvider;
  }

  @Override
  public DocumentsUploadManager get() {
    // Every call returns a new manager with freshly resolved dependencies, unless the component
    // scopes the binding.
    return newInstance(contextProvider.get(), resourceProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get(), jsonMapperProvider.get(), uploadingFileModelCreatorProvider.get());
  }

  public static DocumentsUploadManager_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<MyDocumentsService> apiServiceProvider,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<MyDocumentUploadFileCreator> uploadingFileModelCreatorProvider) {
    return new DocumentsUploadManager_Factory(contextProvider, resourceProvider, requestExecutorProvider, apiServiceProvider, jsonMapperProvider, uploadingFileModelCreatorProvider);
  }

  public static DocumentsUploadManager newInstance(Context context,
      ResourceProvider resourceProvider,
      RequestExecutor requestExecutor,
      MyDocumentsService apiService,
      JsonMapper jsonMapper,
      MyDocumentUploadFileCreator uploadingFileModelCreator) {
    return new DocumentsUploadManager(context, resourceProvider, requestExecutor, apiService, jsonMapper, uploadingFileModelCreator);
  }
}
