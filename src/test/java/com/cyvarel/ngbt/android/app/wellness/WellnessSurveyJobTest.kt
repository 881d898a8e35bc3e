/*
 * Takes a wellness-personality survey through its UI against the fake backend and checks what was
 * saved. The answer helper waits for the option list, clicks options by their visible text, waits
 * out the buttons' one-second double-click guard and then moves on. The tall screen qualifier
 * keeps every option and tile laid out, since RecyclerView childCount only counts attached rows.
 * The second test opens survey 1 directly to check the single-answer and two-answer rules.
 */
package com.cyvarel.ngbt.android.app.wellness

import android.app.Activity
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuActivity
import com.cyvarel.ngbt.android.app.wellness.personality.survey.SurveyActivity
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Pick a wellness-personality survey from its menu, answer it step by step and submit it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WellnessSurveyJobTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    private fun answer(activity: Activity, vararg names: String) {
        val list = Screens.view<RecyclerView>(activity, R.id.answersRecyclerView)
        // Only the first name is waited for, so all names passed in must be options of the same
        // question.
        Screens.waitUntil { list.childCount > 0 && (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.checkedText).text == names[0] } }
        // single fails the test if a name is missing or shown twice.
        for (name in names) (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.checkedText).text == name }.performClick()
        val next = Screens.view<Button>(activity, R.id.nextButton)
        assertTrue(next.isEnabled)
        // A person takes a moment per question (the buttons ignore a second click within a second).
        Screens.advance(Duration.ofSeconds(2))
        next.performClick()
    }

    @Test
    fun takeTheEatingHabitsSurvey() {
        val menu = Screens.launch(WellnessPersonalityMenuActivity.getIntent(context))
        val tiles = Screens.view<RecyclerView>(menu, R.id.recyclerView)
        val title = context.getString(R.string.tile_title_eating_habits)
        Screens.waitUntil { (0 until tiles.childCount).any { tiles.getChildAt(it).findViewById<TextView>(R.id.itemTitle)?.text == title } }
        // The surveys load beside the tiles; a click before they are known does nothing.
        Screens.waitUntil {
            (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { it.findViewById<TextView>(R.id.itemTitle)?.text == title }.performClick()
            // Clicks again on each poll until the menu has started an activity.
            org.robolectric.Shadows.shadowOf(menu).peekNextStartedActivity() != null
        }
        val survey = Screens.next(menu)
        assertTrue(survey is SurveyActivity)
        answer(survey, "Most days")
        // The new question text shows the first answer was accepted.
        Screens.waitUntil { Screens.view<TextView>(survey, R.id.questionText).text == "Which meals do you usually skip?" }
        answer(survey, "Breakfast", "Lunch")
        Screens.waitUntil { Screens.fragments(survey).any { it is SurveyResultsFragment } }
        // The survey is marked completed, and each question key holds only the checked option ids,
        // in order.
        assertTrue(BackendState["Surveys"][0].path("IsCompleted").asBoolean())
        assertEquals(listOf(113), BackendState["SurveyAnswers"].path("11").filter { it.path("IsChecked").asBoolean() }.map { it.path("OptionId").asInt() })
        assertEquals(listOf(121, 122), BackendState["SurveyAnswers"].path("12").filter { it.path("IsChecked").asBoolean() }.map { it.path("OptionId").asInt() })
    }

    @Test
    fun answersFollowTheQuestionType() {
        val survey = Screens.launch(SurveyActivity.getIntent(context, 1))
        val list = Screens.view<RecyclerView>(survey, R.id.answersRecyclerView)
        // The first question of survey 1 offers three options.
        Screens.waitUntil { list.childCount == 3 }
        val next = Screens.view<Button>(survey, R.id.nextButton)
        val options = { (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckedTextView>(R.id.checkedText) } }
        // With nothing picked yet, Next starts disabled.
        assertFalse(next.isEnabled)
        // One answer: a second pick replaces the first.
        options()[0].performClick()
        options()[2].performClick()
        Screens.waitUntil { options().map { it.isChecked } == listOf(false, false, true) }
        assertTrue(next.isEnabled)
        Screens.advance(Duration.ofSeconds(2))
        next.performClick()
        // Also waiting for three rows keeps options() from reading the previous question's views.
        Screens.waitUntil { Screens.view<TextView>(survey, R.id.questionText).text == "Which meals do you usually skip?" && list.childCount == 3 }
        // Up to two answers: a third is not taken.
        options().forEach { it.performClick() }
        Screens.waitUntil { options().map { it.isChecked } == listOf(true, true, false) }
    }
}
