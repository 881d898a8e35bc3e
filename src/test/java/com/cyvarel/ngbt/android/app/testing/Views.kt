package com.cyvarel.ngbt.android.app.testing

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** What nested screens show: fragments at any depth, list rows, the dialog on top. */
object Views {

    fun allFragments(activity: Activity): List<Fragment> {
        // Pre-order: each fragment comes before its children.
        fun below(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { below(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { below(it) }
    }

    /**
     * Returns the first fragment of type T in that order, or null.
     */
    inline fun <reified T : Fragment> fragment(activity: Activity): T? = allFragments(activity).filterIsInstance<T>().firstOrNull()

    /** The rows a list shows now (laid out ones). */
    fun rows(list: RecyclerView?): List<View> =
        (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it)?.itemView }

    /** The view [id] of the dialog shown last, if it is showing. */
    fun <T : View> dialogView(id: Int): T? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
}
