/*
 * Drives the lever screens end to end under Robolectric against the test backend, each test
 * starting from the backend's seeded, signed-in state. Screens are opened as BaseActivity hosting
 * a given fragment, through the hosted helper, and then driven by clicks. Results are checked both
 * in the views and in what the backend stored under "LeverAnswers" and "Levers". Backend reads are
 * wrapped in lambdas so that every wait re-reads the state after the asynchronous save.
 */
package com.cyvarel.ngbt.android.app.levers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.levers.progress.LeversProgressReportFragment
import com.cyvarel.ngbt.android.app.levers.tracking.LeverTrackingActivity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.priorities.LeversPrioritiesFragment
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.levers.LeverQuestionView
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/**
 * The Fertilligence levers. This build's white label is not Fertilligence, so the
 * dashboard and settings entries don't show; the screens are opened with their own intents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class LeversJobTest {

    /**
     * A getter, so each use fetches the application again rather than holding one captured at
     * construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Resetting before signing in means state saved by one test, such as answers or primary flags,
     * never reaches the next.
     */
    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * The fragment is given by class, so this one helper serves the dashboard, the progress report
     * and the priorities screen alike.
     */
    private fun hosted(fragment: Class<*>): Intent =
        IntentUtil.getIntent(context, BaseActivity::class.java, fragment)

    @Test
    fun answerTheDaysQuestionOfALever() {
        // On the dashboard, the user taps the lever's circle (its title is in it).
        val dashboard = Screens.launch(hosted(FertilligenceOverviewFragment::class.java))
        (Shown.text(dashboard, context.getString(LeverType.NUTRITION.getNameRes())).parent as View).performClick()
        // The circle's click starts a new activity rather than swapping a fragment, so the
        // tracking screen is taken from the next started activity.
        val activity = Screens.next(dashboard)
        assertTrue(activity is LeverTrackingActivity)
        val questions = Screens.view<ViewGroup>(activity, R.id.questionsContainer)
        // The questions arrive asynchronously, and exactly one is expected for this lever on the
        // seeded day.
        Screens.waitUntil { questions.childCount == 1 }
        assertEquals("Fill half your plate with vegetables.", Screens.view<TextView>(activity, R.id.guidelineText).text.toString())
        val question = questions.getChildAt(0) as LeverQuestionView
        val buttons = question.findViewById<ViewGroup>(R.id.radioButtonsGroup)
        val answer = (0 until buttons.childCount).map { buttons.getChildAt(it) as CompoundButton }.single { it.text == "3 or more" }
        answer.performClick()
        // The answers are keyed by today's ISO date (yyyy-MM-dd, from LocalDate.toString) and then
        // by the question key "201". The path is re-read on each call, because the save happens
        // after the click.
        val saved = { BackendState["LeverAnswers"].path(LocalDate.now().toString()).path("201") }
        Screens.waitUntil { saved().any { it.path("IsChecked").asBoolean() } }
        // Exactly one option may be checked; single fails if the save left none or several.
        assertEquals(2013, saved().single { it.path("IsChecked").asBoolean() }.path("OptionId").asInt())
    }

    @Test
    fun leversStillOpenAfterTheDashboardIsRecreated() {
        // Built through a controller rather than Screens.launch, because recreate is only
        // available on the controller.
        val dashboard = Robolectric.buildActivity(BaseActivity::class.java, hosted(FertilligenceOverviewFragment::class.java)).setup()
        val nutrition = context.getString(LeverType.NUTRITION.getNameRes())
        // Waits for the title before recreating, so the pages exist and have state to save.
        Shown.text(dashboard.get(), nutrition)
        // As on rotation: the system recreates the pages from their saved state.
        dashboard.recreate()
        (Shown.text(dashboard.get(), nutrition).parent as View).performClick()
        // The circle must still open tracking after recreation, which shows the restored pages
        // keep their click handling.
        assertTrue(Screens.next(dashboard.get()) is LeverTrackingActivity)
    }

    @Test
    fun progressReportShowsEveryLeverAndTheScore() {
        val activity = Screens.launch(hosted(LeversProgressReportFragment::class.java))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // Waits for all four levers to be bound before the score text is read.
        Screens.waitUntil { list.adapter?.itemCount == 4 }
        val status = Screens.view<TextView>(activity, R.id.progressStatus).text.toString()
        // The seeded backend has no answers, so the total is formatted with 0, and the low
        // motivation message is expected alongside it.
        assertEquals(context.getString(R.string.lever_progress_total_score, 0), status)
        assertEquals(context.getString(R.string.lever_progress_motivation_low), Screens.view<TextView>(activity, R.id.motivationMessage).text.toString())
    }

    @Test
    fun markingALeverPrimarySavesThePriorities() {
        val activity = Screens.launch(hosted(LeversPrioritiesFragment::class.java))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // Two rows must be laid out as well as counted, because the test reads child 1 directly.
        Screens.waitUntil { list.adapter?.itemCount == 4 && list.childCount >= 2 }
        // Seeded primary: Nutrition and Sleep; Hydration (second row) is added.
        val hydration = list.getChildAt(1)
        assertEquals(context.getString(LeverType.HYDRATION.getNameRes()), hydration.findViewById<TextView>(R.id.leverName).text.toString())
        // A lever reads in one row: its check box beside its name.
        val (box, name) = listOf(R.id.check, R.id.leverName).map { hydration.findViewById<View>(it) }
        // The two vertical spans overlap exactly when each top lies above the other's bottom. This
        // holds for views side by side, and fails when the name sits below the box.
        assertTrue(box.top < name.bottom && name.top < box.bottom)
        (hydration.findViewById<CheckBox>(R.id.check).parent as View).performClick()
        // Keeps the backend's lever order, so the expected list follows that order rather than the
        // order of the clicks.
        val primary = { BackendState["Levers"].filter { it.path("IsPrimary").asBoolean() }.map { it.path("Type").asText() } }
        Screens.waitUntil { primary().size == 3 }
        // Two seeded primaries plus Hydration make the three.
        assertEquals(listOf("Nutrition", "Hydration", "Sleep"), primary())
    }

    @Test
    fun atMostThreeLeversArePrimary() {
        val activity = Screens.launch(hosted(LeversPrioritiesFragment::class.java))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // All four rows must be attached, since every box is taken by its position.
        Screens.waitUntil { list.adapter?.itemCount == 4 && list.childCount == 4 }
        val boxes = (0 until 4).map { list.getChildAt(it).findViewById<CheckBox>(R.id.check) }
        val primary = { BackendState["Levers"].filter { it.path("IsPrimary").asBoolean() }.map { it.path("Type").asText() } }
        (boxes[1].parent as View).performClick()
        Screens.waitUntil { primary().size == 3 }
        // A fourth is not taken.
        (boxes[3].parent as View).performClick()
        // The click on row 3 may briefly check the box before it is refused, so the test waits for
        // it to settle unchecked.
        Screens.waitUntil { !boxes[3].isChecked }
        assertEquals(listOf(true, true, true, false), boxes.map { it.isChecked })
        // Dropping one frees a place.
        (boxes[0].parent as View).performClick()
        Screens.waitUntil { primary().size == 2 }
        (boxes[3].parent as View).performClick()
        Screens.waitUntil { primary().size == 3 }
        // Trace: starting from {Nutrition, Sleep}, adding Hydration and dropping Nutrition leaves
        // two, and Stress then makes the third.
        assertEquals(listOf("Hydration", "Sleep", "Stress"), primary())
    }
}
