/*
 * Drives the goals screens end to end under Robolectric against a test backend that is reset and
 * signed in before each test. Each test launches an activity, or a fragment hosted in BaseActivity
 * through IntentUtil, and polls with Screens.waitUntil until the views have loaded. It then clicks
 * through the screens as a user would and reads the backend's JSON state to confirm what was
 * saved. Two helpers connect the two sides: goal reads a stored goal by id, and texts gathers the
 * visible texts of a RecyclerView's rows. The 400x2000 dp configuration lets long lists lay out
 * many rows at once, because only laid-out rows can be read. Layout and colour checks compare
 * measured edges, contrast ratios and colour filters of the drawn views.
 */
package com.cyvarel.ngbt.android.app.goals

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsActivity
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment
import com.cyvarel.ngbt.android.app.goals.progress.GoalsProgressActivity
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentFragment
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** Personal goals, their weekly tracking, the phase goals of the day and lifetime progress. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GoalsJobTest {

    /**
     * A getter, so every use reads the current test application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * single throws when no goal, or more than one, has the id, so a wrong id fails the test at
     * once.
     */
    private fun goal(id: Int) = BackendState["ProfilingGoals"].single { it.path("GoalId").asInt() == id }

    /**
     * Reads only the rows currently attached to the list; rows without a view of that id are
     * dropped, so positions in the result can drift from child positions.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun activateAGoalOfAType() {
        val activity = Screens.launch(ProfilingGoalsActivity.getIntent(context, SurveyType.EATING_HABITS))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // Polls until the list has bound the row, since loading is asynchronous.
        Screens.waitUntil { texts(list, R.id.name).contains("Eat breakfast") }
        // This index matches the child position only while every earlier row also has a name view.
        val item = list.getChildAt(texts(list, R.id.name).indexOf("Eat breakfast"))
        // A goal reads across its row: its tick before its name.
        assertTrue(item.findViewById<View>(R.id.isActiveStatus).right <= item.findViewById<View>(R.id.name).left)
        item.performClick()
        // lazy delays the lookup until the first poll; if that lookup throws, Kotlin's lazy runs
        // it again on the next access, and once it succeeds the same button is reused.
        val action by lazy { Screens.view<Button>(activity, R.id.actionButton) }
        // Enabled and labelled "activate" means the goal's form has loaded.
        Screens.waitUntil { action.isEnabled && action.text.toString() == context.getString(R.string.activate_goal) }
        val goalView = Screens.view<View>(activity, R.id.defaultGoalView)
        // Up to 7 days: the every-day option is offered by name.
        assertEquals(context.getString(R.string.every_day), goalView.findViewById<TextView>(R.id.everyDay).text.toString())
        // The 1-6 day options share one row.
        val row = goalView.findViewById<ViewGroup>(R.id.days)
        val days = (0 until row.childCount).map(row::getChildAt)
        // All six options sitting on one line give six distinct left edges and one distinct top,
        // that is [6, 1].
        assertEquals(listOf(6, 1), listOf(days.map { it.left }.distinct().size, days.map { it.top }.distinct().size))
        action.performClick()
        // Waiting on the stored status avoids racing the asynchronous save.
        Screens.waitUntil { goal(1).path("Status").asText() == "Active" }
        // path gives a missing node when "1" is absent, and its asInt is 0, so a missing value
        // fails here as 0 instead of throwing.
        assertEquals(5, goal(1).path("Values").path("1").asInt())
        // Back on the list, which loaded again; My goals now holds the type's group, beside those of the surveyed types
        // (Personal insights: surveyed, no goal set).
        Screens.waitUntil { activity.findViewById<View>(R.id.actionButton) == null && texts(list, R.id.name).contains("Eat breakfast") }
        val myGoals = Screens.launch(IntentUtil.getIntent(context, BaseActivity::class.java, MyGoalsFragment::class.java))
        val groups = Screens.view<RecyclerView>(myGoals, R.id.recyclerView)
        // Three titled rows are expected: the activated type's group plus the two other types'.
        Screens.waitUntil { texts(groups, R.id.title).size == 3 }
        // Both sides are sorted, so only the set of groups is checked, not their order.
        assertEquals(listOf(SurveyType.EATING_HABITS, SurveyType.EXERCISE_PERSONALITY, SurveyType.PERSONAL_INSIGHTS).map { it.getUiName(context) }.sorted(),
            texts(groups, R.id.title).sorted())
        // Each group's title reads on its row's colour (contrast of at least 4.5:1), its arrow in the same colour.
        (0 until groups.childCount).map(groups::getChildAt).filter { it.findViewById<View>(R.id.title) != null }.forEach {
            // The cast throws unless the row's background is a plain ColorDrawable.
            assertTrue(ColorUtils.calculateContrast(it.findViewById<TextView>(R.id.title).currentTextColor, (it.background as ColorDrawable).color) >= 4.5)
            // Builds a SRC_ATOP filter from the title colour to compare with the arrow's filter.
            assertEquals(PorterDuffColorFilter(it.findViewById<TextView>(R.id.title).currentTextColor, PorterDuff.Mode.SRC_ATOP), it.findViewById<ImageView>(R.id.arrowIcon).colorFilter)
        }
    }

    /** The type that custom goals are made in (the draft's) offers to create one after its goals; a goal's options start at its default. */
    @Test
    fun personalInsightsOffersACustomGoal() {
        val activity = Screens.launch(ProfilingGoalsActivity.getIntent(context, SurveyType.PERSONAL_INSIGHTS))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        // The whole list must match in order: the single goal first, then the entry for creating a
        // custom goal.
        Screens.waitUntil { texts(list, R.id.name) == listOf("Mindful minutes", context.getString(R.string.create_custom_goal)) }
        list.getChildAt(0).performClick()
        val action by lazy { Screens.view<Button>(activity, R.id.actionButton) }
        Screens.waitUntil { action.isEnabled && action.text.toString() == context.getString(R.string.activate_goal) }
        action.performClick()
        // The activated goal is stored with id 3.
        Screens.waitUntil { goal(3).path("Status").asText() == "Active" }
        assertEquals(42, goal(3).path("Values").path("4").asInt()) // the option "10"
    }

    /** A draft with no days parameter opens as a custom goal form without the days setup. */
    @Test
    fun customGoalDraftWithoutDays() {
        // Replaces the draft's Parameters with a new empty array, so the draft has no days
        // parameter.
        BackendState.obj("CustomGoalDraft").putArray("Parameters")
        val activity = Screens.launch(ProfilingGoalsActivity.getIntent(context, SurveyType.PERSONAL_INSIGHTS))
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        Screens.waitUntil { texts(list, R.id.name).contains(context.getString(R.string.create_custom_goal)) }
        list.getChildAt(texts(list, R.id.name).indexOf(context.getString(R.string.create_custom_goal))).performClick()
        val action by lazy { Screens.view<Button>(activity, R.id.actionButton) }
        // The "create goal" label, not "activate", marks the custom goal form.
        Screens.waitUntil { action.text.toString() == context.getString(R.string.create_goal) }
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(Screens.view<View>(activity, R.id.customGoalView).isShown)
    }

    /**
     * Returns null until a matching row has been laid out, which is what the waits below poll on.
     */
    private fun row(list: RecyclerView, id: Int, text: String) =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    /**
     * Native graphics mode makes drawing into a Bitmap produce real pixels, which the
     * button-ground check below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tickTheDaysOfTheWeekForAnActiveGoal() {
        // My goals: the group opens on its goals and the button to the type's other goals; the goal opens its tracking.
        val myGoals = Screens.launch(IntentUtil.getIntent(context, BaseActivity::class.java, MyGoalsFragment::class.java))
        // Groups start collapsed; clicking a type's title row expands its goals beneath it.
        val groups = Screens.view<RecyclerView>(myGoals, R.id.recyclerView)
        val exercise = SurveyType.EXERCISE_PERSONALITY.getUiName(context)
        Screens.waitUntil { row(groups, R.id.title, exercise) != null }
        row(groups, R.id.title, exercise)!!.performClick()
        Screens.waitUntil { row(groups, R.id.name, "Walk more") != null }
        // The button to the type's other goals: its text in the type's colour on a clear ground (the tint takes the outline).
        val wrapper = (0 until groups.childCount).map { groups.getChildAt(it).findViewById<View>(R.id.buttonWrapper) }.first { it?.isShown == true }
        // Draws only the wrapper's background into an offscreen bitmap of the same size.
        val ground = Bitmap.createBitmap(wrapper.width, wrapper.height, Bitmap.Config.ARGB_8888)
        // Bounds are set first because a drawable paints only inside its bounds.
        wrapper.background.apply { setBounds(0, 0, wrapper.width, wrapper.height) }.draw(Canvas(ground))
        // The centre pixel shows the fill; if it matched the text colour, the text would vanish
        // into its ground.
        assertNotEquals(wrapper.findViewById<Button>(R.id.button).currentTextColor, ground.getPixel(wrapper.width / 2, wrapper.height / 2))
        row(groups, R.id.name, "Walk more")!!.performClick()
        // The goal row opens a new activity, which this takes.
        val activity = Screens.next(myGoals)
        assertTrue(Screens.fragments(activity).single() is TrackActiveGoalsFragment)
        val statement = Screens.view<TextView>(activity, R.id.goalStatementText)
        // Waits for the goal to load before its day buttons are checked.
        Screens.waitUntil { statement.text.toString() == "I take a brisk walk" }
        // The patient chose 4 days a week.
        assertEquals(View.VISIBLE, Screens.view<View>(activity, R.id.day4Button).visibility)
        // Day 4 visible and day 5 gone caps the week at four buttons.
        assertEquals(View.GONE, Screens.view<View>(activity, R.id.day5Button).visibility)
        Screens.view<View>(activity, R.id.day3Button).performClick()
        Screens.view<Button>(activity, R.id.saveButton).performClick()
        Screens.waitUntil { goal(2).path("Tracking").size() == 1 }
        // Ticking the third day saves a single tracking entry of 3.
        assertEquals(3, goal(2).path("Tracking").elements().next().asInt())
    }

    @Test
    fun answerTodaysEatingRightGoal() {
        val activity = Screens.launch(IntentUtil.getIntent(context, BaseActivity::class.java, GoalTrackingParentFragment::class.java,
            bundleOf(Navigator.GOAL_TYPE_EXTRA_KEY to PhaseManagementGoalType.DAYS_EATING_RIGHT)))
        // Set inside the wait predicate below and read only after the wait returns.
        lateinit var page: Fragment
        Screens.waitUntil {
            val parent = Screens.fragments(activity).firstOrNull { it is GoalTrackingParentFragment }
            // The parent can hold several child pages; only the resumed one is on screen and can
            // be answered.
            parent?.childFragmentManager?.fragments?.firstOrNull { it is GoalTrackingBaseChildFragment && it.isResumed }?.also { page = it } != null
        }
        val view = page.requireView()
        // The page starts below the calendar bar.
        assertTrue(Screens.view<View>(activity, R.id.contentView).top >= Screens.view<View>(activity, R.id.calendarBarContainer).bottom)
        view.findViewById<RadioButton>(R.id.positiveButton).performClick()
        view.findViewById<Button>(R.id.saveButton).performClick()
        // A lambda, so each poll reads fresh state; the key is today's ISO date, for example
        // 2024-03-05.
        val today = { BackendState["PhaseTracking"].path(LocalDate.now().toString()) }
        Screens.waitUntil { today().has("DaysEatingRight") }
        assertTrue(today().path("DaysEatingRight").asBoolean())
    }

    @Test
    fun withoutPhaseGoalsTheTrackingScreenSaysSo() {
        // Removing the phase's Type leaves no phase goals for the screen to load.
        BackendState.obj("Phase").remove("Type")
        val activity = Screens.launch(IntentUtil.getIntent(context, BaseActivity::class.java, GoalTrackingParentFragment::class.java,
            bundleOf(Navigator.GOAL_TYPE_EXTRA_KEY to PhaseManagementGoalType.DAYS_EATING_RIGHT)))
        val error = Screens.view<TextView>(activity, R.id.errorView)
        Screens.waitUntil { error.isShown }
        // contains allows the error view to show more text around the message.
        assertTrue(error.text.contains(context.getString(R.string.error_goals_not_found)))
    }

    @Test
    fun lifetimeProgressFromMyGoals() {
        val myGoals = Screens.launch(IntentUtil.getIntent(context, BaseActivity::class.java, MyGoalsFragment::class.java))
        Screens.view<View>(myGoals, R.id.showLifetimeProgressButton).performClick()
        val progress = Screens.next(myGoals)
        assertTrue(progress is GoalsProgressActivity)
        val list = Screens.view<RecyclerView>(progress, R.id.recyclerView)
        // Waits for the four goal rows to bind before their names are read.
        Screens.waitUntil { list.childCount == 4 }
        val names = texts(list, R.id.goalName)
        // The names are passed as the failure message, so a miss shows what was listed.
        assertTrue(names.toString(), names.contains(context.getString(R.string.eating_right_goal_title)))
    }
}
