/*
 * Opens the health background questionnaire under Robolectric against a backend that is reset and
 * signed in before each test, and checks what a save sends. open() launches the activity and waits
 * for the "No" option to bind; tests then tick options, type into the text field and press save.
 * answer() looks up the saved answer for a possible-answer id in the backend's category, question
 * and answer tree, so the checks see what reached the backend, while toasts show what the user was
 * told. assertCategoryReads checks the category row's colours, both before and after a failed
 * save.
 */
package com.cyvarel.ngbt.android.app.healthbackground

import android.app.Activity
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The health background questionnaire, opened as the Navigator opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HealthBackgroundJobTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Reset comes before sign-in so that answers saved by an earlier test are gone.
        TestBackend.reset()
        TestBackend.signIn()
    }

    /** The saved answer of a possible answer (1: smoking radio, 2: allergies text). */
    private fun answer(possibleAnswerId: Int) = BackendState["HealthBackground"].path("Categories")
        .flatMap { it.path("Questions") }.flatMap { it.path("PossibleAnswers") }
        .single { it.path("PossibleAnswerId").asInt() == possibleAnswerId }.path("Answer")

    private fun open(): Pair<Activity, RecyclerView> {
        val activity = Screens.launch(HealthBackgroundActivity.getIntent(context, false))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // The "No" option appearing means the question rows have been bound.
        Screens.waitUntil { option(list, "No") != null }
        return activity to list
    }

    /**
     * Returns null while no bound row carries an option with that exact text.
     */
    private fun option(list: RecyclerView, name: String) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<CheckedTextView>(R.id.checkedText) }.firstOrNull { it.text == name }

    @Test
    fun answerAndSaveTheQuestionnaire() {
        val (activity, list) = open()
        option(list, "No")!!.performClick()
        // firstNotNullOf throws if no attached row holds a text field; the first one found is the
        // one the test fills.
        val allergies = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<EditText>(R.id.textField) }
        allergies.setText("Pollen")
        Screens.view<Button>(activity, R.id.saveButton).performClick()
        // Waits until the text answer appears in the backend, which means the save has landed.
        Screens.waitUntil { !answer(2).isMissingNode }
        assertEquals("Pollen", answer(2).path("CustomInput").asText())
        // The "No" clicked above is expected to be stored as option id 2.
        assertEquals(2, answer(1).path("PossibleAnswerOptionId").asInt())
        assertEquals(context.getString(R.string.health_background_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOptionalChoiceLeftOpenStillSaves() {
        (BackendState["HealthBackground"].path("Categories")[0].path("Questions")[0] as ObjectNode).put("IsRequired", false)
        // The first question is now optional, so this test leaves its choice untouched.
        val (activity, list) = open()
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<EditText>(R.id.textField) }.setText("Pollen")
        Screens.view<Button>(activity, R.id.saveButton).performClick()
        Screens.waitUntil { !answer(2).isMissingNode }
        assertEquals("Pollen", answer(2).path("CustomInput").asText())
        // The untouched choice sends no answer at all.
        assertEquals(true, answer(1).isMissingNode)
    }

    /** The category's title and arrow read on its row (contrast of at least 3:1). */
    private fun assertCategoryReads(list: RecyclerView) {
        // The first row with a group layout is a category header.
        val row = (0 until list.childCount).map(list::getChildAt).first { it.findViewById<View>(R.id.groupLayout) != null }
        // Both casts throw unless the ground is a ColorDrawable and the arrow's filter is a
        // PorterDuffColorFilter.
        val ground = (row.findViewById<View>(R.id.groupLayout).background as ColorDrawable).color
        val arrow = (row.findViewById<ImageView>(R.id.arrowIcon).colorFilter as PorterDuffColorFilter).color
        // calculateContrast gives a ratio from 1 to 21; black on white gives 21, while identical
        // colours give 1 and fail.
        listOf(row.findViewById<TextView>(R.id.title).currentTextColor, arrow).forEach { assertTrue(ColorUtils.calculateContrast(it, ground) >= 3) }
    }

    @Test
    fun aRequiredQuestionLeftOpenIsNotSent() {
        val (activity, list) = open()
        assertCategoryReads(list)
        Screens.view<Button>(activity, R.id.saveButton).performClick()
        // Waits for any toast, then checks that it is the required-answers message.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.health_background_required_answers), ShadowToast.getTextOfLatestToast())
        // A blocked save stores nothing for the open required question.
        assertEquals(true, answer(1).isMissingNode)
        // The category, now marked unanswered, still reads on its row.
        Screens.advance(Duration.ofMillis(500))
        assertCategoryReads(list)
    }
}
