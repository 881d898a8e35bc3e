/*
 * Shows the upcoming events the user can still register for, by giving the shared base list
 * fragment this screen's title, empty-list message, presenter, adapter and injection. A Register
 * tap on a row is passed to the presenter along with the row position. A NewClassRegistered event
 * triggers a full reload. The activity's calendar button is updated while the screen is visible,
 * and the openCalendar menu item navigates to the calendar events screen.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.available

import android.os.Bundle
import android.view.MenuItem

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.NewClassRegistered
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.adapter.AvailableEventListItemClickListener
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.adapter.AvailableEventsListAdapter

class AvailableEventsListFragment : BaseEventListFragment<AvailableEventsView, AvailableEventsPresenter>(),
    AvailableEventsView, AvailableEventListItemClickListener {

    override val toolbarTitleRes: Int = R.string.available_events

    override val emptyListMessageRes: Int = R.string.no_upcoming_events

    override val isAllEventsNeeded: Boolean = true

    override fun createPresenter(): AvailableEventsPresenter = VhpApplication.appComponents.availableEventsPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)

    override fun createAdapter(): AvailableEventsListAdapter = AvailableEventsListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onOptionsItemSelected, so the openCalendar
        // item would go unhandled here.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop: true on resume and false on stop. When activityCommunicator is null,
        // neither call does anything.
        activityCommunicator?.updateCalendarButton(true)
    }

    override fun onStop() {
        super.onStop()
        activityCommunicator?.updateCalendarButton(false)
    }

    override fun onRegisterClick(entity: UpcomingEventEntity, position: Int) = presenter.registerGroupClassEvent(entity, position)

    /**
     * The event's contents are ignored, and any NewClassRegistered event reloads the whole list.
     */
    override fun onEvent(@Suppress("UNUSED_PARAMETER") eventsRegistered: NewClassRegistered): Unit = reloadData()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.openCalendar) {
            navigator.navigateToCalendarEvents(activity)
            true
        } else super.onOptionsItemSelected(item)
    }
}
