/*
 * Supplies EditProgressToProcedureViewModel with its three dependencies. create() only stores the
 * providers, and get() draws one value from each and forwards them to newInstance, the single
 * place the constructor is called.
 */
package com.cyvarel.ngbt.android.app.procedure.edit;

import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProcedureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EditProgressToProcedureViewModel: each get() resolves the providers in
 * constructor order and builds a new instance; any scoping is added by the component.
 */
public final class EditProgressToProcedureViewModel_Factory implements Factory<EditProgressToProcedureViewModel> {
  /**
   * Drawn on every get(), so each built view model gets what the provider returns at that moment.
   */
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Third constructor argument; the view model uses the mapper both to build edit items from the
   * response and to turn the chosen items back into request entities.
   */
  private final Provider<ProcedureMapper> procedureMapperProvider;

  public EditProgressToProcedureViewModel_Factory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ProcedureMapper> procedureMapperProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.procedureMapperProvider = procedureMapperProvider;
  }

  @Override
  public EditProgressToProcedureViewModel get() {
    return newInstance(requestExecutorProvider.get(), apiServiceProvider.get(), procedureMapperProvider.get());
  }

  public static EditProgressToProcedureViewModel_Factory create(Provider<RequestExecutor> requestExecutorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ProcedureMapper> procedureMapperProvider) {
    return new EditProgressToProcedureViewModel_Factory(requestExecutorProvider, apiServiceProvider, procedureMapperProvider);
  }

  /**
   * Usable directly with dependencies created by hand, without going through the providers.
   */
  public static EditProgressToProcedureViewModel newInstance(RequestExecutor requestExecutor,
      ApiService apiService,
      ProcedureMapper procedureMapper) {
    return new EditProgressToProcedureViewModel(requestExecutor, apiService, procedureMapper);
  }
}
