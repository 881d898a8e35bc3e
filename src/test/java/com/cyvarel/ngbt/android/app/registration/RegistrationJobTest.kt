package com.cyvarel.ngbt.android.app.registration

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Fragment
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.backend.BackendState
import io.branch.referral.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 3 (and the Branch `security_code` link of section D): an invited client registers from the link. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @Before
    fun pointAtBackend() {
        TestBackend.reset()
        TestBackend.useBackend()
        BackendState.obj("Settings").put("IsConditionsAccepted", false)
    }

    /** Branch keeps its session in a process-wide singleton that outlives this test's application. */
    @After
    fun forgetTheLink() {
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).sessionParams = PrefHelper.NO_STRING_VALUE
    }

    /** The app opened from an invitation link: Branch's session carries the code when the splash routes. */
    private fun openInvitation(code: String): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).sessionParams = """{"security_code":"$code"}"""
        Screens.advance(Duration.ofSeconds(3))
        val registration = Screens.next(splash)
        assertTrue(Screens.fragments(registration).single() is RegistrationStep1Fragment)
        return registration
    }

    private fun type(screen: Activity, id: Int, text: String) = Screens.view<EditTextValidationView>(screen, id).setText(text)

    private fun click(screen: Activity, id: Int) = Screens.view<View>(screen, id).performClick()

    private fun waitFor(screen: Activity, type: Class<*>) = Screens.waitUntil { Screens.fragments(screen).any { type.isInstance(it) } }

    @Test
    fun invitationLinkLeadsThroughTheWizardToTheOverview() {
        // A phone with Bluetooth and GPS, so the device setup is offered without the unsupported-scale notice.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
            setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        }
        val screen = openInvitation("INVITE-7K2Q")
        type(screen, R.id.newPassword, "Joined2024")
        type(screen, R.id.confirmPassword, "Joined2024")
        click(screen, R.id.nextButton)
        waitFor(screen, RegistrationStep2Fragment::class.java)
        Screens.waitUntil { Screens.view<EditTextValidationView>(screen, R.id.firstName).text == "Alex" }
        Screens.view<android.widget.EditText>(screen, R.id.caregiverName).setText("Sam Morgan")
        click(screen, R.id.nextButton)
        waitFor(screen, TermsAndConditionsFragment::class.java)
        val web = shadowOf(Screens.view<android.webkit.WebView>(screen, R.id.webView))
        Screens.waitUntil { web.lastLoadDataWithBaseURL != null }
        click(screen, R.id.agreeButton)
        waitFor(screen, RegistrationStep4Fragment::class.java)
        Screens.waitUntil { Screens.view<View>(screen, R.id.phonesContainer).let { it is android.view.ViewGroup && it.childCount > 0 } }
        click(screen, R.id.connectDeviceButton)
        Screens.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val devices = Screens.next(screen)
        assertTrue(devices is UserDeviceActivity)
        click(devices, R.id.finishButton)
        assertTrue(Screens.next(devices) is OverviewActivity)

        val root = BackendState.root
        assertEquals("Joined2024", root.path("Account").path("Password").asText())
        assertEquals("Sam Morgan", root.path("Account").path("CaregiverName").asText())
        assertTrue(root.path("Settings").path("RegistrationCompleted").asBoolean())
        assertTrue(root.path("Settings").path("IsConditionsAccepted").asBoolean())
    }

    @Test
    fun unknownInvitationCodeStaysOnTheFirstStep() {
        val screen = openInvitation("NOT-A-CODE")
        type(screen, R.id.newPassword, "Joined2024")
        type(screen, R.id.confirmPassword, "Joined2024")
        click(screen, R.id.nextButton)
        val error = Screens.view<TextView>(screen, R.id.errorView)
        Screens.waitUntil { error.visibility == View.VISIBLE }
        assertTrue(error.text.isNotBlank())
        assertFalse(BackendState.obj("Invitation").path("Used").asBoolean())
        assertTrue(Screens.fragments(screen).single() is RegistrationStep1Fragment)
    }
}
