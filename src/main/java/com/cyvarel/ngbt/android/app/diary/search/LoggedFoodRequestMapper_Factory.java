package com.cyvarel.ngbt.android.app.diary.search;

import dagger.internal.Factory;

/**
 * Dagger factory for LoggedFoodRequestMapper, which has no dependencies; create() hands out one
 * shared factory instance.
 */
public final class LoggedFoodRequestMapper_Factory implements Factory<LoggedFoodRequestMapper> {
  @Override
  public LoggedFoodRequestMapper get() {
    // Each call makes a new LoggedFoodRequestMapper; this factory shares none.
    return newInstance();
  }

  public static LoggedFoodRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggedFoodRequestMapper newInstance() {
    return new LoggedFoodRequestMapper();
  }

  /**
   * The holder class is loaded on the first create(), so the one factory is made lazily by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final LoggedFoodRequestMapper_Factory INSTANCE = new LoggedFoodRequestMapper_Factory();
  }
}
