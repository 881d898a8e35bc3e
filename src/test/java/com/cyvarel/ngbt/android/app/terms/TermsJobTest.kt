/*
 * Covers the terms-and-conditions flow for a signed-in patient. When the settings say the
 * conditions are not accepted, the overview finishes and opens a confirmation screen. Viewing the
 * terms starts the terms activity for a result; agreeing saves the acceptance and opens the
 * overview, and the result handed back finishes the confirmation screen. Disagreeing asks for
 * confirmation in a dialog fragment, and confirming it signs the user out and returns to login.
 */
package com.cyvarel.ngbt.android.app.terms

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A patient who has not accepted the terms is sent from the overview to confirm them. */
@RunWith(RobolectricTestRunner::class)
class TermsJobTest {

    @Test
    fun overviewSendsToTheTermsAndAcceptingThemReturns() {
        TestBackend.reset()
        TestBackend.signIn()
        BackendState.obj("Settings").put("IsConditionsAccepted", false)
        val overview = Screens.launch(OverviewActivity.getIntent(RuntimeEnvironment.getApplication()))
        // The redirect starts asynchronously after the settings load, so the test waits for it
        // before checking that the overview finished.
        Screens.waitUntil { shadowOf(overview).peekNextStartedActivity() != null }
        assertTrue(overview.isFinishing)
        val confirmation = Screens.next(overview)
        assertTrue(Screens.fragments(confirmation).single() is ConfirmationFragment)

        Screens.view<View>(confirmation, R.id.viewTerms).performClick()
        // Robolectric does not run a started activity, so the terms screen is launched by hand
        // from the recorded intent.
        val started = shadowOf(confirmation).nextStartedActivityForResult
        val terms: Activity = Screens.launch(started.intent)
        assertTrue(terms is TermsAndConditionsActivity)
        val web = shadowOf(Screens.view<WebView>(terms, R.id.webView))
        Screens.waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Terms of use"))
        Screens.view<View>(terms, R.id.agreeButton).performClick()
        Screens.waitUntil { terms.isFinishing }
        // Agreeing also goes straight on to the overview, besides setting a result.
        assertTrue(Screens.next(terms) is OverviewActivity)
        assertTrue(BackendState.root.path("Settings").path("IsConditionsAccepted").asBoolean())
        // Hands the terms screen's result code to the confirmation screen, which finishes on it.
        shadowOf(confirmation).receiveResult(started.intent, shadowOf(terms).resultCode, null)
        assertTrue(confirmation.isFinishing)
    }

    @Test
    fun disagreeingSignsOutToLogin() {
        TestBackend.reset()
        TestBackend.signIn()
        val context = RuntimeEnvironment.getApplication()
        val terms = Screens.launch(TermsAndConditionsActivity.getIntent(context))
        val web = shadowOf(Screens.view<WebView>(terms, R.id.webView))
        Screens.waitUntil { web.lastLoadDataWithBaseURL != null }
        Screens.view<View>(terms, R.id.disagreeButton).performClick()
        var dialog: AppointmentDialog? = null
        Screens.waitUntil {
            // The dialog is a child of a shown fragment, so each poll looks one level down into
            // the child managers and captures the first match.
            dialog = Screens.fragments(terms).flatMap { it.childFragmentManager.fragments }.filterIsInstance<AppointmentDialog>().firstOrNull()
            dialog != null
        }
        dialog!!.requireView().findViewById<View>(R.id.positiveButton).performClick()
        Screens.waitUntil { terms.isFinishing }
        assertTrue(Screens.next(terms) is LoginActivity)
        // Signing out must clear the stored authorisation, not just change screens.
        assertFalse(AccountManagerRepository(context).isUserAuthorized)
    }
}
