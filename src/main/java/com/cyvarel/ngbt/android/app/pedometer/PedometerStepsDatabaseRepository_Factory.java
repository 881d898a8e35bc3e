package com.cyvarel.ngbt.android.app.pedometer;

import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PedometerStepsDatabaseRepository: each get() resolves the providers in
 * constructor order and builds a new instance; any scoping is added by the component.
 */
public final class PedometerStepsDatabaseRepository_Factory implements Factory<PedometerStepsDatabaseRepository> {
  private final Provider<PedometerDatabase> pedometerDatabaseProvider;

  public PedometerStepsDatabaseRepository_Factory(Provider<PedometerDatabase> pedometerDatabaseProvider) {
    this.pedometerDatabaseProvider = pedometerDatabaseProvider;
  }

  @Override
  public PedometerStepsDatabaseRepository get() {
    // The provider is resolved on every get(), so each instance gets whatever the provider returns
    // at that call.
    return newInstance(pedometerDatabaseProvider.get());
  }

  public static PedometerStepsDatabaseRepository_Factory create(Provider<PedometerDatabase> pedometerDatabaseProvider) {
    return new PedometerStepsDatabaseRepository_Factory(pedometerDatabaseProvider);
  }

  /**
   * Static, so a component can build the repository from a value it already holds, without a
   * factory instance.
   */
  public static PedometerStepsDatabaseRepository newInstance(PedometerDatabase pedometerDatabase) {
    return new PedometerStepsDatabaseRepository(pedometerDatabase);
  }
}
