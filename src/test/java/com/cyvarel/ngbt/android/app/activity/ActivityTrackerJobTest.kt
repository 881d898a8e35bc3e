/*
 * Drives the workout-logging flow against the in-process test backend. The tracker screen's add
 * button opens the add screen, where the test picks cycling, sets 45 minutes in a picker dialog,
 * picks high intensity and saves. It then checks the stored record, reopens the tracker to find
 * the new row, and checks that a row layout has a background.
 */
package com.cyvarel.ngbt.android.app.activity

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment
import com.cyvarel.ngbt.android.app.activity.tracker.add.AddTrackerActivity
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.network.entity.FitnessActivityType
import com.cyvarel.ngbt.android.app.testing.Rows
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import com.cyvarel.ngbt.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Log a workout (type, duration, intensity) and see it in the week's activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Resetting before signing in gives each test the same seeded store and a fresh session.
        TestBackend.reset()
        TestBackend.signIn()
    }

    /** The tile ACTIVITY_TRACKER opens the fragment hosted in BaseActivity. */
    private fun openTracker() =
        Screens.launch(IntentUtil.getIntent(app, BaseActivity::class.java, ActivityTrackerFragment::class.java))

    @Test
    fun loggedWorkoutIsSavedAndListedInTheWeek() {
        val tracker = openTracker()
        Screens.view<View>(tracker, R.id.addActivityButton).performClick()
        val add = Screens.next(tracker)
        assertTrue(add is AddTrackerActivity)

        val types = Screens.view<SpinnerLayout>(add, R.id.activityType).spinner
        // Scans every spinner position for the item whose enum is CYCLING; first() throws if no
        // position holds it.
        types.setSelection((0 until types.count).first { (types.getItemAtPosition(it) as BaseEnumSpinnerItem<*>).type == FitnessActivityType.CYCLING })
        Screens.view<View>(add, R.id.minutesText).performClick()
        // The minutes field opens a dialog; the latest dialog shown holds the minute picker and
        // its confirm button.
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.minutePicker).value = 45
        picker.findViewById<View>(R.id.positiveButton).performClick()
        Screens.view<View>(add, R.id.intensityHigh).performClick()
        Screens.view<View>(add, R.id.saveButton).performClick()
        // The add screen closes itself once the save has gone through, so finishing marks the end
        // of the upload.
        Screens.waitUntil { add.isFinishing }

        // single() fails unless exactly one stored activity has 45 minutes, so a duplicate save
        // would also fail here.
        val saved = BackendServer.store().list("Activities").single { it.path("Minutes").asInt() == 45 }
        assertEquals("Cycling", saved.path("ActivityType").asText())
        assertEquals("High", saved.path("Intensity").asText())
        // LocalDate.toString() gives the ISO form, e.g. 2024-03-05, which must match the stored
        // Day text.
        assertEquals(LocalDate.now().toString(), saved.path("Day").asText())

        val list = Screens.view<RecyclerView>(openTracker(), R.id.recyclerView)
        val cycling = FitnessActivityType.CYCLING.getUiName(app)
        Screens.waitUntil { Rows.texts(list).any { it.containsAll(listOf(cycling, "45 min")) } }
        // An activity's row hides the swipe menu under it.
        val adapter = list.adapter!!
        // Inflates a fresh holder for each position's view type rather than reading bound rows, so
        // rows scrolled out of view count too.
        val rows = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).itemView }
        // firstNotNullOf throws unless at least one row type holds itemLayout.
        assertNotNull(rows.firstNotNullOf { it.findViewById<View>(R.id.itemLayout) }.background)
    }
}
