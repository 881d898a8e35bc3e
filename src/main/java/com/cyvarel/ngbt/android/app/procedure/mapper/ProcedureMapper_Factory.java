package com.cyvarel.ngbt.android.app.procedure.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for ProcedureMapper, which has no dependencies; create() hands out one shared
 * factory instance.
 */
public final class ProcedureMapper_Factory implements Factory<ProcedureMapper> {
  @Override
  public ProcedureMapper get() {
    // Every get() still builds a new mapper; only the factory is shared.
    return newInstance();
  }

  public static ProcedureMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcedureMapper newInstance() {
    return new ProcedureMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create(), when the holder class is loaded.
     */
    private static final ProcedureMapper_Factory INSTANCE = new ProcedureMapper_Factory();
  }
}
