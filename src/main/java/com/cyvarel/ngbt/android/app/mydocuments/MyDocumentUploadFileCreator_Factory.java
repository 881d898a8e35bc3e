/*
 * Builds a MyDocumentUploadFileCreator from a Context and a MyDocumentsFileValidator. It can do
 * this through the two providers on each get() call, or directly through newInstance with values
 * the caller already has. create() and the constructor only store the providers, so nothing is
 * looked up until get() runs.
 */
package com.cyvarel.ngbt.android.app.mydocuments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MyDocumentUploadFileCreator: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class MyDocumentUploadFileCreator_Factory implements Factory<MyDocumentUploadFileCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<MyDocumentsFileValidator> uploadingValidatorProvider;

  public MyDocumentUploadFileCreator_Factory(Provider<Context> contextProvider,
      Provider<MyDocumentsFileValidator> uploadingValidatorProvider) {
    this.contextProvider = contextProvider;
    this.uploadingValidatorProvider = uploadingValidatorProvider;
  }

  @Override
  public MyDocumentUploadFileCreator get() {
    // Both providers are asked again on every call. Whether the context and the validator are
    // shared between creators depends only on how they are bound.
    return newInstance(contextProvider.get(), uploadingValidatorProvider.get());
  }

  public static MyDocumentUploadFileCreator_Factory create(Provider<Context> contextProvider,
      Provider<MyDocumentsFileValidator> uploadingValidatorProvider) {
    return new MyDocumentUploadFileCreator_Factory(contextProvider, uploadingValidatorProvider);
  }

  public static MyDocumentUploadFileCreator newInstance(Context context,
      MyDocumentsFileValidator uploadingValidator) {
    return new MyDocumentUploadFileCreator(context, uploadingValidator);
  }
}
