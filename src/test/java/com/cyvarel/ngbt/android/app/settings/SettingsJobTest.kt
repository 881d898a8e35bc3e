/*
 * Checks the settings screen, reached through the profile and account info, for a signed-in
 * patient whose device has a step counter. The first test waits for the saved choices to show,
 * then unticks text messages and checks that only that field changes in the backend. It then picks
 * Google Fit, answers the sign-in request with success and waits for that source to be saved. The
 * second test picks the Fitbit source and then links Withings; each one opens a page through
 * Browser and comes back by an app link delivered as a new intent to the same activity.
 */
package com.cyvarel.ngbt.android.app.settings

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.CheckBox
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.profile.MyProfileActivity
import com.cyvarel.ngbt.android.app.settings.language.SettingsLanguageFragment
import com.cyvarel.ngbt.backend.BackendState
import com.cyvarel.ngbt.android.app.testing.Browser
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor

/** Device and app settings, from the account info's settings tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // A phone with a step counter, so the seeded steps source (its pedometer) is one to choose.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        TestBackend.reset()
        TestBackend.signIn()
    }

    @Test
    fun settingsShowTheSavedChoicesAndSaveAChangeKeepingTheOthers() {
        val profile = Screens.launch(MyProfileActivity.getIntent(app))
        val info = Tiles.open(profile, app.getString(R.string.tile_title_my_account_info))
        val settings = Tiles.open(info, app.getString(R.string.tile_title_settings))
        assertTrue(settings is SettingsActivity)
        val sms = Shown.view<ItemChecked>(settings, R.id.allowSms)
        // The box turns checked only once the saved settings have loaded, so the checks that
        // follow read loaded values.
        Screens.waitUntil { sms.isChecked }
        // The language picker is a child fragment of the single settings fragment.
        assertTrue(Screens.fragments(settings).single().childFragmentManager.fragments.any { it is SettingsLanguageFragment })

        // The save is asynchronous, so the backend field is polled rather than read at once.
        sms.findViewById<CheckBox>(R.id.cb).performClick()
        val saved = BackendState["Settings"]
        // saved is fetched once and re-read on each poll.
        Screens.waitUntil { !saved.path("AllowTextMessages").asBoolean() }
        // Only the changed choice changes: the steps source and units stay as they were.
        assertEquals("MOBILE_PEDOMETER", saved.path("StepsSource").asText())
        assertEquals("Metric", saved.path("MeasurementType").asText())
        // Google Fit's Disconnect is for a patient connected to it.
        assertFalse(Shown.view<View>(settings, R.id.disconnectText).isShown)

        // Google Fit as the steps source: Google's sign-in asks for its permissions, then the source is saved.
        val steps = Shown.view<SpinnerLayout>(settings, R.id.stepsSourceSpinner).spinner
        // Selects by type rather than position; first throws if the source is not offered.
        steps.setSelection((0 until steps.count).first { (steps.getItemAtPosition(it) as StepsSourceSpinnerItem).type == StepsSourceType.GOOGLE_FIT_PEDOMETER })
        Screens.waitUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(settings).nextStartedActivityForResult
        // The sign-in request must carry the Google Fit request code, since its result comes back
        // matched by that code.
        assertEquals(ActivityRequestCode.GOOGLE_FIT_REQUEST_CODE.value, signIn.requestCode)
        // Handing RESULT_OK back to the activity completes the sign-in, after which the source is
        // saved.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        Screens.waitUntil { saved.path("StepsSource").asText() == "GOOGLE_FIT_PEDOMETER" }
    }

    /** The browser shows the page that [settings] opened; the app's link it ends in reaches [settings] (singleTop, on top). */
    private fun returnFromThePage(settings: Activity) {
        Screens.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // Browser.follow turns the opened page into the app link it ends on, and that link must
        // target SettingsActivity.
        val link = Browser.follow(shadowOf(settings).nextStartedActivity)
        assertEquals(SettingsActivity::class.java.name, link.component!!.className)
        // Delivering the link through onNewIntent keeps the same activity instance and its state.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(settings, link)
    }

    @Test
    fun fitbitAsStepsSourceIsSavedWithItsScalesAfterItsPageAndWithingsIsConfirmed() {
        Browser.install()
        val settings = Screens.launch(SettingsActivity.getIntent(app))
        val sources = Shown.view<SpinnerLayout>(settings, R.id.stepsSourceSpinner).spinner
        // Waits for the loaded pedometer choice first, so that picking Fitbit is a change rather
        // than the initial selection.
        Screens.waitUntil { (sources.selectedItem as StepsSourceSpinnerItem).type == StepsSourceType.MOBILE_PEDOMETER }
        sources.setSelection((0 until sources.count).first { (sources.getItemAtPosition(it) as StepsSourceSpinnerItem).type == StepsSourceType.FIT_BIT_PEDOMETER })
        returnFromThePage(settings)
        val saved = BackendState["Settings"]
        Screens.waitUntil { saved.path("StepsSource").asText() == "FIT_BIT_PEDOMETER" }
        // Choosing this source also sets the weight upload type and the activity upload flag.
        assertEquals("Fitbit", saved.path("WeightUploadType").asText())
        assertTrue(saved.path("UploadFitbitActivites").asBoolean())

        Shown.view<ItemChecked>(settings, R.id.linkWithings).findViewById<CheckBox>(R.id.cb).performClick()
        returnFromThePage(settings)
        // The success message is the string formatted with the application title.
        Shown.text(settings, app.getString(R.string.link_withings_account_success_message, app.getString(R.string.application_title)))
        // The Withings row turns checked only after the return link is handled.
        Screens.waitUntil { Shown.view<ItemChecked>(settings, R.id.linkWithings).isChecked }
    }
}
