package com.cyvarel.ngbt.android.app.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.BaseActivity

/**
 * Puts [fragment] into the container [containerId] of this fragment's own layout.
 */
fun Fragment.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    // This uses childFragmentManager, so containerId must lie in this fragment's view. commit()
    // only schedules the change and throws once state is saved.
    childFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/**
 * Replaces the main fragment of the hosting activity with [fragment].
 */
fun Fragment.replaceMainFragment(fragment: Fragment, addToBackStack: Boolean = false) =
    replaceMainFragment(this, fragment, addToBackStack)

/**
 * Replaces the main fragment of the activity hosting [currentFragment] with [fragment]; with
 * [addToBackStack] back returns to [currentFragment]. Does nothing once the fragment is detached.
 */
@JvmName("replaceMainFragmentOf")
fun replaceMainFragment(currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean = false) {
    (currentFragment.activity as? BaseActivity)?.replaceFragment(fragment, addToBackStack)
}
