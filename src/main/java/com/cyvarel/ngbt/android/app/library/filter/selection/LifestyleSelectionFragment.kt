/*
 * Lifestyle media filter panel with a single focus group and no switches. It keeps a
 * LifestyleFilterEvent, copied in onCreate from the sticky event of that type or created empty. It
 * opens LifestyleFocusFilterFragment with the current focus items, then stores the returned
 * selection, refreshes the count label and calls onFilterChanged. getRequestData adds those focus
 * items to the base request, so onCreate must run first.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.events.media.filter.LifestyleFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.LifestyleFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import de.greenrobot.event.EventBus

class LifestyleSelectionFragment : BaseSelectionFilterFragment() {

    private lateinit var filterEvent: LifestyleFilterEvent

    override val mediaType: MediaType = MediaType.LIFESTYLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy keeps changes local to this fragment. A missing sticky event starts an empty
        // filter.
        filterEvent = EventBus.getDefault().getStickyEvent(LifestyleFilterEvent::class.java)
                ?.let { LifestyleFilterEvent(it) }
                ?: LifestyleFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            textFilterBy.visibility = View.VISIBLE
            focus.visibility = View.VISIBLE
        }
        // Shows the count of focus items already restored, such as 2 from an earlier visit.
        updateFocusText(filterEvent.focusItems.count())
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus,
                LifestyleFocusFilterFragment::class.java,
                filterEvent.focusItems) { selectedItems ->
            filterEvent.focusItems = selectedItems
            updateFocusText(selectedItems.count())
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        // Swapping in an empty event drops all focus items from later requests.
        filterEvent = LifestyleFilterEvent()
    }

    override fun getRequestData(): MediaLibraryRequestData {
        // Only focus items are added on top of the base request data.
        return super.getRequestData().apply { addFilterItems(filterEvent.focusItems) }
    }

    override fun getFilterEvent(): LifestyleFilterEvent = filterEvent

}
