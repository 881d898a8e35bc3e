/*
 * Runs a library filter screen that narrows results by focus items. onCreate builds a working
 * filter event. The focus picker's callback writes the chosen items into it. getRequestData and
 * getFilterEvent read it back, and clearing swaps in an empty event.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.events.media.filter.MealPlansFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.MealPlansFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import de.greenrobot.event.EventBus

class MealPlansSelectionFragment : BaseSelectionFilterFragment() {

    override val mediaType: MediaType = MediaType.RECIPES
    private lateinit var filterEvent: MealPlansFilterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a new event from the sticky one rather than keeping the sticky instance, or uses
        // an empty event when none is posted; the lateinit field must be set here before initViews
        // or getRequestData read it.
        filterEvent = EventBus.getDefault().getStickyEvent(MealPlansFilterEvent::class.java)?.let {
            MealPlansFilterEvent(it)
        } ?: MealPlansFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.textFilterBy.visibility = View.VISIBLE
        // The focus row is hidden when isModulife is true, though its count text is still set.
        setFocusVisibility(!WhiteLabelUtils.isModulife())
        updateFocusText(filterEvent.focusItems.size)
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus,
                MealPlansFocusFilterFragment::class.java,
                filterEvent.focusItems) {
            // Stored before onFilterChanged so later getRequestData or getFilterEvent calls see
            // the new selection.
            filterEvent.focusItems = it
            updateFocusText(it.size)
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        // Runs after the base reset, leaving no focus items for the next request.
        filterEvent = MealPlansFilterEvent()
    }

    override fun getRequestData(): MediaLibraryRequestData =
            super.getRequestData().apply {
                // folderId 23 is added on top of the base request, along with the focus items.
                folderId = 23
                addFilterItems(filterEvent.focusItems)
            }

    override fun getFilterEvent(): MealPlansFilterEvent = filterEvent
}
