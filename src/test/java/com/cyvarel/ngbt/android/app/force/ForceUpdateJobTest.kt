/*
 * Runs the login and overview screens under Robolectric against a test backend, checking how each
 * reacts to the app version stored there. Every test first writes a version into the shared
 * backend state, then either opens login and waits for the AppointmentDialog prompt through
 * prompt(), or opens the overview and waits for the next started activity. The checks read the
 * dialog's buttons, the intent that login starts, and the account repository's sign-in state.
 * Because all screens read the same backend state, the reset in the @Before method must run before
 * any version is written.
 */
package com.cyvarel.ngbt.android.app.force

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Login and the overview check the store version; login prompts for (or forces) the update. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateJobTest {

    @Before
    fun pointAtBackend() {
        // Reset comes before useBackend so that state left by an earlier test cannot carry into
        // this one.
        TestBackend.reset()
        TestBackend.useBackend()
    }

    /**
     * Writes under the backend root's "AppVersion" key, so it must run before a screen is
     * launched.
     */
    private fun storeVersion(version: String) = BackendState.root.put("AppVersion", version)

    /** Opens login and waits for the update prompt. */
    private fun prompt(): Pair<Activity, View> {
        val login = Screens.launch(LoginActivity.getIntent(RuntimeEnvironment.getApplication(), false))
        var dialog: AppointmentDialog? = null
        // The dialog is captured as a side effect of the polling predicate, so the wait ends on
        // the first poll in which the dialog exists.
        Screens.waitUntil { Screens.fragments(login).filterIsInstance<AppointmentDialog>().firstOrNull()?.also { dialog = it } != null }
        // requireView returns the dialog's own layout, so the button lookups search inside the
        // prompt and not the whole activity.
        return login to dialog!!.requireView()
    }

    @Test
    fun newerMinorVersionForcesTheUpdateFromTheStore() {
        storeVersion("4.10.0.0")
        val (login, dialog) = prompt()
        // A gone negative button leaves nothing to dismiss the prompt with, so the update cannot
        // be skipped.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.negativeButton).visibility)
        dialog.findViewById<Button>(R.id.positiveButton).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).nextStartedActivity.action)
    }

    @Test
    fun newerPatchCanBeSkippedThreeTimesThenIsForced() {
        storeVersion("4.9.11.0")
        // Each round relaunches login, so each of the three skips is made on a fresh prompt.
        repeat(3) {
            val (_, dialog) = prompt()
            val skip = dialog.findViewById<Button>(R.id.negativeButton)
            assertEquals(View.VISIBLE, skip.visibility)
            skip.performClick()
        }
        // The fourth launch, with the same stored version, is expected to offer no skip.
        val (_, forced) = prompt()
        assertEquals(View.GONE, forced.findViewById<View>(R.id.negativeButton).visibility)
    }

    @Test
    fun forcedUpdateOnTheOverviewSignsOutToLogin() {
        TestBackend.signIn()
        storeVersion("5.0.0.0")
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(OverviewActivity.getIntent(app))
        // peek leaves the intent queued, so nextStartedActivity below can still take it.
        Screens.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A new repository reads the app's account state, proving a real sign-out and not just a
        // screen change.
        assertFalse(AccountManagerRepository(app).isUserAuthorized)
    }
}
