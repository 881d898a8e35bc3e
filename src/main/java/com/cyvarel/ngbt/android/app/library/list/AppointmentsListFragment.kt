/*
 * Lists appointment media and keeps its filter state in sticky EventBus events. After the base
 * view is created, it asks a MediaLibraryParentView parent to show the search field and hides the
 * sort block. The list header is shown only when the sticky visibility event enables the filter
 * that matches this folder. Each request adds the individual types from the sticky appointments
 * filter event, when one has been posted.
 */
package com.cyvarel.ngbt.android.app.library.list

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.AppointmentFiltersVisibilityEvent
import com.cyvarel.ngbt.android.app.events.media.filter.AppointmentsFilterEvent
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentView
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import de.greenrobot.event.EventBus

class AppointmentsListFragment : BaseMediaListFragment() {

    private val isFilterVisible: Boolean
        get() {
            // The sticky event may be missing; the null-safe comparisons then make both branches
            // false, and the header stays hidden. Example: folderId 24 with isVideoFilterVisible
            // true gives true, while folderId 24 with only the phone filter visible gives false.
            val filterVisibilityEvent = EventBus.getDefault().getStickyEvent(AppointmentFiltersVisibilityEvent::class.java)
            // Folder 25 goes with the phone filter, folder 24 with the video filter
            return folderId == 25 && filterVisibilityEvent?.isPhoneFilterVisible == true || folderId == 24 && filterVisibilityEvent?.isVideoFilterVisible == true
        }

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the system calls onPrepareOptionsMenu below for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentFragment: Fragment? = parentFragment
        // Only a parent that implements MediaLibraryParentView is told to show the search field;
        // any other parent, or none, is skipped.
        if (parentFragment is MediaLibraryParentView) {
            parentFragment.setSearchFieldVisibility(true)
        }
        binding.sortBlock.visibility = View.GONE
        binding.videoListHeaderLayout.visibility = if (isFilterVisible) View.VISIBLE else View.GONE
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val helpMenu = menu.findItem(R.id.help)
        // Items are looked up by id and may be absent from this menu, so the calls are null-safe.
        helpMenu?.isVisible = false

        val returnToHomeMenu = menu.findItem(R.id.returnToHome)
        returnToHomeMenu?.isVisible = true
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        val filterEvent = filterEvent
        // With no appointments filter event posted, the base request data is returned unchanged.
        if (filterEvent != null) {
            requestData.individualTypes = filterEvent.individualTypes
        }
        return requestData
    }

    /**
     * Read from the sticky event on every access, so the most recently posted filter is used.
     */
    override val filterEvent: AppointmentsFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(AppointmentsFilterEvent::class.java)
}
