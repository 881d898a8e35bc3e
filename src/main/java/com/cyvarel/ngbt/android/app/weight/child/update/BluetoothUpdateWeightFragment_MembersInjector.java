/*
 * Supplies a BluetoothUpdateWeightFragment with its Navigator and PatientSettingsPreference
 * through Dagger's MembersInjector contract.
 */
package com.cyvarel.ngbt.android.app.weight.child.update;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothUpdateWeightFragment_MembersInjector implements MembersInjector<BluetoothUpdateWeightFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  public BluetoothUpdateWeightFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {  
    this.navigatorProvider = navigatorProvider;
    this.patientSettingsPreferenceProvider = patientSettingsPreferenceProvider;
  }

  public static MembersInjector<BluetoothUpdateWeightFragment> create(Provider<Navigator> navigatorProvider, Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {  
      return new BluetoothUpdateWeightFragment_MembersInjector(navigatorProvider, patientSettingsPreferenceProvider);
  }

  @Override
  public void injectMembers(BluetoothUpdateWeightFragment instance) {  
    // Each call asks both providers for a value, so whether instances are shared depends on the
    // providers; the navigator is set before the preference.
    injectNavigator(instance, navigatorProvider.get());
    injectPatientSettingsPreference(instance, patientSettingsPreferenceProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must stay visible to this package rather
   * than private; it can be called alone to set just that one dependency.
   */
  public static void injectNavigator(BluetoothUpdateWeightFragment instance, Navigator navigator) {  
    instance.navigator = navigator;
  }

  public static void injectPatientSettingsPreference(BluetoothUpdateWeightFragment instance, PatientSettingsPreference patientSettingsPreference) {  
    instance.patientSettingsPreference = patientSettingsPreference;
  }
}
