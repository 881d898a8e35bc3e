/*
 * get() delegates to newInstance(), so every call constructs a new provider; only the factory
 * object itself is shared.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import dagger.internal.Factory;

/**
 * Dagger factory for ProcedureInfoTileContentProvider, which has no dependencies; create() hands
 * out one shared factory instance.
 */
public final class ProcedureInfoTileContentProvider_Factory implements Factory<ProcedureInfoTileContentProvider> {
  @Override
  public ProcedureInfoTileContentProvider get() {
    return newInstance();
  }

  public static ProcedureInfoTileContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcedureInfoTileContentProvider newInstance() {
    return new ProcedureInfoTileContentProvider();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder, which is the first create() call,
   * and class initialization is thread-safe, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ProcedureInfoTileContentProvider_Factory INSTANCE = new ProcedureInfoTileContentProvider_Factory();
  }
}
