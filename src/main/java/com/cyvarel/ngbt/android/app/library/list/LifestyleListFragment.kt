/*
 * Lists lifestyle media whose focus filter can be preset from a fragment argument. On first
 * creation, a serialized tag entity in the arguments becomes a single selected focus item inside a
 * new sticky LifestyleFilterEvent. Each later request reads that sticky event back and adds its
 * focus items to the base request data.
 */
package com.cyvarel.ngbt.android.app.library.list

import android.os.Bundle
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.LifestyleFilterEvent
import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import de.greenrobot.event.EventBus

class LifestyleListFragment : BaseMediaListFragment() {

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedTagEntity = FragmentUtils.getSerializableArg<MediaTagsEntity>(this, "MEDIA_TAGS_ENTITY_EXTRA_KEY")
        // Skipped when restoring from saved state, so a recreated fragment posts nothing and the
        // sticky event already there stays in place. Without the argument, nothing is posted
        // either.
        if (selectedTagEntity != null && savedInstanceState == null) {
            val event = LifestyleFilterEvent()
            val selectedFilter = MediaTagFilterItem(selectedTagEntity)
            selectedFilter.isSelected = true
            event.focusItems = listOf(selectedFilter)
            // postSticky replaces any earlier sticky LifestyleFilterEvent, so the preset tag
            // becomes the only focus selection.
            EventBus.getDefault().postSticky(event)
        }
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        val filterEvent = filterEvent
        if (filterEvent != null) {
            // Focus items are appended through addFilterItems rather than assigned to one field.
            requestData.addFilterItems(filterEvent.focusItems)
        }
        return requestData
    }

    override val filterEvent: LifestyleFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(LifestyleFilterEvent::class.java)

}
