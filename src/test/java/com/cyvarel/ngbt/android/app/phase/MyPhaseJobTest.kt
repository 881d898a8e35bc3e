/*
 * Opens the phase screen, both from the profile tile and directly inside BaseActivity, and
 * restarts it at a chosen phase. The result is checked on screen and in the backend's "Phase"
 * entry. The second test recreates the activity between showing the choice and clicking it, so the
 * choice has to survive recreation.
 */
package com.cyvarel.ngbt.android.app.phase

import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.profile.MyProfileActivity
import com.cyvarel.ngbt.backend.BackendState
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** My phase: the current phase from the profile tile, and restarting at another phase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyPhaseJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Every test starts in phase 1 of the seeded backend.
        TestBackend.reset()
        TestBackend.signIn()
    }

    @Test
    fun phaseShowsTheCurrentPhaseAndRestartsAtTheChosenOne() {
        val profile = Screens.launch(MyProfileActivity.getIntent(app))
        // Opens the tile by its visible title, then checks that exactly one fragment, the phase
        // screen, is hosted.
        val phase = Tiles.open(profile, app.getString(R.string.tile_title_phase))
        assertTrue(Screens.fragments(phase).single() is MyPhaseFragment)
        val current = Screens.view<TextView>(phase, R.id.currentPhase)
        // The phase number is passed to the format as the string "1", not as an integer.
        Screens.waitUntil { current.text.toString() == app.getString(R.string.current_phase, "1") }
        assertTrue(Screens.view<TextView>(phase, R.id.phaseEnds).text.isNotBlank())

        // The restart buttons only appear after this text is tapped, so Shown is used to find
        // them.
        Screens.view<View>(phase, R.id.restartPhaseText).performClick()
        Shown.view<View>(phase, R.id.restartSecondPhaseButton).performClick()
        Screens.waitUntil { current.text.toString() == app.getString(R.string.current_phase, "2") }
        val saved = BackendState["Phase"]
        assertEquals("Two", saved.path("Type").asText())
        // Restarting stamps today's ISO date as the start, so the new phase runs from the click.
        assertEquals(LocalDate.now().toString(), saved.path("StartDate").asText())
    }

    @Test
    fun phaseChosenAfterTheScreenRotatesIsRestarted() {
        val phase = Robolectric.buildActivity(BaseActivity::class.java,
            IntentUtil.getIntent(app, BaseActivity::class.java, MyPhaseFragment::class.java)).setup()
        Screens.view<View>(phase.get(), R.id.restartPhaseText).performClick()
        // Confirms the choices are showing before recreating, so the later find proves they were
        // restored rather than shown again by a fresh tap.
        Shown.view<View>(phase.get(), R.id.restartThirdPhaseButton)
        phase.recreate()
        Shown.view<View>(phase.get(), R.id.restartThirdPhaseButton).performClick()
        Screens.waitUntil { BackendState["Phase"].path("Type").asText() == "Three" }
    }
}
