/*
 * Follows app start from SplashActivity to LoginActivity, then through sign-in against the test
 * backend. startToLogin builds the splash, moves the clock on so its delayed routing runs, and
 * takes the activity it started. logIn fills both fields, checks that the button is enabled and
 * taps it. The tests cover the first screen and its impressum link, and the e-mail field's
 * validation messages. They also cover a sign-in that reaches the overview and finishes the login
 * screen, and a wrong password that shows an error and starts nothing.
 */
package com.cyvarel.ngbt.android.app.login

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.overview.OverviewFragment
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start path: SplashActivity routes a new install to the login screen, which signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun pointAtBackend() {
        TestBackend.reset()
        TestBackend.useBackend()
    }

    private fun startToLogin(): LoginActivity {
        // Robolectric's setup runs the activity through create, start and resume, so the splash
        // begins routing.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of scheduler time lets the splash's delayed step run. The cast fails the
        // test if any screen other than LoginActivity started.
        Screens.advance(Duration.ofSeconds(3))
        return Screens.next(splash) as LoginActivity
    }

    private fun logIn(login: LoginActivity, password: String) {
        Screens.view<EditTextValidationView>(login, R.id.loginField).setText(TestBackend.EMAIL)
        Screens.view<EditTextValidationView>(login, R.id.passwordField).setText(password)
        val button = Screens.view<Button>(login, R.id.loginButton)
        // Asserting before the click makes a disabled button fail here, not later as a missing
        // screen.
        assertTrue(button.isEnabled)
        button.performClick()
    }

    @Test
    fun startShowsTheLoginScreen() {
        val login = startToLogin()
        assertTrue(Screens.fragments(login).single() is LoginFragment)
        assertTrue(Screens.view<View>(login, R.id.loginField).isShown)
        // The impressum, asked for before anyone signs in, opens in the browser.
        Screens.view<View>(login, R.id.impressum).performClick()
        Screens.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("https://programme.example/impressum", shadowOf(login).nextStartedActivity.dataString)
        val loginField = Screens.view<EditTextValidationView>(login, R.id.loginField)
        // "alex@" has no domain, and the invalid e-mail message shows as soon as the text is set,
        // without any submit.
        loginField.setText("alex@")
        assertEquals(login.getString(R.string.input_valid_email), loginField.findViewById<TextView>(R.id.validationError).text.toString())
    }

    @Test
    fun aWrongEmailAfterAnEmptyOneShowsTheEmailError() {
        val login = startToLogin()
        val loginField = Screens.view<EditTextValidationView>(login, R.id.loginField)
        val error = loginField.findViewById<TextView>(R.id.validationError)
        // Typing and then clearing leaves the field empty after an edit, which shows the
        // required-field message. The later bad address must replace that message with the e-mail
        // message.
        loginField.setText("alex")
        loginField.setText("")
        assertEquals(login.getString(R.string.required_field), error.text.toString())
        loginField.setText("alex@")
        assertEquals(login.getString(R.string.input_valid_email), error.text.toString())
    }

    @Test
    fun seededCredentialsReachTheOverview() {
        val login = startToLogin()
        logIn(login, TestBackend.PASSWORD)
        Screens.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val overview = Screens.next(login)
        assertTrue(overview is OverviewActivity)
        // A successful sign-in finishes the login activity, so it leaves the back stack.
        assertTrue(login.isFinishing)
        assertTrue(Screens.fragments(overview).any { it is OverviewFragment })
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        val login = startToLogin()
        logIn(login, "not-the-password")
        val error = Screens.view<TextView>(login, R.id.errorView)
        // The error view appears only once the backend's refusal arrives. Any non-blank text
        // passes.
        Screens.waitUntil { error.visibility == View.VISIBLE }
        assertTrue(error.text.isNotBlank())
        // A null next intent means the wrong password opened no screen.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
