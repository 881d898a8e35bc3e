/*
 * Lets dependency injection create PatientPreference. The constructor stores three providers.
 * get() takes one value from each and passes them to newInstance, which calls the constructor.
 * create wraps the same three providers in a new factory, so get() and a direct call of
 * newInstance build the preference the same way.
 */
package com.cyvarel.ngbt.android.app.preference;

import android.content.Context;

import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PatientPreference: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class PatientPreference_Factory implements Factory<PatientPreference> {
  /**
   * Supplies the Context the preference uses to open its SharedPreferences files.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  /**
   * Supplies the Cryptography the preference uses to encrypt and decrypt the stored patient.
   */
  private final Provider<Cryptography> cryptographyProvider;

  public PatientPreference_Factory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<Cryptography> cryptographyProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.cryptographyProvider = cryptographyProvider;
  }

  @Override
  public PatientPreference get() {
    // The arguments follow the PatientPreference constructor: context, JSON mapper, cryptography.
    // Their types all differ, so a swapped pair would not compile.
    return newInstance(contextProvider.get(), jsonMapperProvider.get(), cryptographyProvider.get());
  }

  public static PatientPreference_Factory create(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<Cryptography> cryptographyProvider) {
    return new PatientPreference_Factory(contextProvider, jsonMapperProvider, cryptographyProvider);
  }

  public static PatientPreference newInstance(Context context,
      JsonMapper jsonMapper,
      Cryptography cryptography) {
    return new PatientPreference(context, jsonMapper, cryptography);
  }
}
