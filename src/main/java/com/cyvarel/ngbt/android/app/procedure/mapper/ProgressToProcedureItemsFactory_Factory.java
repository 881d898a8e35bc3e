/*
 * get() builds a new items factory through newInstance on each call; only this factory object
 * itself is shared.
 */
package com.cyvarel.ngbt.android.app.procedure.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for ProgressToProcedureItemsFactory, which has no dependencies; create() hands out
 * one shared factory instance.
 */
public final class ProgressToProcedureItemsFactory_Factory implements Factory<ProgressToProcedureItemsFactory> {
  @Override
  public ProgressToProcedureItemsFactory get() {
    return newInstance();
  }

  public static ProgressToProcedureItemsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressToProcedureItemsFactory newInstance() {
    return new ProgressToProcedureItemsFactory();
  }

  /**
   * The JVM initialises this nested holder on the first create() call, which builds the shared
   * instance once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProgressToProcedureItemsFactory_Factory INSTANCE = new ProgressToProcedureItemsFactory_Factory();
  }
}
