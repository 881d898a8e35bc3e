package com.cyvarel.ngbt.android.app.mydocuments;

import dagger.internal.Factory;

/**
 * Dagger factory for DocumentMapper, which has no dependencies; create() hands out one shared
 * factory instance.
 */
public final class DocumentMapper_Factory implements Factory<DocumentMapper> {
  /**
   * Every get() returns a new mapper. Only the factory itself is shared.
   */
  @Override
  public DocumentMapper get() {
    return newInstance();
  }

  public static DocumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentMapper newInstance() {
    return new DocumentMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs, without
   * locking.
   */
  private static final class InstanceHolder {
    private static final DocumentMapper_Factory INSTANCE = new DocumentMapper_Factory();
  }
}
