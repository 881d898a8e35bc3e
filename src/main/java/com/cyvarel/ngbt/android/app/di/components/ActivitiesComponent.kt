/*
 * Lists one inject overload per activity class so that a Dagger component extending this interface
 * can fill that activity's @Inject fields. Kotlin picks the overload by the argument's static
 * type. A new activity therefore needs its own line here before its inject(this) call compiles.
 */
package com.cyvarel.ngbt.android.app.di.components

import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsActivity
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureActivity
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity
import com.cyvarel.ngbt.android.app.settings.SettingsActivity
import com.cyvarel.ngbt.android.app.splash.SplashActivity

/**
 * Member injection for the activities that are not created through dagger-android: each one calls
 * inject(this) on the app component before it reads its @Inject fields.
 */
interface ActivitiesComponent {
    fun inject(splashActivity: SplashActivity)
    fun inject(activity: LoginActivity)
    fun inject(overviewActivity: OverviewActivity)
    fun inject(healthBackgroundActivity: HealthBackgroundActivity)
    fun inject(userDeviceActivity: UserDeviceActivity)
    fun inject(registrationActivity: RegistrationActivity)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(privacyPolicyActivity: PrivacyPolicyActivity)
    fun inject(videoAppActivity: VideoAppActivity)
    fun inject(profilingGoalsActivity: ProfilingGoalsActivity)
    fun inject(progressToProcedureActivity: ProgressToProcedureActivity)
}
