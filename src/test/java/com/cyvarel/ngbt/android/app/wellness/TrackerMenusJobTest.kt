/*
 * Walks the home tiles into each tracker and checks which tiles every menu shows and in what
 * order. The same overview and wellness activities are used to open several tiles one after
 * another, and each target is checked either by its activity type or by the single fragment it
 * hosts.
 */
package com.cyvarel.ngbt.android.app.wellness

import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerFragment
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tracker menus reached from the home screen's tiles. The white label here (optifast)
 * has no Myzone tile: Myzone is for the FFC white label only.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerMenusJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * Resolves string ids to text so tile titles can be compared as an ordered list.
     */
    private fun titles(vararg ids: Int) = ids.map(app::getString)

    @Test
    fun homeTilesLeadThroughTheTrackerMenusToEachTracker() {
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        // The activity tracker tile opens its fragment directly, with no menu in between.
        assertTrue(Screens.fragments(TileClicks.open(overview, R.string.tile_title_activity_tracker)).single() is ActivityTrackerFragment)

        // The wellness tile must start WellnessTrackerMenuActivity itself, not a fragment host.
        val wellness = TileClicks.open(overview, R.string.tile_title_wellness_tracker)
        assertTrue(wellness is WellnessTrackerMenuActivity)
        // The wellness menu shows exactly the weight and step tiles, in that order.
        assertEquals(titles(R.string.tile_title_weight_tracker, R.string.tile_title_step_tracker), TileClicks.titles(wellness))

        val weightMenu = TileClicks.open(wellness, R.string.tile_title_weight_tracker)
        // The weight menu leads to track-weight and the BMI tracker, and each opens a single
        // fragment.
        assertEquals(titles(R.string.tile_title_track_weight, R.string.tile_title_bmi_tracker), TileClicks.titles(weightMenu))
        assertTrue(Screens.fragments(TileClicks.open(weightMenu, R.string.tile_title_track_weight)).single() is TrackWeightFragment)
        assertTrue(Screens.fragments(TileClicks.open(weightMenu, R.string.tile_title_bmi_tracker)).single() is BmiTrackerFragment)

        val stepMenu = TileClicks.open(wellness, R.string.tile_title_step_tracker)
        assertTrue(Screens.fragments(stepMenu).single() is StepTrackerMenuFragment)
        // The step tracker menu is hosted as a single fragment, yet its tiles are read and
        // compared the same way as the activity menus.
        assertEquals(titles(R.string.tile_title_my_steps, R.string.tile_title_my_fitbit), TileClicks.titles(stepMenu))
    }
}
