/*
 * Hosts the settings screen and turns authorization callback intents into the intents that carry
 * the link result. Each incoming intent, from onCreate and from onNewIntent, is rewritten by
 * getLinkResultIntent and then passed to DeviceSettingsActivityIntentHandler. The
 * SettingsPreference flag is true from onCreate until onDestroy.
 */
package com.cyvarel.ngbt.android.app.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsActivityIntentHandler
import com.cyvarel.ngbt.android.app.constants.ApplicationConstants
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SettingsActivity : BaseActivity() {
    @Inject
    lateinit var settings: SettingsPreference

    /**
     * Handles the intents this activity is started or resumed with
     */
    private var deviceSettingsIntentHandler: DeviceSettingsActivityIntentHandler? = null

    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    override fun getToolbarTitleRes(): Int
        = R.string.devices_and_settings_title

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super, which shows the fragment that the intent names.
        intent = getLinkResultIntent(this, intent)
        super.onCreate(savedInstanceState)

        settings.setInSettings(true)
        // The handler is created after super.onCreate, so it receives the intent already rewritten
        // above.
        deviceSettingsIntentHandler = DeviceSettingsActivityIntentHandler(this).apply {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        settings.setInSettings(false)
    }

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onNewIntent does not replace the activity's intent property, so the rewritten intent
        // goes straight to the handler.
        deviceSettingsIntentHandler?.handleIntent(getLinkResultIntent(this, intent))
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = IntentUtil.getIntent(
            context,
            SettingsActivity::class.java,
            SettingsFragment::class.java,
            Bundle.EMPTY
        )

        @JvmStatic
        fun getIntent(context: Context, isFitbitLinked: Boolean): Intent =
            getIntent(context).putExtra("IS_FITBIT_LINKED", isFitbitLinked)

        @JvmStatic
        fun getIntentWithingsLinked(context: Context): Intent =
            getIntent(context).putExtra("WITHINGS_LINKED", true)

        /**
         * The authorization pages end in the app's callback (APP_SCHEME), which opens this screen:
         * it stands for the result that the intents above carry. Other intents are kept.
         */
        @JvmStatic
        fun getLinkResultIntent(context: Context, intent: Intent?): Intent? {
            // Only intents whose data URI uses APP_SCHEME are rewritten. A null intent, an intent
            // without data, or any other scheme is returned unchanged.
            val callback = intent?.data?.takeIf { it.scheme == ApplicationConstants.APP_SCHEME } ?: return intent
            // Matches against the whole URI string, so the Withings path is found anywhere in it.
            return if (callback.toString().contains(ApplicationConstants.WITHINGS_AUTH_CALLBACK_PATH)) {
                getIntentWithingsLinked(context)
            } else {
                // Every other APP_SCHEME callback counts as Fitbit, and a missing parameter or any
                // value other than FITBIT_LINK_SUCCESS gives false.
                getIntent(context, callback.getQueryParameter(ApplicationConstants.IS_FITBIT_LINKED) == ApplicationConstants.FITBIT_LINK_SUCCESS)
            }
        }
    }
}
