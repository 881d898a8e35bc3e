/*
 * Builds the request of the procedure information list: the base request from
 * BaseMediaListFragment plus the focus items of the sticky ProcedureInfoFilterEvent, when one was
 * posted.
 */
package com.cyvarel.ngbt.android.app.library.list

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.ProcedureInfoFilterEvent
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData

import de.greenrobot.event.EventBus

/**
 * Information about the procedure, filtered by focus.
 */
class ProcedureInfoListFragment : BaseMediaListFragment() {

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        // Read once into a local so the check and the use see the same event; with no sticky event
        // the base request goes out unfiltered.
        val filterEvent = filterEvent
        if (filterEvent != null) {
            requestData.addFilterItems(filterEvent.focusItems)
        }
        return requestData
    }

    override val filterEvent: ProcedureInfoFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(ProcedureInfoFilterEvent::class.java)
}
