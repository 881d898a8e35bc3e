package com.cyvarel.ngbt.android.app.pedometer.worker;

import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PedometerSyncWorker.Factory: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class PedometerSyncWorker_Factory_Factory implements Factory<PedometerSyncWorker.Factory> {
  private final Provider<PedometerDataManager> pedometerDataManagerProvider;

  public PedometerSyncWorker_Factory_Factory(Provider<PedometerDataManager> pedometerDataManagerProvider) {
    this.pedometerDataManagerProvider = pedometerDataManagerProvider;
  }

  @Override
  public PedometerSyncWorker.Factory get() {
    // The data manager is resolved once per Factory, not once per worker.
    return newInstance(pedometerDataManagerProvider.get());
  }

  public static PedometerSyncWorker_Factory_Factory create(Provider<PedometerDataManager> pedometerDataManagerProvider) {
    return new PedometerSyncWorker_Factory_Factory(pedometerDataManagerProvider);
  }

  /**
   * Builds directly from a data manager the caller already holds, with no provider lookup.
   */
  public static PedometerSyncWorker.Factory newInstance(PedometerDataManager pedometerDataManager) {
    return new PedometerSyncWorker.Factory(pedometerDataManager);
  }
}
