/*
 * Builds ChangeServerViewModel for Dagger from providers of a Context, a SandboxApiService and a
 * ServerManager. create() only wraps the three providers. No provider is asked for a value until
 * get() runs, and get() then hands the values to newInstance().
 */
package com.cyvarel.ngbt.android.app.server.change;

import android.content.Context;

import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;
import com.cyvarel.ngbt.android.app.server.ServerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChangeServerViewModel: each get() resolves the providers in constructor order
 * and builds a new instance; any scoping is added by the component.
 */
public final class ChangeServerViewModel_Factory implements Factory<ChangeServerViewModel> {
  /**
   * The providers are stored as they are, so a provider that fails can only fail inside get(),
   * never in the constructor or create().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SandboxApiService> sandboxApiServiceProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public ChangeServerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SandboxApiService> sandboxApiServiceProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.contextProvider = contextProvider;
    this.sandboxApiServiceProvider = sandboxApiServiceProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ChangeServerViewModel get() {
    // The providers are read left to right. If one throws, the later ones are not asked and no
    // view model is built.
    return newInstance(contextProvider.get(), sandboxApiServiceProvider.get(), serverManagerProvider.get());
  }

  public static ChangeServerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SandboxApiService> sandboxApiServiceProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new ChangeServerViewModel_Factory(contextProvider, sandboxApiServiceProvider, serverManagerProvider);
  }

  /**
   * get() goes through here too, so this is the one place that calls the constructor. Callers that
   * already hold the three values can skip the providers.
   */
  public static ChangeServerViewModel newInstance(Context context,
      SandboxApiService sandboxApiService,
      ServerManager serverManager) {
    return new ChangeServerViewModel(context, sandboxApiService, serverManager);
  }
}
