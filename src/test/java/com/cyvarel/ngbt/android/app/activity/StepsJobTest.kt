/*
 * Tests the two step sources, phone pedometer and Google Fit, from count to upload to display. In
 * the first, the home screen prompts for the pedometer; accepting starts the pedometer service,
 * which is driven by hand and fed sensor counts, and the steps screen then shows the day's total
 * against the goal while the backend holds the uploaded records. In the second, the stored source
 * is Google Fit; once the app has read that setting, opening the steps screen posts the Fit steps
 * to the backend.
 */
package com.cyvarel.ngbt.android.app.activity

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.pedometer.Pedometer
import com.cyvarel.ngbt.android.app.pedometer.PedometerService
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.backend.BackendServer
import com.google.android.gms.fitness.Fitness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneId

/** The phone pedometer counts steps, the steps screen uploads them and shows the day against the goal. */
@RunWith(RobolectricTestRunner::class)
class StepsJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    @Test
    fun phoneStepsAreUploadedAndShownOnTheStepsScreen() {
        // Installed before the overview launches, so the app sees a pedometer sensor when it
        // decides to offer it.
        Pedometer.install()
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        // The home screen offers the phone pedometer; the user agrees and the service starts.
        var prompt: AppointmentDialog? = null
        // The prompt lives in a child fragment manager of a top-level fragment, so child fragments
        // are searched and the match is kept in prompt.
        Screens.waitUntil {
            prompt = Screens.fragments(overview).flatMap { it.childFragmentManager.fragments }.filterIsInstance<AppointmentDialog>().firstOrNull()
            prompt != null
        }
        prompt!!.requireView().findViewById<Button>(R.id.positiveButton).performClick()
        // Accepting queues a started service; its intent is taken so the test can build the
        // service with it.
        val start = shadowOf(app).nextStartedService
        assertEquals(PedometerService::class.java.name, start.component!!.className)
        // Robolectric does not run started services by itself, so the service is created and given
        // one start command here.
        Robolectric.buildService(PedometerService::class.java, start).create().startCommand(0, 1)
        // Three cumulative counts are fed; the day's steps expected below are 6234 minus 5000, or
        // 1234.
        Pedometer.count(5000, 5600, 6234)

        val wellness = TileClicks.open(overview, R.string.tile_title_wellness_tracker)
        val stepMenu = TileClicks.open(wellness, R.string.tile_title_step_tracker)
        val steps = TileClicks.open(stepMenu, R.string.tile_title_my_steps)
        assertTrue(Screens.fragments(steps).single() is StepsFragment)
        val shown = Screens.view<TextView>(steps, R.id.progressCenterText)
        // Polls until the upload and refresh have shown the 1234 steps.
        Screens.waitUntil { shown.text.toString() == "1234" }
        assertEquals("1234 of 8000 steps", Screens.view<TextView>(steps, R.id.dailyStepsGoal).text.toString())
        // Records from the seeded device are left out, so only this phone's uploads are summed,
        // which must also give 1234.
        assertEquals(1234, BackendServer.store().list("StepRecords").filter { it.path("DeviceId").asText() != "seed-device" }
            .sumOf { it.path("Steps").asInt() })
    }

    @Test
    fun googleFitStepsAreUploadedWhenTheStepsScreenOpens() {
        // The source is set on the backend; the app picks it up into its local settings when the
        // overview loads.
        BackendServer.store().obj("Settings").put("StepsSource", "GOOGLE_FIT_PEDOMETER")
        // 3,600,000 ms is one hour back; the Fit session runs 600,000 ms, ten minutes, and holds
        // 2500 steps.
        val hourAgo = System.currentTimeMillis() - 3_600_000L
        Fitness.addSteps(hourAgo, hourAgo + 600_000L, 2500)
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        val settings = (app as VhpApplication).preferenceProvider.patientSettings
        // Opening the steps screen before this setting arrives would use the phone pedometer
        // instead.
        Screens.waitUntil { settings.stepsSourceType == StepsSourceType.GOOGLE_FIT_PEDOMETER }

        val stepMenu = TileClicks.open(TileClicks.open(overview, R.string.tile_title_wellness_tracker), R.string.tile_title_step_tracker)
        TileClicks.open(stepMenu, R.string.tile_title_my_steps)
        Screens.waitUntil { BackendServer.store().list("StepRecords").any { it.path("Steps").asInt() == 2500 } }
        // The first sync's one-day buckets start at a day's start, so the steps are posted once, on the day they were taken.
        val day = { millis: Long -> Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() }
        // Every stored 2500-step record must start on the day of the Fit session, and the list
        // must hold exactly one such day.
        assertEquals(listOf(day(hourAgo)), BackendServer.store().list("StepRecords").filter { it.path("Steps").asInt() == 2500 }.map { day(it.path("Start").asLong()) })
    }

    /**
     * Fit steps are added in a shared store, so they are cleared after each test to keep the next
     * one from seeing them.
     */
    @After
    fun emptyGoogleFit() = Fitness.clearSteps()
}
