/*
 * Checks the access-denied screen that the overview shows instead of its tiles when the patient's
 * package state or a user flag in the fake backend calls for it. Each test writes that state
 * before launching and waits for the access-denied fragment. It then compares the message text and
 * the skip button. Finally it follows either the mail button to a recorded sent email or the skip
 * button back to the tiles.
 */
package com.cyvarel.ngbt.android.app.overview

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The overview shows the access-denied page, which mails the restore instructions. */
@RunWith(RobolectricTestRunner::class)
class AccessDeniedJobTest {

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    private fun root() = BackendState.root

    /**
     * Waits until the access-denied fragment is attached, so it suits only states that deny
     * access; the returned activity is the overview hosting that fragment.
     */
    private fun openOverview(): Activity {
        val overview = Screens.launch(OverviewActivity.getIntent(RuntimeEnvironment.getApplication()))
        Screens.waitUntil { Screens.fragments(overview).any { it is AccessDeniedFragment } }
        return overview
    }

    private fun message(screen: Activity) = Screens.view<TextView>(screen, R.id.message).text.toString()

    @Test
    fun expiredPackageAsksToRestoreTheSubscription() {
        BackendState.obj("Patient").put("CurrentPackageState", "Expired")
        val overview = openOverview()
        assertEquals(overview.getString(R.string.access_denied_restore_subscription_message), message(overview))
        assertEquals(View.GONE, Screens.view<View>(overview, R.id.skipButton).visibility)
        Screens.view<View>(overview, R.id.sendEmailButton).performClick()
        // The mail is checked on the backend: the test waits until a sent email with this subject
        // appears in the shared state.
        Screens.waitUntil { root().path("SentEmails").any { it.path("Subject").asText() == "SendNotificationHowToRestoreRecurringSubscription" } }
    }

    @Test
    fun pendingPaymentCannotBeSkippedButATrialNoticeCan() {
        BackendState.obj("Patient").put("CurrentPackageState", "PendingSubscription")
        val pending = openOverview()
        assertEquals(pending.getString(R.string.access_denied_authorize_payment_message), message(pending))
        assertEquals(View.GONE, Screens.view<View>(pending, R.id.skipButton).visibility)

        // The second screen is a fresh overview launch over the changed state: an active package
        // with the restore-notice flag set gives the skippable trial notice.
        BackendState.obj("Patient").put("CurrentPackageState", "Active")
        BackendState.obj("User").put("IsNeedInformAboutRestorationSubscription", true)
        val notice = openOverview()
        assertEquals(notice.getString(R.string.access_denied_trial_restore_notice), message(notice))
        Screens.view<View>(notice, R.id.skipButton).performClick()
        Screens.waitUntil { Screens.fragments(notice).none { it is AccessDeniedFragment } }
        assertTrue(Screens.fragments(notice).any { it is OverviewFragment })
        // The home screen's tiles are back.
        assertTrue(TileClicks.titles(notice).contains(notice.getString(R.string.tile_title_profile)))
        assertFalse(notice.isFinishing)
    }
}
