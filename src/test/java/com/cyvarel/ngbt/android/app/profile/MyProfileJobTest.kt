/*
 * Opens the profile menu for a signed-in patient and checks its tiles. It checks the tile titles
 * in order, that the account info tile opens a screen holding only the account info fragment, and
 * that the goals tile shows a confirmation message instead of starting an activity. The tall
 * screen qualifier keeps all six tiles on screen for the title read, and each test starts from a
 * freshly reset backend.
 */
package com.cyvarel.ngbt.android.app.profile

import android.app.Activity
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My profile menu: the profile tiles, each opening its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyProfileJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    private fun openProfile(): Activity = Screens.launch(MyProfileActivity.getIntent(app))

    @Test
    fun profileShowsItsTilesAndOpensAccountInfo() {
        val profile = openProfile()
        val titles = listOf(R.string.tile_title_my_account_info, R.string.tile_title_goals, R.string.tile_title_wellness_personality,
            R.string.tile_title_health_background, R.string.tile_title_phase, R.string.tile_title_progress_to_procedure).map(app::getString)
        // Compares the first titles.size tile titles, in order, against the expected list, so a
        // missing tile or a change of order fails.
        assertEquals(titles, Tiles.titles(profile, titles.size))

        val info = Tiles.open(profile, app.getString(R.string.tile_title_my_account_info))
        // single fails unless exactly one fragment is shown.
        assertTrue(Screens.fragments(info).single() is MyAccountInfoFragment)
    }

    /** This white label (optifast) has no goals screen yet: the tile only says so. */
    @Test
    fun goalsTileAnnouncesTheFeatureOnThisWhiteLabel() {
        val profile = openProfile()
        Tiles.tile(profile, app.getString(R.string.tile_title_goals)).performClick()
        assertEquals(app.getString(R.string.goals_popup_message), Shown.view<TextView>(profile, R.id.confirmMessage).text.toString())
        // No activity was queued, so the popup is the tile's only effect.
        assertNull(shadowOf(profile).nextStartedActivity)
    }
}
