/*
 * Shows the events menu as counter tiles and hands all logic to its presenter. The presenter comes
 * from the app component and also receives tile clicks through the adapter. Reloading clears the
 * adapter before asking the presenter for fresh data. The presenter calls back into this fragment
 * to open the scheduled or available event list screens.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.menu

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileAdapter
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment

class MyEventsMenuFragment : TiledMenuFragment<CounterTileItem, MyEventsMenuView, MyEventsMenuPresenter>(), MyEventsMenuView {
    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun createPresenter(): MyEventsMenuPresenter {
        return VhpApplication.getAppComponents().myEventsMenuPresenter()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): CounterTileAdapter<CounterTileItem, CounterTileViewHolder<CounterTileItem>> {
        // The presenter is cast to the click listener type, so tile taps reach the presenter's
        // click handling.
        return CounterTileAdapter(tileTheme, presenter as ListItemClickListener<CounterTileItem>)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it is restored when returning from a list screen;
        // nothing happens while detached from an activity.
        activity?.let { activity -> activity.setToolbarTitle(getString(R.string.live_events)) } ?: return
    }

    /**
     * Overridden with no body, so this screen performs no swipe-refresh setup of its own.
     */
    override fun initSwipeRefreshEnabling() {}

    /**
     * The pullToRefresh argument is ignored and the presenter is always asked with false.
     */
    override fun loadData(pullToRefresh: Boolean) {
        clearRefreshing()
        adapter?.clearAdapter()
        presenter.loadData(false)
    }

    override fun openScheduledEvents() {
        replaceMainFragment(ScheduledEventsListFragment(), true)
    }

    override fun openAvailableEvents() {
        replaceMainFragment(AvailableEventsListFragment(), true)
    }

}
