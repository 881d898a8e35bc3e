/*
 * Base for the upcoming-events list screens. Subclasses choose whether available classes are
 * requested, the toolbar title, the empty-list text and how NewClassRegistered is handled. Loading
 * is offset-paged in steps of PAGE_SIZE. The presenter fetches the events and reports back through
 * BaseEventsView, whose methods here remove rows, reload or show a toast. The fragment stays
 * registered on the default EventBus from onCreate to onDestroy, so events also arrive while it is
 * stopped or its view is gone.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerActivity
import com.cyvarel.ngbt.android.app.base.BaseEndlessListFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentEventsListBinding
import com.cyvarel.ngbt.android.app.events.NewClassRegistered
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.UpcomingEventRequestData
import com.cyvarel.ngbt.android.app.upcomingevents.UpcomingEventsActivity
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * A paged list of upcoming events, loaded again on every start and whenever a class is
 * registered. Patients who may book individual appointments get a button that opens the
 * scheduler.
 */
abstract class BaseEventListFragment<V : BaseEventsView, P : BaseEventsPresenter<V>> :
    BaseEndlessListFragment<UpcomingEventEntity, V, P>(), BaseEventsView {

    @Inject
    lateinit var navigator: Navigator

    /**
     * True asks for every event, the available classes included; false for the booked ones only.
     */
    protected abstract val isAllEventsNeeded: Boolean

    @get:StringRes
    protected abstract val toolbarTitleRes: Int

    @get:StringRes
    protected abstract val emptyListMessageRes: Int

    /**
     * Null when the host activity is not an UpcomingEventsActivity.
     */
    protected val activityCommunicator: UpcomingEventsActivity?
        get() = activity as? UpcomingEventsActivity

    override fun getLayoutRes(): Int = R.layout.fragment_events_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // greenrobot EventBus rejects with an exception any subscriber that has no public onEvent
        // method. The abstract onEvent below guarantees one in every subclass.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyViewText?.setText(emptyListMessageRes)
        FragmentEventsListBinding.bind(view).newAppointmentButton.apply {
            // Shown only when both presenter checks pass.
            visibility = if (presenter.hasIndividualAppointments() && presenter.isIndividualAvailableDuringTrialPeriod())
                View.VISIBLE else View.GONE
            setOnSingleClickListener {
                startActivityForResult(AppointmentSchedulerActivity.getIntent(requireContext()),
                    ActivityRequestCode.ADD_NEW_APPOINTMENT.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is restored whenever this fragment comes back into
        // view.
        activity?.setToolbarTitle(getString(toolbarTitleRes))
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate; a leftover registration would keep the
        // destroyed fragment reachable from the bus.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Loads the first page; a pull to refresh drops the rows shown before.
     */
    override fun loadData(pullToRefresh: Boolean) {
        super.loadData(pullToRefresh)
        if (pullToRefresh) {
            // Cleared after super.loadData and before the new first page is requested.
            adapter?.clearAdapter()
        }
        // Skips 0 rows and takes PAGE_SIZE; the second flag is false here and true in
        // loadMoreData.
        presenter.loadUpcomingEvents(pullToRefresh, false, UpcomingEventRequestData(0, PAGE_SIZE, isAllEventsNeeded))
    }

    override fun loadMoreData() {
        // Offset paging: with 40 rows shown, the request skips 40 and asks for the next 20, and
        // without an adapter it starts at 0.
        val skip = adapter?.itemCount ?: 0
        presenter.loadUpcomingEvents(false, true, UpcomingEventRequestData(skip, PAGE_SIZE, isAllEventsNeeded))
    }

    override fun reloadData() {
        reloadListData()
    }

    override fun eventRemoved(position: Int) {
        removeItemAt(position)
    }

    override fun showMessage(@StringRes messageRes: Int) {
        context?.showShortToast(messageRes)
    }

    /**
     * A class was registered elsewhere (EventBus event).
     */
    abstract fun onEvent(eventsRegistered: NewClassRegistered)

    companion object {
        // Rows per request, for both the first page and each further page.
        private const val PAGE_SIZE = 20
    }
}
