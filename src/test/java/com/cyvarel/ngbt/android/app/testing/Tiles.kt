package com.cyvarel.ngbt.android.app.testing

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R

/** The tile menus (overview, my profile, my account info, …) as the user sees them. */
object Tiles {

    private fun tiles(activity: Activity): List<View> {
        // Only laid-out children are counted, so these are the tiles on screen.
        val list = Screens.view<RecyclerView>(activity, R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * A tile without an itemTitle throws here.
     */
    private fun title(tile: View) = tile.findViewById<TextView>(R.id.itemTitle).text.toString()

    /** The titles of the tiles shown, once the menu shows [count] of them. */
    fun titles(activity: Activity, count: Int): List<String> {
        // Waits until exactly count tiles are laid out, not at least count.
        Screens.waitUntil { tiles(activity).size == count }
        return tiles(activity).map(::title)
    }

    /** The tile with the given title. */
    fun tile(activity: Activity, title: String): View {
        Screens.waitUntil { tiles(activity).any { title(it) == title } }
        return tiles(activity).first { title(it) == title }
    }

    /** Taps the tile with the given title and launches the screen it started. */
    fun open(activity: Activity, title: String): Activity {
        // The click starts the next screen asynchronously, so the wait below is needed before
        // launching it.
        tile(activity, title).performClick()
        Screens.waitUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        return Screens.next(activity)
    }
}
