/*
 * Lets Dagger build FertilligenceTileContentProvider without inputs. create() always returns the
 * same factory, and every get() or newInstance() builds a new provider with its two tiles.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import dagger.internal.Factory;

/**
 * Dagger factory for FertilligenceTileContentProvider, which has no dependencies; create() hands
 * out one shared factory instance.
 */
public final class FertilligenceTileContentProvider_Factory implements Factory<FertilligenceTileContentProvider> {
  @Override
  public FertilligenceTileContentProvider get() {
    return newInstance();
  }

  public static FertilligenceTileContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FertilligenceTileContentProvider newInstance() {
    return new FertilligenceTileContentProvider();
  }

  /**
   * Loaded only on the first create(), which builds the single factory lazily.
   */
  private static final class InstanceHolder {
    private static final FertilligenceTileContentProvider_Factory INSTANCE = new FertilligenceTileContentProvider_Factory();
  }
}
