package com.cyvarel.ngbt.android.app.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BackPressedInterceptor
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import javax.inject.Inject

/**
 * The registration wizard of an invited user. It starts with the password (step 1) for the
 * invitation's security code; each step replaces the previous one: the user's details (step 2),
 * the terms (step 3) and the patient's details (step 4).
 */
class RegistrationActivity : BaseActivity() {

    @Inject
    lateinit var settings: SettingsPreference
    @Inject
    lateinit var navigator: Navigator

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including recreation; it is cleared only by closeRegistration.
        settings.setInRegistration(true)
    }

    override fun getToolbarTitleRes(): Int = R.string.registration_title

    /**
     * Applies to every step, since the first one takes a password.
     */
    override fun isWindowSecureEnabled(): Boolean = true

    /**
     * A step that holds a session asks to sign out first; otherwise leaving goes back to login.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // A step that intercepts back handles the press itself, and the wizard stays open.
        if (currentFragment is BackPressedInterceptor && currentFragment.isBackPressedIntercepted()) {
            return
        }
        closeRegistration()
    }

    /**
     * The flag is cleared before navigating, so leaving this way never leaves it set.
     */
    fun closeRegistration() {
        settings.setInRegistration(false)
        navigator.navigateToLogin(this, false)
        finish()
    }

    companion object {
        const val SECURITY_CODE_EXTRA_KEY = "SECURITY_CODE_EXTRA_KEY"

        /**
         * Opens at step 1 with the security code in the bundle under SECURITY_CODE_EXTRA_KEY.
         */
        @JvmStatic
        fun getIntent(context: Context, securityCode: String): Intent =
            IntentUtil.getIntent(
                context, RegistrationActivity::class.java, RegistrationStep1Fragment::class.java,
                bundleOf(SECURITY_CODE_EXTRA_KEY to securityCode)
            )
    }
}
