/*
 * Drives the login screen's privacy policy link against the test backend with no one signed in. It
 * checks that the next activity is the policy screen, that its web view receives HTML holding the
 * policy text, and that the download button is visible. The backend is reset and selected before
 * each test so that no earlier state carries over.
 */
package com.cyvarel.ngbt.android.app.privacy

import android.view.View
import android.webkit.WebView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privacy policy opened from the login screen, loaded without a session. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyJobTest {

    @Before
    fun pointAtBackend() {
        TestBackend.reset()
        TestBackend.useBackend()
    }

    @Test
    fun loginLinkShowsThePolicy() {
        val login = Screens.launch(LoginActivity.getIntent(RuntimeEnvironment.getApplication(), false))
        Screens.view<View>(login, R.id.privacyPolicy).performClick()
        val screen = Screens.next(login)
        assertTrue(screen is PrivacyPolicyActivity)
        val web = shadowOf(Screens.view<WebView>(screen, R.id.webView))
        // The web view is filled asynchronously, so the test polls until Robolectric's shadow
        // records a loadDataWithBaseURL call; reading its data before that would dereference null.
        Screens.waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("We keep your health data"))
        assertEquals(View.VISIBLE, Screens.view<View>(screen, R.id.downloadPrivacyPolicy).visibility)
    }
}
