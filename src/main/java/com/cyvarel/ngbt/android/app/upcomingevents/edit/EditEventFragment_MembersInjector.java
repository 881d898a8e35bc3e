/*
 * Dagger members injector for EditEventFragment. injectMembers asks each provider for a value on
 * every call and assigns navigator, then patientSettings. The static inject methods each assign
 * one field and can be called on their own. Whether a fragment gets a shared or a new instance
 * depends only on the scoping behind each provider.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.edit;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields navigator and patientSettings of EditEventFragment by direct assignment,
 * so they must not be private.
 */
public final class EditEventFragment_MembersInjector implements MembersInjector<EditEventFragment> {
  /**
   * Stays unresolved until injectMembers, so constructing this injector resolves nothing.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PatientSettingsPreference> patientSettingsProvider;

  public EditEventFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<PatientSettingsPreference> patientSettingsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.patientSettingsProvider = patientSettingsProvider;
  }

  public static MembersInjector<EditEventFragment> create(Provider<Navigator> navigatorProvider,
      Provider<PatientSettingsPreference> patientSettingsProvider) {
    return new EditEventFragment_MembersInjector(navigatorProvider, patientSettingsProvider);
  }

  @Override
  public void injectMembers(EditEventFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPatientSettings(instance, patientSettingsProvider.get());
  }

  public static void injectNavigator(EditEventFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPatientSettings(EditEventFragment instance, PatientSettingsPreference patientSettings) {
    instance.patientSettings = patientSettings;
  }
}
