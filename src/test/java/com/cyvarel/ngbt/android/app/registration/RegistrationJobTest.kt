/*
 * Walks an invited client through registration against the test backend. The splash screen routes
 * into step 1 once Branch's session holds a security code; the test then fills the password,
 * personal, terms and step 4 screens, finishes the device screen and lands on the overview. It
 * then checks the account, settings and patient records in the backend, and the BMI that the app
 * derives from the entered height and weight. A second test uses an unknown code and expects an
 * error on step 1 with the invitation left unused. Setup marks the terms as unaccepted, and
 * teardown clears Branch's session.
 */
package com.cyvarel.ngbt.android.app.registration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Fragment
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment
import com.cyvarel.ngbt.android.app.registration.step4.contact.RegistrationContactInformationFragment
import com.cyvarel.ngbt.android.app.registration.step4.personal.RegistrationPersonalInformationFragment
import com.cyvarel.ngbt.android.app.registration.step4.procedure.RegistrationProcedureFragment
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An invited client registers from the link (and the Branch `security_code` link). */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @Before
    fun pointAtBackend() {
        TestBackend.reset()
        TestBackend.useBackend()
        // With the conditions not yet accepted, the first test must agree to the terms during the
        // wizard and then find them saved as accepted.
        BackendState.obj("Settings").put("IsConditionsAccepted", false)
    }

    /** Branch keeps its session in a process-wide singleton that outlives this test's application. */
    @After
    fun forgetTheLink() {
        // Resetting to the no-value marker keeps one test's security code from routing the next
        // test's splash screen.
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).sessionParams = PrefHelper.NO_STRING_VALUE
    }

    /** The app opened from an invitation link: Branch's session carries the code when the splash routes. */
    private fun openInvitation(code: String): Activity {
        // The splash is set up first and the session is written after it, and only then is the
        // clock advanced, so routing that waits on the clock runs with the code in place.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).sessionParams = """{"security_code":"$code"}"""
        Screens.advance(Duration.ofSeconds(3))
        val registration = Screens.next(splash)
        // single fails unless exactly one fragment is shown, and that fragment must be the first
        // step.
        assertTrue(Screens.fragments(registration).single() is RegistrationStep1Fragment)
        return registration
    }

    private fun type(screen: Activity, id: Int, text: String) = Screens.view<EditTextValidationView>(screen, id).setText(text)

    private fun click(screen: Activity, id: Int) = Screens.view<View>(screen, id).performClick()

    /**
     * Polls until a fragment of the given class is attached; other fragments may still be present.
     */
    private fun waitFor(screen: Activity, type: Class<*>) = Screens.waitUntil { Screens.fragments(screen).any { type.isInstance(it) } }

    @Test
    fun invitationLinkLeadsThroughTheWizardToTheOverview() {
        // A phone with Bluetooth and GPS, so the device setup is offered without the unsupported-scale notice.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
            setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        }
        // Makes the procedure date required, which fillStepFour relies on when it expects the
        // procedure date error.
        BackendState.obj("Registration").put("PackageDependsOnProcedureDate", true)
        val screen = openInvitation("INVITE-7K2Q")
        type(screen, R.id.newPassword, "Joined2024")
        type(screen, R.id.confirmPassword, "Joined2024")
        click(screen, R.id.nextButton)
        waitFor(screen, RegistrationStep2Fragment::class.java)
        // Step 2 is prefilled from the invitation; waiting for the seeded first name makes the
        // typed names land after that load, not before it.
        Screens.waitUntil { Screens.view<EditTextValidationView>(screen, R.id.firstName).text == "Alex" }
        type(screen, R.id.firstName, "Alexandra")
        type(screen, R.id.lastName, "Reed")
        Screens.view<android.widget.EditText>(screen, R.id.caregiverName).setText("Sam Morgan")
        click(screen, R.id.nextButton)
        waitFor(screen, TermsAndConditionsFragment::class.java)
        val web = shadowOf(Screens.view<android.webkit.WebView>(screen, R.id.webView))
        // The agree button is pressed only after the terms HTML has loaded.
        Screens.waitUntil { web.lastLoadDataWithBaseURL != null }
        click(screen, R.id.agreeButton)
        waitFor(screen, RegistrationStep4Fragment::class.java)
        // The header name joins the first and last names typed in step 2.
        Screens.waitUntil { Screens.view<TextView>(screen, R.id.name).text.toString() == "Alexandra Reed" }
        fillStepFour(screen)
        click(screen, R.id.connectDeviceButton)
        // The device screen is started asynchronously after step 4 is accepted, so the test waits
        // for it.
        Screens.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val devices = Screens.next(screen)
        assertTrue(devices is UserDeviceActivity)
        // Finishing the device screen leads on to the overview.
        click(devices, R.id.finishButton)
        val overview = Screens.next(devices)
        assertTrue(overview is OverviewActivity)

        // Every value typed or chosen in the wizard must reach the backend: password, caregiver
        // name, gender, address and procedure, along with the completed and accepted flags.
        val root = BackendState.root
        assertEquals("Joined2024", root.path("Account").path("Password").asText())
        assertEquals("Sam Morgan", root.path("Account").path("CaregiverName").asText())
        assertEquals("Male", root.path("Account").path("Gender").asText())
        assertEquals("4 Mill Road", root.path("Settings").path("StreetAddress").asText())
        assertEquals("GastricBypass", root.path("Patient").path("ProcedureId").asText())
        assertTrue(root.path("Settings").path("RegistrationCompleted").asBoolean())
        assertTrue(root.path("Settings").path("IsConditionsAccepted").asBoolean())

        val weightMenu = TileClicks.open(TileClicks.open(overview, R.string.tile_title_wellness_tracker), R.string.tile_title_weight_tracker)
        val bmiScreen = TileClicks.open(weightMenu, R.string.tile_title_bmi_tracker)
        val bmi = Screens.view<TextView>(bmiScreen, R.id.currentBmi)
        // BMI is 101.5 / 1.85² = 101.5 / 3.4225 ≈ 29.66, which is shown to one decimal as 29.7.
        Screens.waitUntil { bmi.text.toString() == "29.7" } // 101.5 kg at 185 cm
        assertEquals("185 cm", Screens.view<TextView>(bmiScreen, R.id.height).text.toString())
        assertEquals("101.5 kg", Screens.view<TextView>(bmiScreen, R.id.currentWeight).text.toString())
    }

    /** Step 4 as a new patient fills it: a new address, birth date, gender, height, weight and procedure. */
    private fun fillStepFour(screen: Activity) {
        // The procedure fragment's view is awaited before any field is touched; the contact and
        // personal fragments are then read with !!, which fails if they are not attached.
        Screens.waitUntil { Views.fragment<RegistrationProcedureFragment>(screen)?.view != null }
        val contact = Views.fragment<RegistrationContactInformationFragment>(screen)!!.requireView()
        contact.findViewById<EditTextValidationView>(R.id.addressLine1).setText("4 Mill Road")
        val personal = Views.fragment<RegistrationPersonalInformationFragment>(screen)!!.requireView()
        personal.findViewById<View>(R.id.selectDateImage).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1985, 3, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        personal.findViewById<View>(R.id.maleRadioButton).performClick()
        personal.findViewById<EditTextValidationView>(R.id.centimeters).setText("185")
        personal.findViewById<EditTextValidationView>(R.id.metricWeight).setText("101.5")
        // With the city cleared and no procedure date both say they are required; the city typed again drops its error.
        val city = contact.findViewById<EditTextValidationView>(R.id.city)
        // Clearing the city and pressing connect runs the validation while step 4 stays shown, so
        // its error labels can be read.
        city.setText("")
        click(screen, R.id.connectDeviceButton)
        // One second lets the validation and its error display settle.
        Screens.advance(Duration.ofSeconds(1))
        val procedure = Views.fragment<RegistrationProcedureFragment>(screen)!!.requireView()
        val required = listOf(procedure.findViewById<TextView>(R.id.procedureDateError), city.findViewById(R.id.validationError))
        // Both labels must be shown and must read the shared required-field string.
        assertEquals(listOf(true, true), required.map { it.isShown && it.text.toString() == screen.getString(R.string.required_field) })
        city.setText("Springfield")
        // Only the city's error is checked again; the procedure date error is cleared next by
        // picking a date.
        assertFalse(required[1].isShown)
        procedure.findViewById<View>(R.id.selectDateImage).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val procedures = Views.fragment<RegistrationProcedureFragment>(screen)!!.requireView().findViewById<Spinner>(R.id.hintSpinner)
        // Selects by item id rather than position, so the spinner's order does not matter; first
        // throws if no item has that id.
        procedures.setSelection((0 until procedures.count).first { (procedures.getItemAtPosition(it) as SpinnerItem<*>).itemId == "GastricBypass" })
        Screens.advance(Duration.ofMillis(100)) // the spinner tells of its choice when it is laid out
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
        // The failed attempt must not use up the invitation.
        assertFalse(BackendState.obj("Invitation").path("Used").asBoolean())
        assertTrue(Screens.fragments(screen).single() is RegistrationStep1Fragment)
    }
}
