package com.cyvarel.ngbt.android.app.diary.search;

import dagger.internal.Factory;

/**
 * Dagger factory for SearchFoodDataSource, which has no dependencies; create() hands out one shared
 * factory instance.
 */
public final class SearchFoodDataSource_Factory implements Factory<SearchFoodDataSource> {
  @Override
  public SearchFoodDataSource get() {
    // Each call makes a new SearchFoodDataSource; this factory shares none.
    return newInstance();
  }

  public static SearchFoodDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFoodDataSource newInstance() {
    return new SearchFoodDataSource();
  }

  /**
   * The holder class is loaded on the first create(), so the one factory is made lazily by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SearchFoodDataSource_Factory INSTANCE = new SearchFoodDataSource_Factory();
  }
}
