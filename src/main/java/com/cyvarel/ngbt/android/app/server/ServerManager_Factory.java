package com.cyvarel.ngbt.android.app.server;

import com.cyvarel.ngbt.android.app.preference.ServerPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServerManager: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class ServerManager_Factory implements Factory<ServerManager> {
  private final Provider<ServerPreference> serverPreferenceProvider;

  public ServerManager_Factory(Provider<ServerPreference> serverPreferenceProvider) {
    this.serverPreferenceProvider = serverPreferenceProvider;
  }

  @Override
  public ServerManager get() {
    return newInstance(serverPreferenceProvider.get());
  }

  /**
   * Keeps the provider itself, so the preference is resolved at each get() and not when the
   * factory is created.
   */
  public static ServerManager_Factory create(Provider<ServerPreference> serverPreferenceProvider) {
    return new ServerManager_Factory(serverPreferenceProvider);
  }

  /**
   * Builds a ServerManager from a preference the caller already holds, without a factory or
   * provider.
   */
  public static ServerManager newInstance(ServerPreference serverPreference) {
    return new ServerManager(serverPreference);
  }
}
