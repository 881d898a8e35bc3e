/*
 * Runs the procedure-info library filter screen, keeping the selected focus items in a single
 * working event. onCreate fills it from the sticky EventBus event or starts empty. The focus
 * picker's callback changes it, and getRequestData and getFilterEvent read it. clearButtonClick
 * resets it after the base clear.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.events.media.filter.ProcedureInfoFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.ProcedureInfoFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import de.greenrobot.event.EventBus

class ProcedureInfoSelectionFragment : BaseSelectionFilterFragment() {

    override val mediaType: MediaType = MediaType.PROCEDURE_INFO
    private lateinit var filterEvent: ProcedureInfoFilterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new event is constructed from any sticky one instead of reusing it directly. An empty
        // event is used when nothing is posted.
        filterEvent = EventBus.getDefault().getStickyEvent(ProcedureInfoFilterEvent::class.java)?.let {
            ProcedureInfoFilterEvent(it)
        } ?: ProcedureInfoFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.textFilterBy.visibility = View.VISIBLE
        // The focus row is always shown here, with no isModulife check.
        setFocusVisibility(true)
        // The label shows the restored selection's count, zero for an empty event.
        updateFocusText(filterEvent.focusItems.size)
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus,
                ProcedureInfoFocusFilterFragment::class.java,
                filterEvent.focusItems) {
            // Assigning first lets onFilterChanged and later request building use the new items.
            filterEvent.focusItems = it
            updateFocusText(it.size)
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        filterEvent = ProcedureInfoFilterEvent()
    }

    override fun getRequestData(): MediaLibraryRequestData =
            super.getRequestData().apply {
                // Focus items are added to the base request data.
                addFilterItems(filterEvent.focusItems)
            }

    override fun getFilterEvent(): ProcedureInfoFilterEvent = filterEvent
}
