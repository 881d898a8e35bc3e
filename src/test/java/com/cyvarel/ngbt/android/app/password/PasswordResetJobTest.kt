/*
 * Drives the password reset from the login screen against the fake backend, starting signed out.
 * requestCode walks login, the forgot-password link and the email form until the reset form
 * replaces it on the same activity. reset then fills in the code, the new password and the
 * confirmation, and presses save. The tests read the mailed code and the stored password from the
 * backend state to check what the server accepted.
 */
package com.cyvarel.ngbt.android.app.password

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.password.reset.ResetPasswordFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Login's "forgot password" link mails a code, and the code with a new password resets it. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetJobTest {

    @Before
    fun pointAtBackend() {
        TestBackend.reset()
        // No sign-in here: only the backend is set up, since the flow begins on the login screen.
        TestBackend.useBackend()
    }

    private fun account() = BackendState.root.path("Account")

    private fun type(screen: Activity, id: Int, text: String) = Screens.view<EditTextValidationView>(screen, id).setText(text)

    /** Login -> forgot password -> the code is mailed; returns the screen, now showing the reset form. */
    private fun requestCode(): Activity {
        val login = Screens.launch(LoginActivity.getIntent(RuntimeEnvironment.getApplication(), false))
        Screens.view<View>(login, R.id.forgotPasswordLink).performClick()
        val screen = Screens.next(login)
        type(screen, R.id.restoreEmail, TestBackend.EMAIL)
        Screens.view<Button>(screen, R.id.resetPasswordButton).performClick()
        Screens.waitUntil { Screens.fragments(screen).any { it is ResetPasswordFragment } }
        return screen
    }

    /**
     * The confirmation defaults to the password, so a call that omits it sends a matching pair.
     */
    private fun reset(screen: Activity, code: String, password: String, confirmation: String = password) {
        Screens.advance(Duration.ofSeconds(1)) // the save button takes one click a second
        type(screen, R.id.securityCode, code)
        type(screen, R.id.newPassword, password)
        type(screen, R.id.confirmPassword, confirmation)
        Screens.view<Button>(screen, R.id.saveButton).performClick()
    }

    @Test
    fun mailedCodeSetsTheNewPassword() {
        val screen = requestCode()
        // The last sent email is the one requestCode triggered, and its Code field holds the code
        // the server expects.
        val code = BackendState.root.path("SentEmails").last().path("Code").asText()
        reset(screen, code, "NewPass12")
        val success = Screens.view<TextView>(screen, R.id.successView)
        Screens.waitUntil { success.visibility == View.VISIBLE }
        // The form goes, its labels with its fields: only the message is left.
        assertEquals(listOf(success), (success.parent as ViewGroup).children.filter { it.isShown }.toList())
        assertEquals("NewPass12", account().path("Password").asText())
    }

    @Test
    fun weakOrUnconfirmedPasswordsAndWrongCodesChangeNothing() {
        val screen = requestCode()
        val save = Screens.view<Button>(screen, R.id.saveButton)
        // A weak password leaves save disabled, so the click does nothing; the same holds for the
        // mismatched confirmation that follows.
        reset(screen, "000000x", "weakpass")
        assertFalse(save.isEnabled)
        reset(screen, "000000x", "NewPass12", "NewPass13")
        assertFalse(save.isEnabled)
        // Only this valid, matching pair enables save and reaches the server, which rejects the
        // wrong code: the error view shows and the stored password is still the original one.
        reset(screen, "000000x", "NewPass12")
        val error = Screens.view<TextView>(screen, R.id.errorView)
        Screens.waitUntil { error.visibility == View.VISIBLE }
        assertTrue(error.text.isNotBlank())
        assertEquals(TestBackend.PASSWORD, account().path("Password").asText())
    }
}
