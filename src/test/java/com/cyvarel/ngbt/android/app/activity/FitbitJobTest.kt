/*
 * Robolectric tests that open the step tracker menu in BaseActivity and walk from it to the daily
 * and weekly activity screens. Each test starts from a reset, signed-in test backend, then seeds
 * or edits the backend store. It opens tiles through TileClicks and waits with Screens.waitUntil
 * for the asynchronous lists to fill. The stored FitBitIsLinked setting decides the path. When it
 * is set, the menu tile leads to the activity screens. When it is left as after reset, the tile
 * starts an authorization page instead.
 */
package com.cyvarel.ngbt.android.app.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitFragment
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.settings.SettingsFragment
import com.cyvarel.ngbt.android.app.testing.Browser
import com.cyvarel.ngbt.android.app.testing.Rows
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar
import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Fitbit activity of today and of this week, from the step tracker menu. */
@RunWith(RobolectricTestRunner::class)
class FitbitJobTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so no test sees store changes made by another; reset comes first so
     * the sign-in is made on the fresh backend.
     */
    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /** The tile STEP_TRACKER opens this menu hosted in BaseActivity. */
    private fun stepTrackerMenu() =
        Screens.launch(IntentUtil.getIntent(app, BaseActivity::class.java, StepTrackerMenuFragment::class.java))

    /**
     * A list without an adapter counts as empty, so the waits keep polling instead of failing on
     * null.
     */
    private fun rowCount(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun linkedFitbitShowsTodayAndThisWeek() {
        // Set before any screen opens, so the MY_FITBIT tile takes the linked path.
        BackendServer.store().obj("Settings").put("FitBitIsLinked", true)
        val fitbitMenu = TileClicks.open(stepTrackerMenu(), R.string.tile_title_my_fitbit)

        val today = TileClicks.open(fitbitMenu, R.string.tile_title_today_fitbit)
        assertTrue(Screens.fragments(today).single() is TodayFitbitFragment)
        val todayList = Screens.view<RecyclerView>(today, R.id.recyclerView)
        // Waits for two rows, which must hold the calories-out and steps texts. The texts of both
        // rows are flattened, so either row may hold either text.
        Screens.waitUntil { rowCount(todayList) == 2 }
        val todayRows = Rows.texts(todayList).flatten()
        assertTrue(todayRows.containsAll(listOf(app.getString(R.string.fitbit_calories_out), app.getString(R.string.fitbit_steps))))

        val week = TileClicks.open(fitbitMenu, R.string.tile_title_week_fitbit)
        assertTrue(Screens.fragments(week).single() is WeekFitbitFragment)
        val weekList = Screens.view<RecyclerView>(week, R.id.recyclerView)
        Screens.waitUntil { rowCount(weekList) == 1 }
        assertTrue(app.getString(R.string.fitbit_steps) in Rows.texts(weekList).single())
        // The week's steps against the week's goal (seeded: 8000 a day).
        assertTrue(app.getString(R.string.fitbit_week_goal_value, 47800, 56000) in Rows.texts(weekList).single())
    }

    @Test
    fun goalsReachedOnRefreshFillTheirWholeRings() {
        BackendServer.store().obj("Settings").put("FitBitIsLinked", true)
        val today = TileClicks.open(TileClicks.open(stepTrackerMenu(), R.string.tile_title_my_fitbit), R.string.tile_title_today_fitbit)
        val list = Screens.view<RecyclerView>(today, R.id.recyclerView)
        Screens.waitUntil { Views.rows(list).size == 2 }
        // Raises every seeded today activity to exactly its goal, after the first load has already
        // bound the rows, so only the refresh can show the change.
        BackendServer.store().obj("FitbitActivities").withArray("TodayActivities").forEach { (it as ObjectNode).put("Value", it.path("Goal").asInt()) }
        // The user pulls the list down: the rows are bound again, into the rings of the first load.
        (Screens.fragments(today).single() as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A lambda, so each call reads the rows again after rebinding. It keeps only the rings of
        // rows whose champ view is shown.
        val rings = { Views.rows(list).filter { it.findViewById<View>(R.id.champ).isShown }.map { it.findViewById<CircularProgressBar>(R.id.circleProgress) } }
        Screens.waitUntil { rings().size == 2 }
        // A full ring means progress equals max, even though these rings were first drawn with the
        // lower seeded values.
        rings().forEach { assertEquals(it.max, it.progress) }
    }

    @Test
    fun unlinkedFitbitOpensItsAuthorizationPageThatReturnsToTheSettings() {
        Browser.install()
        val menu = stepTrackerMenu()
        TileClicks.tap(menu, R.string.tile_title_my_fitbit)
        // The page is started asynchronously, so the test first peeks until one appears.
        // nextStartedActivity then reads it and removes it from the shadow's queue.
        Screens.waitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        val page = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${TestBackend.baseUrl}fitbit/authorize", page.dataString)
        // The page ends in the app's link, which opens the settings screen with the result.
        val settings = Screens.launch(Browser.follow(page))
        assertTrue(Screens.fragments(settings).single() is SettingsFragment)
    }
}
