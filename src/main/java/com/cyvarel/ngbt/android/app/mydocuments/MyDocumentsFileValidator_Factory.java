package com.cyvarel.ngbt.android.app.mydocuments;

import dagger.internal.Factory;

/**
 * Dagger factory for MyDocumentsFileValidator, which has no dependencies; create() hands out one
 * shared factory instance.
 */
public final class MyDocumentsFileValidator_Factory implements Factory<MyDocumentsFileValidator> {
  /**
   * Every get() returns a new validator. Only the factory is shared.
   */
  @Override
  public MyDocumentsFileValidator get() {
    return newInstance();
  }

  public static MyDocumentsFileValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDocumentsFileValidator newInstance() {
    return new MyDocumentsFileValidator();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs, without
   * locking.
   */
  private static final class InstanceHolder {
    private static final MyDocumentsFileValidator_Factory INSTANCE = new MyDocumentsFileValidator_Factory();
  }
}
