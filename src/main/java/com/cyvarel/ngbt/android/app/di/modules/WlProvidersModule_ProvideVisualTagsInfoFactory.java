/*
 * Wraps WlProvidersModule's VisualTagProvider method as a Dagger Factory that needs no other
 * dependency. create() and the constructor only store the module, and each get() goes back to it.
 */
package com.cyvarel.ngbt.android.app.di.modules;

import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provision factory for WlProvidersModule.provideVisualTagsInfo(): each get() calls the module; a
 * null result from the module fails at injection time.
 */
public final class WlProvidersModule_ProvideVisualTagsInfoFactory implements Factory<VisualTagProvider> {
  private final WlProvidersModule module;

  public WlProvidersModule_ProvideVisualTagsInfoFactory(WlProvidersModule module) {
    this.module = module;
  }

  @Override
  public VisualTagProvider get() {
    return provideVisualTagsInfo(module);
  }

  public static WlProvidersModule_ProvideVisualTagsInfoFactory create(WlProvidersModule module) {
    return new WlProvidersModule_ProvideVisualTagsInfoFactory(module);
  }

  /**
   * Static, so the component can call it with a module instance and no factory. A null from the
   * module surfaces as a NullPointerException from Preconditions, inside whichever get() triggered
   * it.
   */
  public static VisualTagProvider provideVisualTagsInfo(WlProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisualTagsInfo());
  }
}
