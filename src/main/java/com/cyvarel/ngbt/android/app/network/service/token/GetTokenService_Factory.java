/*
 * Builds GetTokenService objects for dependency injection from providers of a Context, the
 * unversioned API service and the JSON mapper. create() wraps the providers, get() resolves them,
 * and newInstance() calls the constructor with the same three values.
 */
package com.cyvarel.ngbt.android.app.network.service.token;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetTokenService: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class GetTokenService_Factory implements Factory<GetTokenService> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiNoVersionService> apiNoVersionServiceProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  /**
   * Storing the providers creates nothing; each dependency is created or fetched only when get()
   * runs.
   */
  public GetTokenService_Factory(Provider<Context> contextProvider,
      Provider<ApiNoVersionService> apiNoVersionServiceProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiNoVersionServiceProvider = apiNoVersionServiceProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public GetTokenService get() {
    // Resolves the context, API service and mapper in that order and returns a fresh
    // GetTokenService per call.
    return newInstance(contextProvider.get(), apiNoVersionServiceProvider.get(), jsonMapperProvider.get());
  }

  public static GetTokenService_Factory create(Provider<Context> contextProvider,
      Provider<ApiNoVersionService> apiNoVersionServiceProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new GetTokenService_Factory(contextProvider, apiNoVersionServiceProvider, jsonMapperProvider);
  }

  /**
   * Direct construction path; the argument order must match the GetTokenService constructor.
   */
  public static GetTokenService newInstance(Context context,
      ApiNoVersionService apiNoVersionService,
      JsonMapper jsonMapper) {
    return new GetTokenService(context, apiNoVersionService, jsonMapper);
  }
}
