package com.cyvarel.ngbt.android.app.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Runs screens the way Android does: activities from their intents, waiting on the app's own threads. */
object Screens {

    /** Creates, starts and resumes the activity that [intent] names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches the next activity that [from] started (or fails when it started none). */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started no activity", intent)
        return launch(intent)
    }

    /** Runs the main looper (and lets background requests finish) until [condition] holds. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // Wall-clock time, because background requests run on real threads.
        val end = System.currentTimeMillis() + timeoutMillis
        var failure: Throwable? = null
        while (true) {
            // Posts are run before each check, so the condition sees their effects.
            ShadowLooper.idleMainLooper()
            // A view the condition reads may not be there yet: that counts as "not yet".
            try {
                if (condition()) return
            } catch (e: RuntimeException) {
                // Kept as the cause if the wait times out.
                failure = e
            }
            if (System.currentTimeMillis() > end) throw IllegalStateException("Timed out waiting", failure)
            // The sleep gives background threads time to run between checks.
            Thread.sleep(20)
        }
    }

    /** Lets the main looper's clock run on by [duration] (delayed posts such as the splash delay). */
    fun advance(duration: Duration) = ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The fragments that [activity] shows. */
    fun fragments(activity: Activity): List<Fragment> = (activity as FragmentActivity).supportFragmentManager.fragments

    /**
     * Looks through the activity's whole view tree, without waiting; it returns null when the id
     * is absent.
     */
    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById(id)
}
