/*
 * Tests the patient's scheduled events. The events menu's first tile opens the scheduled list, and
 * its first row is used to cancel the appointment or to edit it into a phone call. Results are
 * checked by calling the backend's appointment endpoint with the auth token kept from sign-in. The
 * tall screen qualifier keeps all the rows laid out.
 */
package com.cyvarel.ngbt.android.app.upcomingevents

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventActivity
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The patient's scheduled events, cancelling one, and editing a booked appointment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UpcomingEventsJobTest {

    /**
     * The token returned by sign-in, needed for the direct backend reads in event.
     */
    private lateinit var auth: String

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    /** Opens the events menu and its scheduled tile; returns the activity and the first event row. */
    private fun firstScheduledRow(): Pair<Activity, View> {
        val activity = Screens.launch(UpcomingEventsActivity.getMyEventsMenuIntent(RuntimeEnvironment.getApplication()))
        val tiles = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // The first tile's holder exists only once the menu has laid it out.
        Screens.waitUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var row: View? = null
        Screens.waitUntil {
            // The list fragment is added after the tile click, so each poll searches again and
            // captures the first row once it is bound.
            val list = Screens.fragments(activity).filterIsInstance<ScheduledEventsListFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            row = list?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        return activity to row!!
    }

    /**
     * Reads the appointment through the backend API as the signed-in patient, so the checks look
     * at the server's record rather than the screen.
     */
    private fun event(id: String) = BackendCalls.get("Patient/GetAppointment?appointmentId=$id", auth)

    @Test
    fun scheduledAppointmentIsListedAndCanBeCancelled() {
        val (activity, row) = firstScheduledRow()
        assertEquals("Dana Whitfield", row.findViewById<TextView>(R.id.consultantName).text.toString())
        // Both events are days away: neither counts down to its start.
        assertEquals(listOf(false, false), Views.rows(row.parent as RecyclerView).map { it.findViewById<View>(R.id.accessStart).isShown })
        row.findViewById<View>(R.id.cancelButton).performClick()
        var yes: View? = null
        // The positive button is looked for first in the window's view tree and then inside any
        // dialog fragment's own window, which has a separate view tree.
        Screens.waitUntil { yes = activity.window.decorView.rootView.findViewById(R.id.positiveButton) ?: dialogButton(activity); yes != null }
        yes!!.performClick()
        // The test expects appointment 601 to be the first row's event; its status changes once
        // the cancel request completes.
        Screens.waitUntil { event("601")["Status"].asText() == "CanceledByPatient" }
    }

    /**
     * Searches the child fragments of each shown fragment for a DialogFragment whose dialog holds
     * positiveButton; returns null if there is none.
     */
    private fun dialogButton(activity: Activity): View? =
        Screens.fragments(activity).flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<View>(R.id.positiveButton) }

    @Test
    fun editingSwitchesTheAppointmentToAPhoneCall() {
        val (activity, row) = firstScheduledRow()
        row.findViewById<View>(R.id.editButton).performClick()
        val edit = Screens.next(activity)
        assertTrue(edit is EditEventActivity)
        val switch = Screens.view<SwitchBlock>(edit, R.id.content_communication_switchblock)
        // Only CompoundButton children count, so buttons[1] is the second choice, the one this
        // test expects to be the phone call.
        val buttons = (0 until switch.childCount).map { switch.getChildAt(it) }.filterIsInstance<CompoundButton>()
        buttons[1].performClick()
        // The phone field is a validation view, so the text goes into its inner EditText.
        Screens.view<View>(edit, R.id.appointmentPhone).findViewById<android.widget.EditText>(R.id.validationEditText).setText("5550188")
        Screens.view<View>(edit, R.id.saveButton).performClick()
        Screens.waitUntil { edit.isFinishing }
        // The screen finishes with RESULT_OK after the save, and the backend record must then say
        // phone call.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertTrue(event("601")["IsPhoneCall"].asBoolean())
    }
}
