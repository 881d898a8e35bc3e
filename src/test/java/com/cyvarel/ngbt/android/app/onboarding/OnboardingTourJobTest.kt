/*
 * Drives the onboarding tour end to end under Robolectric. A backend flag set before the overview
 * launches makes the overview start the tour, and the flag is then cleared on the backend so the
 * tour shows only once. The test pages through with the tour's own buttons. It then checks that
 * closing the tour finishes it and starts the overview again.
 */
package com.cyvarel.ngbt.android.app.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The overview opens the feature tour once; the user starts it, goes through and lands on the overview. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTourJobTest {

    @Test
    fun overviewShowsTheTourOnceAndItReturnsToTheOverview() {
        TestBackend.reset()
        TestBackend.signIn()
        val settings = BackendState.obj("Settings")
        settings.put("ShowOnboardingTour", true)
        val overview = Screens.launch(OverviewActivity.getIntent(RuntimeEnvironment.getApplication()))
        Screens.waitUntil { shadowOf(overview).peekNextStartedActivity() != null }
        val tour = Screens.next(overview)
        assertTrue(Screens.fragments(tour).single() is OnboardingTourFragment)
        // The flag goes false on the backend once the tour is shown, which is what keeps it from
        // showing a second time; polling the shared settings object sees that change.
        Screens.waitUntil { !settings.path("ShowOnboardingTour").asBoolean() }

        val pager = Screens.view<ViewPager2>(tour, R.id.tourViewPager)
        val pages = pager.adapter!!.itemCount
        assertEquals(5, pages)
        Screens.view<View>(tour, R.id.learnMoreButton).performClick()
        Screens.waitUntil { pager.currentItem == 1 }
        val next = Screens.view<View>(tour, R.id.nextButton)
        // With five pages, "learn more" leaves the pager on index 1, and 5 - 2 = 3 clicks on next
        // reach index 4, the last page.
        repeat(pages - 2) {
            Screens.advance(Duration.ofSeconds(1)) // one click a second
            next.performClick()
        }
        Screens.waitUntil { pager.currentItem == pages - 1 }
        assertEquals(View.INVISIBLE, next.visibility)
        Screens.view<View>(tour, R.id.crossButton).performClick()
        assertTrue(tour.isFinishing)
        assertTrue(Screens.next(tour) is OverviewActivity)
    }
}
