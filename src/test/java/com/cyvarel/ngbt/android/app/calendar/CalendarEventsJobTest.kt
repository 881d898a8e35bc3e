/*
 * Checks the class calendar and registration for a seeded class. The calendar screen opens on the
 * current month; the seeded class is tomorrow, so when tomorrow falls in the next month the test
 * taps the month's forward arrow. It then finds the class row, checks the filter bar and the
 * layout of the filter dialog, opens the row's description and registers, and confirms on the
 * backend that the patient is now registered.
 */
package com.cyvarel.ngbt.android.app.calendar

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.calendar.description.CalendarDescriptionFragment
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsActivity
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The class calendar lists the open class, whose description registers the patient. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CalendarEventsJobTest {

    /**
     * The session token from sign-in, used for direct backend calls that check the result.
     */
    private lateinit var auth: String

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    @Test
    fun openClassIsListedAndRegistered() {
        val calendar = Screens.launch(CalendarEventsActivity.getIntent(RuntimeEnvironment.getApplication()))
        // True only on a month's last day.
        if (LocalDate.now().plusDays(1).monthValue != LocalDate.now().monthValue) {
            // The seeded class is tomorrow, in the next month.
            val month = Screens.view<View>(calendar, R.id.calendar)
            // The month view builds its arrows after layout, so the test waits until a view with
            // ">" exists.
            Screens.waitUntil { month.findViewsWithText(">").isNotEmpty() }
            (month.findViewsWithText(">").first() as Button).performClick()
        }
        val list = Screens.view<RecyclerView>(calendar, R.id.recyclerView)
        // Holds the matching row found inside the wait below.
        var row: View? = null
        Screens.waitUntil {
            // Rows are matched by the exact text of their type field.
            row = Views.rows(list).firstOrNull { it.findViewById<TextView>(R.id.type).text == "Eating out wisely" }
            row != null
        }
        // No filter is applied: neither the "Filters applied" bar nor its clear button shows.
        assertFalse(listOf(R.id.filterAppliedButton, R.id.clearFilterButton).any { Screens.view<View>(calendar, it).isShown })
        // A filter reads in one row: its check box beside its name.
        Screens.view<View>(calendar, R.id.applyFilterButton).performClick()
        // The filter dialog's views are polled until its check box exists.
        Screens.waitUntil { Views.dialogView<View>(R.id.check) != null }
        val (box, name) = listOf(R.id.check, R.id.checkedText).map { Views.dialogView<View>(it)!! }
        // The two views overlap vertically, so they sit side by side in one line rather than
        // stacked.
        assertTrue(box.top < name.bottom && name.top < box.bottom)
        // The dialog is closed before tapping the row behind it.
        Views.dialogView<View>(R.id.crossButton)!!.performClick()
        row!!.performClick()
        var register: View? = null
        Screens.waitUntil {
            // The register button is read from the description fragment and must be enabled before
            // it takes the click.
            register = Views.fragment<CalendarDescriptionFragment>(calendar)?.view?.findViewById(R.id.registerButton)
            register?.isEnabled == true
        }
        register!!.performClick()
        // Polls the backend directly until appointment 501 reports the patient registered.
        Screens.waitUntil { BackendCalls.get("Patient/GetAppointment?appointmentId=501", auth)["IsRegistered"].asBoolean() }
    }

    /**
     * Wraps the framework's three-argument search and collects, case-insensitively, every view
     * whose text contains the given text.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
