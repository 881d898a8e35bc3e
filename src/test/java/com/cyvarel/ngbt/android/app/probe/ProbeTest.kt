package com.cyvarel.ngbt.android.app.probe

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.upcomingevents.UpcomingEventsActivity
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerActivity
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsActivity
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionActivity
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsActivity
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerActivity
import com.cyvarel.ngbt.android.app.recipe.RecipeActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    val ctx get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { TestBackend.reset(); TestBackend.signIn() }

    fun dump(v: View, d: Int = 0, sb: StringBuilder = StringBuilder()): String {
        val id = try { if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
        val t = if (v is TextView) " '" + v.text + "'" else ""
        val extra = if (v is RecyclerView) " items=" + v.adapter?.itemCount else ""
        if (v.visibility == View.VISIBLE) sb.append("  ".repeat(d)).append(v.javaClass.simpleName).append(" ").append(id).append(t).append(extra).append('\n')
        if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1, sb)
        return sb.toString()
    }

    fun probe(name: String, intent: () -> Intent) {
        println("=========== $name")
        try {
            val a = Screens.launch(intent())
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            println("fragments: " + Screens.fragments(a).map { it.javaClass.simpleName })
            println(dump(a.window.decorView))
        } catch (e: Throwable) { println("FAILED $name: " + e); e.printStackTrace(System.out) }
    }

    @Test fun probeAll() {
        probe("myevents") { UpcomingEventsActivity.getMyEventsMenuIntent(ctx) }
        probe("available") { UpcomingEventsActivity.getAvailableEventsIntent(ctx) }
        probe("scheduler") { AppointmentSchedulerActivity.getIntent(ctx) }
        probe("calendar") { CalendarEventsActivity.getIntent(ctx) }
        probe("messenger") { IntentUtil.getIntent(ctx, BaseActivity::class.java, MessagesTabFragment::class.java) }
        probe("newquestion") { NewQuestionActivity.getIntent(ctx) }
        probe("mydocs") { MyDocumentsActivity.getIntent(ctx) }
        probe("library") { IntentUtil.getIntent(ctx, MediaLibraryActivity::class.java, MediaLibraryMenuFragment::class.java) }
        probe("video") { VideoPlayerActivity.getIntent(ctx, 301) }
        probe("recipe") { RecipeActivity.getIntent(ctx, 21) }
    }
}
