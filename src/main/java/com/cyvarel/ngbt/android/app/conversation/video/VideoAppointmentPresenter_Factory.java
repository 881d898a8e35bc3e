/*
 * Dagger factory for VideoAppointmentPresenter that keeps seven providers: Application, Navigator,
 * PreferenceProvider, AuthorizationCheckService, RequestExecutor, ApiService and JsonMapper.
 * create or the constructor stores them, get resolves all seven and passes them to newInstance,
 * and newInstance calls the presenter constructor. Because the constructor takes seven positional
 * parameters, adding or reordering one means changing the fields, the constructor, create, get and
 * newInstance together, keeping the order identical in each.
 */
package com.cyvarel.ngbt.android.app.conversation.video;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.authorization.AuthorizationCheckService;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAppointmentPresenter_Factory implements Factory<VideoAppointmentPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The name is misleading: this field is a Provider of PreferenceProvider, so get must call
   * .get() on it to obtain the PreferenceProvider itself.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AuthorizationCheckService> authorizationCheckServiceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public VideoAppointmentPresenter_Factory(Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<AuthorizationCheckService> authorizationCheckServiceProvider,
      Provider<RequestExecutor> requestExecutorProvider, Provider<ApiService> apiServiceProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.authorizationCheckServiceProvider = authorizationCheckServiceProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public VideoAppointmentPresenter get() {
    // Builds a new presenter on every call, resolving each provider again. The arguments follow
    // the same order as the fields and the constructor.
    return newInstance(applicationProvider.get(), navigatorProvider.get(), preferenceProvider.get(), authorizationCheckServiceProvider.get(), requestExecutorProvider.get(), apiServiceProvider.get(), jsonMapperProvider.get());
  }

  public static VideoAppointmentPresenter_Factory create(Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<AuthorizationCheckService> authorizationCheckServiceProvider,
      Provider<RequestExecutor> requestExecutorProvider, Provider<ApiService> apiServiceProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new VideoAppointmentPresenter_Factory(applicationProvider, navigatorProvider, preferenceProvider, authorizationCheckServiceProvider, requestExecutorProvider, apiServiceProvider, jsonMapperProvider);
  }

  /**
   * Here the parameter named preferenceProvider is the PreferenceProvider instance itself, not a
   * Provider wrapper, unlike the field of the same name.
   */
  public static VideoAppointmentPresenter newInstance(Application application, Navigator navigator,
      PreferenceProvider preferenceProvider,
      AuthorizationCheckService authorizationCheckService, RequestExecutor requestExecutor,
      ApiService apiService, JsonMapper jsonMapper) {
    return new VideoAppointmentPresenter(application, navigator, preferenceProvider, authorizationCheckService, requestExecutor, apiService, jsonMapper);
  }
}
