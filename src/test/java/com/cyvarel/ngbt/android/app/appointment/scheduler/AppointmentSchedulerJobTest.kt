/*
 * Books a fitness appointment through the scheduler's three steps, starting from the package list.
 * The test first edits the seeded state so the fitness class starts when the free slot s3 ends,
 * putting both on the same day. Step 1 checks the 60-minute default and video chat. Step 2 waits
 * for a consultant and picks the first free calendar day, moving to the next month if needed. Step
 * 3 checks that the availability line follows the chosen slot, then books and checks the new
 * event. The Next button ignores repeat clicks within a second, so the clock is moved before each
 * later click.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.caldroid.CaldroidFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock
import com.cyvarel.ngbt.backend.BackendState
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Booking an appointment through the scheduler's three steps, from the package screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppointmentSchedulerJobTest {

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * Flattens a view tree depth first, the root first and then each child's subtree in child
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The calendar's enabled days (only those take clicks) and its month buttons. */
    private fun calendar(activity: Activity): List<TextView> =
        Views.fragment<CaldroidFragment>(activity)?.view?.let(::views).orEmpty().filterIsInstance<TextView>().filter { it.hasOnClickListeners() }

    @Test
    fun fitnessAppointmentIsBookedThroughTheThreeSteps() {
        // The fitness class starts as the free hour ends, so step 3 offers both on that day.
        (BackendState["Events"].first { it["Id"].asText() == "502" } as ObjectNode)
            .set<JsonNode>("StartDate", BackendState["Slots"].first { it["Id"].asText() == "s3" }["End"])
        // My package: the fitness appointment's row schedules one.
        val pack = Screens.launch(IntentUtil.getIntent(RuntimeEnvironment.getApplication(), BaseActivity::class.java, PackageListFragment::class.java))
        (Shown.text(pack, pack.getString(R.string.schedule)).parent as View).performClick()
        // The schedule row starts the scheduler as the next activity.
        val activity = Screens.next(pack)
        assertTrue(activity is AppointmentSchedulerActivity)
        val next = Shown.view<Button>(activity, R.id.next)
        val duration = Shown.view<SpinnerBlock>(activity, R.id.durationSpinnerBlock).spinner
        // Next only enables once step 1 has loaded, and the duration spinner only gets a selection
        // then.
        Screens.waitUntil { next.isEnabled && duration.selectedSpinnerItem != null }
        assertEquals(DurationType.MINUTES_60, duration.selectedSpinnerItem)
        // Video chat is chosen: no phone number is asked for.
        assertFalse(Shown.view<View>(activity, R.id.phone).isShown)
        // This click moves on to step 2.
        next.performClick()

        // Step 2 has loaded once its consultant spinner has a selection.
        Screens.waitUntil { Views.fragment<Step2CreateEventFragment>(activity)?.view
            ?.findViewById<SpinnerBlock>(R.id.consultantSpinnerBlock)?.spinner?.selectedSpinnerItem != null }
        // The free days may all lie in the next month near a month's end.
        if (calendar(activity).none { it !is Button }) calendar(activity).filterIsInstance<Button>().last().performClick()
        // After a month change the new month's days load asynchronously.
        Screens.waitUntil { calendar(activity).any { it !is Button } }
        // The first free day in tree order is chosen.
        calendar(activity).first { it !is Button }.performClick()
        // Next enables once a day is picked.
        Screens.waitUntil { next.isEnabled }
        // Next takes one click a second (SingleClickListener), as a user taps it.
        Screens.advance(Duration.ofSeconds(1))
        next.performClick()

        // Step 3 is ready when Next is enabled again and a time slot is selected.
        Screens.waitUntil { next.isEnabled && Views.fragment<Step3CreateEventFragment>(activity)?.view
            ?.findViewById<SpinnerBlock>(R.id.timeSpinnerBlock)?.spinner?.selectedSpinnerItem != null }
        // The class slot tells its availability; the free hour, which has none, drops the line.
        val step3 = Views.fragment<Step3CreateEventFragment>(activity)!!.requireView()
        val time = step3.findViewById<SpinnerBlock>(R.id.timeSpinnerBlock).spinner
        // Lists every slot the time spinner offers, so the class slot and the free hour can be
        // found by their availableSpots.
        val slots = (0 until time.count).map { time.getItemAtPosition(it) as TimeSlotEntity }
        // Checks whether any shown TextView under the details block contains the available-spots
        // text.
        val availability = { views(step3.findViewById(R.id.detailsBlock)).any { it.isShown && it is TextView
            && it.text.contains(activity.getString(R.string.available_spots_yes)) } }
        // The class slot, which has availableSpots set, must bring the availability line.
        time.setSelection(slots.indexOfFirst { it.availableSpots != null })
        Screens.waitUntil(condition = availability)
        // The free hour, with availableSpots null, must hide it again.
        time.setSelection(slots.indexOfFirst { it.availableSpots == null })
        Screens.waitUntil { !availability() }
        // The event count is noted so a new event can be detected after booking.
        val events = BackendState["Events"].size()
        Screens.advance(Duration.ofSeconds(1))
        next.performClick()
        // Booking appends an event; the last one in the store is the new booking.
        Screens.waitUntil { BackendState["Events"].size() > events }
        val booked = BackendState["Events"].last()
        assertEquals("FitnessInstructorAppointment", booked["Type"].asText())
        // c2 is the consultant step 2 selected first for this package.
        assertEquals("c2", booked["Consultant"]["Id"].asText())
        assertEquals(60, booked["Duration"].asInt())
    }
}
