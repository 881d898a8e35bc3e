/*
 * Exercises the home screen against the fake backend: the ordered tile titles and their counters,
 * opening a tile, the deep-link redirects stored in preferences, and logout from the options menu.
 * Tests seed state through the backend or the app's settings preference and then launch the
 * overview. They poll with Screens.waitUntil or read started activities from Robolectric's
 * shadows. The class runs with a 1600dp-high screen configuration.
 */
package com.cyvarel.ngbt.android.app.overview

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.profile.MyProfileActivity
import com.cyvarel.ngbt.android.app.profile.MyProfileFragment
import com.cyvarel.ngbt.android.app.recipe.RecipeActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.android.app.utils.json.mapper.JacksonJsonMapper
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URI

/** The home screen, its redirect chain and logging out from its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OverviewJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    private fun openOverview(): Activity = Screens.launch(OverviewActivity.getIntent(app))

    /**
     * Finds the tile by its localised title, then the counter badge inside it.
     */
    private fun counter(overview: Activity, titleRes: Int) =
        Tiles.tile(overview, app.getString(titleRes)).findViewById<TextView>(R.id.itemCounter)

    @Test
    fun overviewShowsItsTilesWithCountersAndATileOpensItsScreen() {
        val overview = openOverview()
        val titles = listOf(R.string.tile_title_upcoming_events, R.string.tile_title_messenger,
            R.string.tile_title_food_diary_and_meal_planner, R.string.tile_title_wellness_tracker,
            R.string.tile_title_activity_tracker, R.string.overview_tile_media_library,
            R.string.tile_title_my_documents, R.string.tile_title_profile).map(app::getString)
        // Compares all eight titles in order; the count passed to Tiles.titles comes from the
        // tile-key array, so this list and that array must grow together.
        assertEquals(titles, Tiles.titles(overview, app.resources.getStringArray(R.array.overview_tile_keys).size))
        // Seeded: two scheduled appointments ahead, one unread conversation.
        assertEquals("2", counter(overview, R.string.tile_title_upcoming_events).text.toString())
        assertEquals("1", counter(overview, R.string.tile_title_messenger).text.toString())
        // The counter is drawn over its tile's card.
        val card = Tiles.tile(overview, app.getString(R.string.tile_title_messenger)).findViewById<View>(R.id.cardView)
        assertTrue(counter(overview, R.string.tile_title_messenger).z >= card.z)
        // Its digit, in the tile's colour, reads on its badge.
        val badge = counter(overview, R.string.tile_title_messenger)
        // calculateContrast gives a ratio from 1 to 21 between the text colour and the badge's
        // solid fill; 3.0 is the lowest ratio the test accepts.
        assertTrue(ColorUtils.calculateContrast(badge.currentTextColor, (badge.background as GradientDrawable).color!!.defaultColor) >= 3.0)

        val profile = Tiles.open(overview, app.getString(R.string.tile_title_profile))
        assertTrue(profile is MyProfileActivity)
        assertTrue(Screens.fragments(profile).single() is MyProfileFragment)
    }

    @Test
    fun deepLinkRedirectsRunOnePerLoadInChainOrder() {
        // This settings object reads and writes the same app preferences the overview consults on
        // load, so values set here drive its redirects and the changes it makes are visible here.
        val settings = SettingsPreference(app, JacksonJsonMapper(ObjectMapper()))
        settings.setRecipeId("31")
        settings.setNeedRedirectToMessenger(true)
        val overview = openOverview()
        Screens.waitUntil { shadowOf(overview).peekNextStartedActivity() != null }
        // The messenger comes before the recipe in the chain; the recipe waits for the next load.
        val first = shadowOf(overview).nextStartedActivity
        // The messenger opens as a fragment inside a host activity, so the check reads the
        // fragment-class extra rather than the component; the messenger flag is cleared while the
        // recipe id stays pending.
        assertEquals(MessagesTabFragment::class.java.name, first.getStringExtra("name.fragment.extra"))
        assertFalse(settings.isNeedRedirectToMessenger())
        assertEquals("31", settings.getRecipeId())

        (Screens.fragments(overview).single() as OverviewFragment).loadData(true)
        Screens.waitUntil { shadowOf(overview).peekNextStartedActivity() != null }
        val second = shadowOf(overview).nextStartedActivity
        assertEquals(RecipeActivity::class.java.name, second.component!!.className)
        assertEquals("", settings.getRecipeId())
    }

    @Test
    fun logoutFromTheMenuEndsTheSessionAndOpensLogin() {
        // A second sign-in hands back the token this session uses, kept for the check against the
        // server at the end.
        val token = TestBackend.signIn()
        val overview = openOverview()
        Tiles.titles(overview, 8)
        shadowOf(overview).clickMenuItem(R.id.logout)
        // The seeded survey offer may be open too: the logout dialog is the one asking to log out.
        Shown.besides<Button>(overview, app.getString(R.string.logout_confirm), R.id.positiveButton).performClick()
        // Drains every activity the app started until one is LoginActivity; the sequence ends when
        // the shadow returns null, so waitUntil keeps polling until login shows up.
        Screens.waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name } }
        assertFalse(AccountManagerRepository(app).isUserAuthorized)
        // The server revoked the session's token.
        val call = URI("${TestBackend.baseUrl}api/V19/User/GetUser").toURL().openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", token)
        assertEquals(401, call.responseCode)
    }
}
