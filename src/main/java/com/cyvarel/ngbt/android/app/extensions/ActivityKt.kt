/*
 * Adds Activity helpers for the toolbar, back navigation, the keyboard and the display. The title
 * setter installs the layout's Toolbar as the support action bar and writes the title into a
 * separate TextView. The FragmentActivity overload forwards only when the activity is an
 * AppCompatActivity and otherwise does nothing.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.app.Activity
import android.os.Build
import android.view.Display
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.cyvarel.ngbt.android.app.R

fun AppCompatActivity.setToolbarBackButtonEnabled(isEnabled: Boolean) {
    this.supportActionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    this.supportActionBar?.setHomeButtonEnabled(isEnabled)
}

fun AppCompatActivity.setToolbarTitle(title: CharSequence?) {
    // Both lookups are optional, so a layout without R.id.toolbar or R.id.toolbarTitle skips that
    // step.
    findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
        setSupportActionBar(toolbar)
    }

    findViewById<TextView>(R.id.toolbarTitle)?.let { textView ->
        textView.text = title
    }
}

fun FragmentActivity.setToolbarTitle(title: CharSequence?) {
    (this as? AppCompatActivity)?.let { activity ->
        activity.setToolbarTitle(title)
    }
}

fun AppCompatActivity.popFragmentsStackOrFinish() {
    // Pops one entry while the back stack has any; with a count of 2 it pops, and with 0 it
    // finishes the activity.
    if (this.supportFragmentManager.backStackEntryCount > 0)
        this.supportFragmentManager.popBackStack()
    else
        this.finish()
}

fun Activity.hideKeyboard() {
    // Passes the focused view, which is null when nothing has focus.
    hideKeyboard(this.currentFocus)
}

fun Activity.getDisplayCompat() : Display? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        this.display
    else
        @Suppress("DEPRECATION")
        this.windowManager.defaultDisplay
