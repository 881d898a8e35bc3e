package com.cyvarel.ngbt.android.app.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Views the user sees in an activity's fragments and their dialogs, at any depth. */
object Shown {

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun roots(activity: Activity): List<View> =
        all((activity as FragmentActivity).supportFragmentManager.fragments).mapNotNull { it.view }

    private fun find(activity: Activity, match: (View) -> Boolean): View? {
        // Returns the first match in pre-order: the view itself, then its children in order.
        fun search(view: View): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return roots(activity).firstNotNullOfOrNull(::search)
    }

    /** Waits until a shown fragment or dialog has the view [id], then returns it. */
    fun <T : View> view(activity: Activity, id: Int): T {
        Screens.waitUntil { find(activity) { it.id == id } != null }
        @Suppress("UNCHECKED_CAST")
        return find(activity) { it.id == id } as T
    }

    /** Waits until a shown text view reads [text], then returns it. */
    fun text(activity: Activity, text: String): TextView {
        // isShown excludes hidden views that carry the same text.
        val match = { v: View -> v is TextView && v.isShown && v.text.toString() == text }
        Screens.waitUntil { find(activity, match) != null }
        return find(activity, match) as TextView
    }

    /** The view [id] of the shown dialog (or fragment) that reads [text] (e.g. a dialog's button beside its message). */
    fun <T : View> besides(activity: Activity, text: String, id: Int): T {
        // The root must hold both the id and the text; the first such root in fragment order is
        // used.
        val holds = { root: View -> root.findViewById<View>(id) != null && hasText(root, text) }
        Screens.waitUntil { roots(activity).any(holds) }
        return roots(activity).first(holds).findViewById(id)
    }

    /**
     * The text must match exactly, and hidden views count.
     */
    private fun hasText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { hasText(g.getChildAt(it), text) } } == true
}
