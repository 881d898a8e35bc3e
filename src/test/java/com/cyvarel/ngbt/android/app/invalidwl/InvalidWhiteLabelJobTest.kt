/*
 * Drives a full sign-in through the test backend after changing the white label id in the Settings
 * object, so the backend refuses the patient. The login screen posts the seeded credentials and
 * waits for the next activity to start. That activity must host only InvalidWlFragment, whose
 * message and download link come from the backend's answer. Afterwards no account is authorized
 * and the login screen is still open underneath. The same login activity then signs in again with
 * an unknown id, and the next screen shows the generic server error text.
 */
package com.cyvarel.ngbt.android.app.invalidwl

import android.widget.Button
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A patient of another white label signs in and is told to use that app instead. */
@RunWith(RobolectricTestRunner::class)
class InvalidWhiteLabelJobTest {

    @Test
    fun otherWhiteLabelsPatientIsSentToTheirApp() {
        TestBackend.reset()
        TestBackend.useBackend()
        BackendState.obj("Settings").put("WhiteLabelCompanyId", "fertilligence")
        val context = RuntimeEnvironment.getApplication()
        val login = Screens.launch(LoginActivity.getIntent(context, false))
        Screens.view<EditTextValidationView>(login, R.id.loginField).setText(TestBackend.EMAIL)
        Screens.view<EditTextValidationView>(login, R.id.passwordField).setText(TestBackend.PASSWORD)
        Screens.view<Button>(login, R.id.loginButton).performClick()
        // Sign-in runs asynchronously, so the test polls for a started activity.
        // peekNextStartedActivity leaves the intent queued for Screens.next to take.
        Screens.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val notice = Screens.next(login)
        assertTrue(Screens.fragments(notice).single() is InvalidWlFragment)
        val message = Screens.view<TextView>(notice, R.id.message)
        Screens.waitUntil { message.text.isNotEmpty() }
        // The message and store link of the patient's own white label.
        assertEquals("Your account belongs to the Fertility Care programme. Sign in with its app.", message.text.toString())
        Screens.view<Button>(notice, R.id.downloadButton).performClick()
        // nextStartedActivity consumes this store intent, so the later peek can only see the
        // intent started by the second sign-in.
        assertEquals("https://store.example/apps/fertility-care", shadowOf(notice).nextStartedActivity.dataString)
        // A refused white label leaves no authorized account behind. The login activity is not
        // finishing, so the second attempt below can reuse it.
        assertFalse(AccountManagerRepository(context).isUserAuthorized)
        assertFalse(login.isFinishing)
        // A white label the backend doesn't know: its 4xx answer has no code the app knows, so the generic server error shows.
        BackendState.obj("Settings").put("WhiteLabelCompanyId", "elsewhere")
        Screens.advance(Duration.ofSeconds(1))
        Screens.view<Button>(login, R.id.loginButton).performClick()
        Screens.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        // The error view belongs to the newly started screen, not the login activity, and it
        // becomes shown only after the backend's answer arrives.
        val error = Screens.view<TextView>(Screens.next(login), R.id.errorView)
        Screens.waitUntil { error.isShown }
        assertEquals(context.getString(R.string.server_error_common), error.text.toString())
    }
}
