/*
 * Exercises the progress-to-procedure checklist against a signed-in test backend. It waits for the
 * recycler rows, checks that a group row and an expanded appointment row line up, ticks one
 * checklist answer, confirms the answer reaches the backend state, and checks that the progress
 * percentage reloads. A second test zeroes the first item's counts in the backend before launch,
 * so an appointment item with no steps must still expand. The tall screen qualifier keeps enough
 * rows laid out for lookups by child index.
 */
package com.cyvarel.ngbt.android.app.procedure

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.backend.BackendState
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** The progress-to-procedure checklist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProgressToProcedureJobTest {

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * Returns only the children the recycler has currently laid out, in screen order; a row
     * scrolled out of view is absent, so a title lookup returns null for it.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun tickAChecklistAnswer() {
        val activity = Screens.launch(ProgressToProcedureActivity.getIntent(RuntimeEnvironment.getApplication()))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // Matches a row by exact title text; a row without a title view compares as null and is
        // skipped.
        val title = { name: String -> rows(list).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == name } }
        Screens.waitUntil { title("Stop smoking") != null }
        // Selected items only: the unselected sleep study is not listed.
        assertEquals(null, title("Sleep study"))
        // A group reads in one row: its check box and arrow beside its title.
        val group = title("Stop smoking")!!
        val name = group.findViewById<View>(R.id.title)
        // Two views share a row when their vertical spans overlap, which means each one's top lies
        // above the other's bottom.
        listOf(R.id.progressCheckMark, R.id.arrowIcon).map { group.findViewById<View>(it) }.forEach { assertTrue(it.top < name.bottom && name.top < it.bottom) }
        // An appointment's state reads in a row: each dot beside its label.
        title("Nutrition evaluation")!!.performClick()
        Screens.waitUntil { list.findViewById<View>(R.id.ivCompleted)?.isShown == true }
        val (dot, label) = listOf(R.id.ivCompleted, R.id.tvCompleted).map { list.findViewById<View>(it) }
        assertTrue(dot.top < label.bottom && label.top < dot.bottom)
        title("Stop smoking")!!.performClick()
        lateinit var box: CheckBox
        // The answer's check box is nested inside the expanded group, so allBoxes walks the whole
        // list tree on each poll and captures the match into box once it is bound.
        Screens.waitUntil {
            allBoxes(list).firstOrNull { it.text == "Set a quit date" }?.also { box = it } != null
        }
        box.performClick()
        // Reads the backend state afresh on every call, so polling sees the saved answer; single
        // throws if item 2 is missing or listed twice.
        val answers = { BackendState["ProcedureChecklist"].path("Items").single { it.path("Id").asInt() == 2 }.path("ManualPossibleAnswers") }
        Screens.waitUntil { answers().any { it.path("IsChecked").asBoolean() } }
        // Only the first possible answer, the one that was ticked, becomes checked; the second
        // stays false.
        assertEquals(listOf(true, false), answers().map { it.path("IsChecked").asBoolean() })
        // The progress loads again: (33 + 50) / 2.
        val percent = Screens.view<TextView>(activity, R.id.centerTextPercent)
        // Each poll advances the clock 200 ms so that any delayed reload can run; the average 41.5
        // matches on its leading 41 whether or not the fraction is shown.
        Screens.waitUntil { Screens.advance(Duration.ofMillis(200)); percent.text.startsWith("41") }
    }

    @Test
    fun appointmentItemWithNoStepsOpens() {
        (BackendState["ProcedureChecklist"].path("Items")[0] as ObjectNode).put("TotalCount", 0).put("ScoredCount", 0).put("ScheduledAppointmentCount", 0)
        val activity = Screens.launch(ProgressToProcedureActivity.getIntent(RuntimeEnvironment.getApplication()))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        val title = { name: String -> rows(list).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == name } }
        Screens.waitUntil { title("Nutrition evaluation") != null }
        title("Nutrition evaluation")!!.performClick()
        Screens.waitUntil { list.findViewById<View>(R.id.btnChangeRecyclerHeight)?.isShown == true }
    }

    /**
     * Collects every CheckBox under group depth first, in child order; a CheckBox is returned as
     * it is without searching inside it.
     */
    private fun allBoxes(group: ViewGroup): List<CheckBox> = (0 until group.childCount).flatMap {
        when (val v = group.getChildAt(it)) {
            is CheckBox -> listOf(v)
            is ViewGroup -> allBoxes(v)
            else -> emptyList()
        }
    }
}
