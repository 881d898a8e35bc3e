/*
 * Hosts the upcoming-events screens in a single activity. The companion builds intents that open
 * it on either the my-events menu fragment or the available-events list fragment, both with an
 * empty bundle. Fragments call updateCalendarButton to switch the toolbar between the calendar
 * item and the home item.
 */
package com.cyvarel.ngbt.android.app.upcomingevents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.popFragmentsStackOrFinish
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class UpcomingEventsActivity : BaseActivity() {

    /**
     * Starts false, so until a fragment calls updateCalendarButton the home item is shown and the
     * calendar item is hidden.
     */
    private var isCalendarButtonVisible: Boolean = false

    override fun getOptionsMenuRes(): Int =
            R.menu.menu_view_calendar

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The two items always have opposite visibility. The ?. calls skip an item the inflated
        // menu does not contain.
        menu.findItem(R.id.openCalendar)?.isVisible = isCalendarButtonVisible
        menu.findItem(R.id.returnToHome)?.isVisible = !isCalendarButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackOptionItemSelected() {
        // Back steps through the fragment stack first and finishes only when nothing is left to
        // pop.
        popFragmentsStackOrFinish()
    }

    fun updateCalendarButton(isVisible: Boolean) {
        isCalendarButtonVisible = isVisible
        // The flag is stored before invalidating, because the menu rebuild runs
        // onPrepareOptionsMenu, which reads it.
        invalidateOptionsMenu()
    }

    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    companion object {

        @JvmStatic
        fun getMyEventsMenuIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, UpcomingEventsActivity::class.java, MyEventsMenuFragment::class.java, Bundle.EMPTY)
        }

        @JvmStatic
        fun getAvailableEventsIntent(context: Context) : Intent {
            return IntentUtil.getIntent(context, UpcomingEventsActivity::class.java, AvailableEventsListFragment::class.java, Bundle.EMPTY)
        }
    }
}
