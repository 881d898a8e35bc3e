package com.cyvarel.ngbt.android.app.preference;

import android.content.Context;

import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServerPreference: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class ServerPreference_Factory implements Factory<ServerPreference> {
  /**
   * Each provider is read only in get(), so nothing is resolved while the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public ServerPreference_Factory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public ServerPreference get() {
    // Both providers are resolved on every call. An unscoped Context or JsonMapper binding yields
    // a fresh instance each time.
    return newInstance(contextProvider.get(), jsonMapperProvider.get());
  }

  public static ServerPreference_Factory create(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new ServerPreference_Factory(contextProvider, jsonMapperProvider);
  }

  /**
   * Builds one without providers. The arguments follow the ServerPreference constructor order.
   */
  public static ServerPreference newInstance(Context context,
      JsonMapper jsonMapper) {
    return new ServerPreference(context, jsonMapper);
  }
}
