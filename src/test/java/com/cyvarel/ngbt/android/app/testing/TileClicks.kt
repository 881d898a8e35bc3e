package com.cyvarel.ngbt.android.app.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import org.robolectric.Shadows.shadowOf

/** Taps tiles of the app's tile menus (home screen and the menus) as the user does. */
object TileClicks {

    /** Taps the tile titled [titleRes] on [activity] and launches the screen it starts. */
    fun open(activity: Activity, @StringRes titleRes: Int): Activity {
        tap(activity, titleRes)
        // The tap starts the next screen asynchronously.
        Screens.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return Screens.next(activity)
    }

    /** Taps the tile titled [titleRes] once it is shown. */
    fun tap(activity: Activity, @StringRes titleRes: Int) {
        val title = activity.getString(titleRes)
        var tile: View? = null
        // The tile is captured inside the wait, since it is found only once the menu has been laid
        // out.
        Screens.waitUntil { find(activity.window.decorView, title)?.also { tile = it } != null }
        tile!!.performClick()
    }

    /** The titles of the tiles [activity] shows. */
    fun titles(activity: Activity): List<String> {
        val titles = mutableListOf<String>()
        // The list is cleared on each try, so retries do not repeat titles; the wait ends once any
        // title is seen.
        Screens.waitUntil { titles.clear(); collect(activity.window.decorView, titles); titles.isNotEmpty() }
        return titles
    }

    private fun find(view: View, title: String): View? {
        // Only the laid-out rows are checked, and the whole row holding the title is returned for
        // the click, not the TextView.
        if (view is RecyclerView) return (0 until view.childCount).map(view::getChildAt).firstOrNull { texts(it).contains(title) }
        // Stops at the first match among children in order; a RecyclerView without one lets the
        // search go on to its siblings.
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), title)?.let { return it } }
        return null
    }

    private fun collect(view: View, titles: MutableList<String>) {
        if (view is RecyclerView) (0 until view.childCount).forEach {
            // Rows without an itemTitle are skipped.
            view.getChildAt(it).findViewById<TextView>(R.id.itemTitle)?.let { title -> titles += title.text.toString() }
        }
        else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), titles) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
