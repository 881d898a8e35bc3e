/*
 * Lets the dispatching injector build a members-injector for AppointmentSchedulerParentFragment.
 * Declaring the subcomponent on @Module is what makes the Factory parameter below injectable.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection;

import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsModule.contributeAppointmentSchedulerParentFragment(): declares the
 * AppointmentSchedulerParentFragment subcomponent and binds its factory into the AndroidInjector
 * map under AppointmentSchedulerParentFragment's class, so AndroidInjection can inject it.
 */
@Module(
    subcomponents = FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeAppointmentSchedulerParentFragment {
  private FragmentsModule_ContributeAppointmentSchedulerParentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AppointmentSchedulerParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppointmentSchedulerParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppointmentSchedulerParentFragmentSubcomponent extends AndroidInjector<AppointmentSchedulerParentFragment> {
    /**
     * The inherited create method binds the fragment instance into the subcomponent, so its
     * dependencies can ask for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppointmentSchedulerParentFragment> {
    }
  }
}
