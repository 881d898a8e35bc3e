package com.cyvarel.ngbt.android.app.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Provision factory for NetworkModule.getConverterFactory(): each get() calls the module with fresh
 * values from its providers; a null result from the module fails at injection time.
 */
public final class NetworkModule_GetConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> mapperProvider;

  public NetworkModule_GetConverterFactoryFactory(NetworkModule module,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Converter.Factory get() {
    // Takes an ObjectMapper from mapperProvider on every call, so the converter uses whatever
    // mapper that provider yields at that moment.
    return getConverterFactory(module, mapperProvider.get());
  }

  public static NetworkModule_GetConverterFactoryFactory create(NetworkModule module,
      Provider<ObjectMapper> mapperProvider) {
    return new NetworkModule_GetConverterFactoryFactory(module, mapperProvider);
  }

  public static Converter.Factory getConverterFactory(NetworkModule instance,
      ObjectMapper mapper) {
    // A null Converter.Factory throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getConverterFactory(mapper));
  }
}
