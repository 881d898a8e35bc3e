package com.cyvarel.ngbt.android.app.procedure

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.stored
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Job 31: the progress-to-procedure checklist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProgressToProcedureJobTest {

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun job31_tickAChecklistAnswer() {
        val activity = Screens.launch(ProgressToProcedureActivity.getIntent(RuntimeEnvironment.getApplication()))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        val title = { name: String -> rows(list).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == name } }
        try { Screens.waitUntil { title("Stop smoking") != null } } catch (e: IllegalStateException) { println("DBG31 " + com.cyvarel.ngbt.android.app.testing.dump(activity.window.decorView)); throw e }
        // Selected items only: the unselected sleep study is not listed.
        assertEquals(null, title("Sleep study"))
        title("Stop smoking")!!.performClick()
        lateinit var box: CheckBox
        Screens.waitUntil {
            rows(list).flatMap { row -> (row as? android.view.ViewGroup)?.let { allBoxes(it) } ?: emptyList() }
                .firstOrNull { it.text == "Set a quit date" }?.also { box = it } != null
        }
        box.performClick()
        val answers = { stored("ProcedureChecklist").path("Items").single { it.path("Id").asInt() == 2 }.path("ManualPossibleAnswers") }
        Screens.waitUntil { answers().any { it.path("IsChecked").asBoolean() } }
        assertEquals(listOf(true, false), answers().map { it.path("IsChecked").asBoolean() })
        // The progress loads again: (33 + 50) / 2.
        val percent = Screens.view<TextView>(activity, R.id.centerTextPercent)
        Screens.waitUntil { Screens.advance(java.time.Duration.ofMillis(200)); percent.text.startsWith("41") }
    }

    private fun allBoxes(group: android.view.ViewGroup): List<CheckBox> = (0 until group.childCount).flatMap {
        when (val v = group.getChildAt(it)) {
            is CheckBox -> listOf(v)
            is android.view.ViewGroup -> allBoxes(v)
            else -> emptyList()
        }
    }
}
