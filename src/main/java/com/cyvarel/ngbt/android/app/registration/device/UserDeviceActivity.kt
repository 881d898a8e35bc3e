/*
 * Hosts UserDeviceFragment, which getIntent hands to IntentUtil together with this activity's
 * class. Back leads to the overview rather than the previous screen. The Navigator it uses is
 * filled through VhpApplication.appComponents in injectDependencies.
 */
package com.cyvarel.ngbt.android.app.registration.device

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import javax.inject.Inject

/**
 * Device setup right after the registration. The user is signed in by now, so leaving goes on to
 * the overview.
 */
class UserDeviceActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun getToolbarTitleRes(): Int = R.string.devices_and_settings_title

    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    override fun onBackPressed() {
        // Back is not passed to the superclass: it opens the overview and then finishes this
        // activity.
        navigator.navigateToOverview(this)
        finish()
    }

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(context, UserDeviceActivity::class.java, UserDeviceFragment::class.java)
    }
}
