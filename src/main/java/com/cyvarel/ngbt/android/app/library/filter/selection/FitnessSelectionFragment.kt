/*
 * Fitness media filter panel built around its own FitnessFilterEvent, which is copied in onCreate
 * from the sticky event or created empty. Two multi-choice switches, minutes and level, map their
 * positions to duration and level values and write the checked values back to the event on every
 * change. A focus group opens FitnessFocusFilterFragment and stores the picked items. Every change
 * ends in onFilterChanged, and getRequestData merges duration, level and focus choices into the
 * base request. onCreate must assign filterEvent before initViews or any handler reads it.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.events.media.filter.FitnessFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.FitnessFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaDurationType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import de.greenrobot.event.EventBus

class FitnessSelectionFragment : BaseSelectionFilterFragment() {

    private lateinit var filterEvent: FitnessFilterEvent

    override val mediaType: MediaType = MediaType.FITNESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building a new event from the sticky one keeps edits local to this fragment. A missing
        // sticky event gives an empty filter.
        filterEvent = EventBus.getDefault().getStickyEvent(FitnessFilterEvent::class.java)
                ?.let { FitnessFilterEvent(it) }
                ?: FitnessFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            textMinutes.visibility = View.VISIBLE
            textLevel.visibility = View.VISIBLE
            // INVISIBLE hides the label but keeps its layout space, unlike GONE.
            textFilterBy.visibility = View.INVISIBLE
            focus.visibility = View.VISIBLE
        }

        initSwitchMinutes()
        initSwitchLevel()
        updateFocusText(filterEvent.focusItems.count())
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun initSwitchMinutes() {
        binding.switchMinutes.run {
            visibility = View.VISIBLE
            selectionChangedListener = { _, _ -> onDurationChanged() }
            // The list order fixes which value each switch position stands for, from the shortest
            // duration range to the longest.
            associatedObjects = (listOf(MediaDurationType.UNDER_10, MediaDurationType.RANGE_FROM_10_TO_20,
                    MediaDurationType.RANGE_FROM_20_TO_30, MediaDurationType.MORE_30))
            // Restores the checks from the event, so reopening the panel shows the earlier choice.
            setCheckedObjects(filterEvent.durationTypes)
        }
    }

    private fun initSwitchLevel() {
        binding.switchLevel.run {
            visibility = View.VISIBLE
            selectionChangedListener = { _, _ -> onLevelChanged() }
            associatedObjects = (listOf(FitnessLevelType.BEGINNER, FitnessLevelType.INTERMEDIATE,
                    FitnessLevelType.ADVANCED))
            setCheckedObjects(filterEvent.levelTypes)
        }
    }

    private fun onDurationChanged() {
        // A null result from getCheckedObjects becomes an empty list, so the event field never
        // holds null.
        filterEvent.durationTypes = binding.switchMinutes.getCheckedObjects() ?: emptyList()
        onFilterChanged()
    }

    private fun onLevelChanged() {
        // Same null-to-empty rule as for duration, applied to the level switch.
        filterEvent.levelTypes = binding.switchLevel.getCheckedObjects() ?: emptyList()
        onFilterChanged()
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus,
                FitnessFocusFilterFragment::class.java,
                filterEvent.focusItems) { selectedItems ->
            filterEvent.focusItems = selectedItems
            // The label follows the new selection: picking three focus items shows a count of 3.
            updateFocusText(selectedItems.count())
            onFilterChanged()
        }
    }


    override fun clearButtonClick() {
        super.clearButtonClick()
        // The event is replaced with an empty one after the base reset, so later getRequestData
        // calls carry no duration, level or focus choices.
        filterEvent = FitnessFilterEvent()
    }

    override fun getRequestData(): MediaLibraryRequestData {
        return super.getRequestData().apply {
            durationTypes = filterEvent.durationTypes
            levelTypes = filterEvent.levelTypes
            // Focus items are appended through addFilterItems rather than assigned to a field as
            // duration and level are.
            addFilterItems(filterEvent.focusItems)
        }
    }

    override fun getFilterEvent(): FitnessFilterEvent = filterEvent
}
