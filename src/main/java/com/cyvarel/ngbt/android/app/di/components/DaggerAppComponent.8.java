package com.cyvarel.ngbt.android.app.di.components;

import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment;
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuFragment;
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule_ProvideVisualTagsInfoFactory;
import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryFragment;
import com.cyvarel.ngbt.android.app.library.list.AppointmentsListFragment;
import com.cyvarel.ngbt.android.app.library.list.FitnessListFragment;
import com.cyvarel.ngbt.android.app.library.list.LifestyleListFragment;
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment;
import com.cyvarel.ngbt.android.app.library.list.NutritionListFragment;
import com.cyvarel.ngbt.android.app.library.list.RecipesListFragment;
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment;
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuFragment;
import com.cyvarel.ngbt.android.app.login.LoginFragment;
import com.cyvarel.ngbt.android.app.login.LoginFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.overview.OverviewFragment;
import com.cyvarel.ngbt.android.app.overview.OverviewFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment;
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment;
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.profile.MyProfileFragment;
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity;
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceFragment;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment_MembersInjector;
import com.cyvarel.ngbt.android.app.settings.SettingsActivity;
import com.cyvarel.ngbt.android.app.settings.SettingsActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.settings.SettingsFragment;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuFragment;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings for the whole class, so a real generic mismatch
 * added here will not be flagged either.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The provider fields are not final, so each must be assigned before any inject method that
  // reads it runs; a still-null provider makes get() throw NullPointerException.
  private Provider<SettingsPreference> settingsPreferenceProvider;

  private Provider<Navigator> navigatorProvider;

  // The field name keeps its get prefix; the value is an ordinary provider of AccountRepository.
  private Provider<AccountRepository> getAccountRepositoryProvider;

  private Provider<TileTheme> tileThemeProvider;

  private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;

  // This holds a javax.inject.Provider whose get() yields a DefaultHttpHeadersProvider object, not
  // the headers themselves.
  private Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  private Provider<UserPreference> userPreferenceProvider;

  // Final and used directly rather than through a Provider, so it is fixed for the life of this
  // component.
  private final WlProvidersModule wlProvidersModule;

  // Provider.get() is called once per injection; whether two screens share one SettingsPreference
  // or Navigator depends on how the binding is scoped, not on this code.
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    RegistrationActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
    RegistrationActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
    return instance;
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    PrivacyPolicyActivity_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private RegistrationStep1Fragment injectRegistrationStep1Fragment(RegistrationStep1Fragment instance) {
    RegistrationStep1Fragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private RegistrationStep4Fragment injectRegistrationStep4Fragment(RegistrationStep4Fragment instance) {
    RegistrationStep4Fragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // Members declared by the tiled menu base class are set first, then the subclass's own
  // navigator; adding a member to either class means adding a call here and in every other
  // subclass method.
  private WellnessTrackerMenuFragment injectWellnessTrackerMenuFragment(WellnessTrackerMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    WellnessTrackerMenuFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private WellnessPersonalityMenuFragment injectWellnessPersonalityMenuFragment(WellnessPersonalityMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    WellnessPersonalityMenuFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // Only the tile theme is set, so a navigator declared on this class alone would stay null after
  // injection.
  private WeightTrackerMenuFragment injectWeightTrackerMenuFragment(WeightTrackerMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private StepTrackerMenuFragment injectStepTrackerMenuFragment(StepTrackerMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FitbitMenuFragment injectFitbitMenuFragment(FitbitMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyAccountInfoFragment injectMyAccountInfoFragment(MyAccountInfoFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  // Package list screens share the BasePackageListFragment injector, so a member added to that
  // base has to be set here and in injectPackageListFragment.
  private PackageAdditionalListFragment injectPackageAdditionalListFragment(PackageAdditionalListFragment instance) {
    BasePackageListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private PackageMenuFragment injectPackageMenuFragment(PackageMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyEventsMenuFragment injectMyEventsMenuFragment(MyEventsMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  // Both event list screens receive exactly the base event list members; keep this and
  // injectAvailableEventsListFragment in step.
  private ScheduledEventsListFragment injectScheduledEventsListFragment(ScheduledEventsListFragment instance) {
    BaseEventListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private AvailableEventsListFragment injectAvailableEventsListFragment(AvailableEventsListFragment instance) {
    BaseEventListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // UserDeviceFragment and SettingsFragment both go through the DeviceSettingsFragment injector
  // and so receive the same navigator binding.
  private UserDeviceFragment injectUserDeviceFragment(UserDeviceFragment instance) {
    DeviceSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    DeviceSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // Create and edit custom food screens share one base injector; a change to its members applies
  // to both methods.
  private CreateCustomFoodFragment injectCreateCustomFoodFragment(CreateCustomFoodFragment instance) {
    BaseCustomFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private EditCustomFoodFragment injectEditCustomFoodFragment(EditCustomFoodFragment instance) {
    BaseCustomFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private CustomSearchFoodListFragment injectCustomSearchFoodListFragment(CustomSearchFoodListFragment instance) {
    CustomSearchFoodListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // LoginFragment needs four members. The server manager and biometric manager come from method
  // calls on this component at every injection rather than from stored provider fields.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LoginFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    LoginFragment_MembersInjector.injectServerManager(instance, getServerManager());
    LoginFragment_MembersInjector.injectBiometricAuthManager(instance, biometricAuthManager());
    return instance;
  }

  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
    TermsAndConditionsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // AccessDeniedFragment uses its own injector for the tile theme, not the TiledMenuFragment one,
  // so a member added to the tiled menu base does not reach it through this call.
  private AccessDeniedFragment injectAccessDeniedFragment(AccessDeniedFragment instance) {
    AccessDeniedFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  // OverviewFragment gets the base tile theme plus its own navigator and settings. The base call
  // comes first, as in the other tiled menus.
  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    OverviewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    OverviewFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    return instance;
  }

  // Unlike OverviewFragment, this screen gets no tile theme but does get the user preference; the
  // two overview screens are not interchangeable here.
  private FertilligenceOverviewFragment injectFertilligenceOverviewFragment(
      FertilligenceOverviewFragment instance) {
    FertilligenceOverviewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    FertilligenceOverviewFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    FertilligenceOverviewFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    return instance;
  }

  private PackageListFragment injectPackageListFragment(PackageListFragment instance) {
    BasePackageListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // The event editor is the only screen here given PatientSettingsPreference, which is distinct
  // from the SettingsPreference used by the login and overview screens.
  private EditEventFragment injectEditEventFragment(EditEventFragment instance) {
    EditEventFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    EditEventFragment_MembersInjector.injectPatientSettings(instance, patientSettingsPreferenceProvider.get());
    return instance;
  }

  private MediaLibraryMenuFragment injectMediaLibraryMenuFragment(MediaLibraryMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MediaLibraryNutritionMenuFragment injectMediaLibraryNutritionMenuFragment(
      MediaLibraryNutritionMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  // The visual tags value is produced afresh on every injection by calling the module's factory
  // with wlProvidersModule. Nothing is cached between parent fragments unless the module itself
  // caches.
  private MediaLibraryParentFragment injectMediaLibraryParentFragment(MediaLibraryParentFragment instance) {
    MediaLibraryParentFragment_MembersInjector.injectVisualTagProvider(instance,
        WlProvidersModule_ProvideVisualTagsInfoFactory.provideVisualTagsInfo(wlProvidersModule));
    return instance;
  }

  // The library category screens are plain tiled menus and receive only the tile theme.
  private NutritionCategoryFragment injectNutritionCategoryFragment(
      NutritionCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FitnessCategoryFragment injectFitnessCategoryFragment(FitnessCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private RecipesCategoryFragment injectRecipesCategoryFragment(RecipesCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private LifestyleCategoryFragment injectLifestyleCategoryFragment(
      LifestyleCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FertilligenceCategoryFragment injectFertilligenceCategoryFragment(
      FertilligenceCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private ProcedureInfoCategoryFragment injectProcedureInfoCategoryFragment(
      ProcedureInfoCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private AppointmentsCategoryFragment injectAppointmentsCategoryFragment(
      AppointmentsCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  // Every media list screen receives the same three base members in the same order: navigator,
  // default preview helper, then the HTTP headers provider. A member added to
  // BaseMediaListFragment must be added to all six list methods, or the screens that are missed
  // will see it null.
  private FitnessListFragment injectFitnessListFragment(FitnessListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private AppointmentsListFragment injectAppointmentsListFragment(AppointmentsListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private LifestyleListFragment injectLifestyleListFragment(LifestyleListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private MealPlansListFragment injectMealPlansListFragment(MealPlansListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  // Same three base list members as the other media list screens.
  private NutritionListFragment injectNutritionListFragment(NutritionListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }
}
