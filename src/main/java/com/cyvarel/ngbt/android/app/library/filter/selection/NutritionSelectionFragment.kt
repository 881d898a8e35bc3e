/*
 * Runs the nutrition library filter screen, holding the chosen focus items in one working event.
 * onCreate seeds that event from the sticky EventBus event or an empty one. The focus picker's
 * result updates it and the count label. getRequestData and getFilterEvent expose it, and clearing
 * replaces it.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.events.media.filter.NutritionFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.NutritionFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import de.greenrobot.event.EventBus

class NutritionSelectionFragment : BaseSelectionFilterFragment() {

    override val mediaType: MediaType = MediaType.NUTRITION
    private lateinit var filterEvent: NutritionFilterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new event is built from the sticky one, so the picker's assignments land on this
        // instance. With no sticky event, the screen starts empty.
        filterEvent = EventBus.getDefault().getStickyEvent(NutritionFilterEvent::class.java)?.let {
            NutritionFilterEvent(it)
        } ?: NutritionFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.textFilterBy.visibility = View.VISIBLE
        // Focus filtering is offered only when isModulife is false.
        setFocusVisibility(!WhiteLabelUtils.isModulife())
        updateFocusText(filterEvent.focusItems.size)
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus,
                NutritionFocusFilterFragment::class.java,
                filterEvent.focusItems) {
            // Order matters: items are stored, the label shows the new count, then onFilterChanged
            // runs with the state already updated.
            filterEvent.focusItems = it
            updateFocusText(it.size)
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        // Replaced with a fresh event so getFilterEvent and getRequestData no longer carry the
        // cleared items.
        filterEvent = NutritionFilterEvent()
    }

    override fun getRequestData(): MediaLibraryRequestData =
            super.getRequestData().apply {
                // Only the focus items are added to the base request; no folderId is set here.
                addFilterItems(filterEvent.focusItems)
            }

    override fun getFilterEvent(): NutritionFilterEvent = filterEvent
}
