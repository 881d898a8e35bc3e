package com.cyvarel.ngbt.android.app.procedure.info;

import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProgressToProcedureInfoViewModel: each get() resolves the providers in
 * constructor order and builds a new instance; any scoping is added by the component.
 */
public final class ProgressToProcedureInfoViewModel_Factory implements Factory<ProgressToProcedureInfoViewModel> {
  private final Provider<ProgressToProcedureItemsFactory> itemsFactoryProvider;

  public ProgressToProcedureInfoViewModel_Factory(Provider<ProgressToProcedureItemsFactory> itemsFactoryProvider) {
    this.itemsFactoryProvider = itemsFactoryProvider;
  }

  @Override
  public ProgressToProcedureInfoViewModel get() {
    // Resolves the items factory provider again and builds a new view model on every call.
    return newInstance(itemsFactoryProvider.get());
  }

  public static ProgressToProcedureInfoViewModel_Factory create(Provider<ProgressToProcedureItemsFactory> itemsFactoryProvider) {
    return new ProgressToProcedureInfoViewModel_Factory(itemsFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold an items factory.
   */
  public static ProgressToProcedureInfoViewModel newInstance(ProgressToProcedureItemsFactory itemsFactory) {
    return new ProgressToProcedureInfoViewModel(itemsFactory);
  }
}
