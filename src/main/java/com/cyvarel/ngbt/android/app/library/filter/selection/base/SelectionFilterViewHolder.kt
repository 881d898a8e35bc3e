/*
 * Drives the layout of the media filter selection screen through its ConstraintLayout container.
 * On creation it hides the minutes and level rows, the heading and the six group toggle buttons,
 * so the caller must show what it needs. Expanding a group pins its button under the top
 * guideline, places the list container below it and animates the change. Collapsing empties the
 * list container and restores the constraint set saved earlier. saveInitialConstraintSet has to
 * run before the first expand, or collapseGroup only removes views and leaves the expanded
 * constraints in place.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection.base

import android.os.Build
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintSet
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentMediaFilterSelectionBinding

class SelectionFilterViewHolder(private val binding: FragmentMediaFilterSelectionBinding) {

    /**
     * Snapshot of the container constraints, taken once and reused by every collapse.
     */
    private var initialConstraintSet: ConstraintSet? = null
    /**
     * Filled in init with the six group buttons, which the uncheck and hide loops walk.
     */
    private var groupToggleButtons: List<ToggleButton>

    fun clearSelection() = with(binding) {
        switchMinutes.clearChecked()
        switchLevel.clearChecked()
    }

    /**
     * Only unchecks the group buttons; their visibility is left unchanged.
     */
    fun clearGroupButtonsChecked() = groupToggleButtons.forEach { button -> button.isChecked = false }

    fun saveInitialConstraintSet() {
        // The guard keeps the first snapshot, so calling this again after an expand does not
        // capture the expanded layout.
        if (initialConstraintSet == null) {
            initialConstraintSet = ConstraintSet()
            initialConstraintSet?.clone(binding.selectionContainer)
        }
    }

    /**
     * Hides every group button except the one with the given id. The kept button is left as it is,
     * and nothing here shows the others again.
     */
    fun hideOtherGroupButtons(groupButtonId: Int) = groupToggleButtons.forEach { groupButton ->
        if (groupButton.id != groupButtonId) {
            groupButton.visibility = View.GONE
        }
    }


    fun expandGroup(groupButtonId: Int) {
        // Starts from the container's current constraints, not the saved set, so earlier changes
        // carry into the expanded layout.
        val expandedGroupConstraintSet = ConstraintSet()
        expandedGroupConstraintSet.clone(binding.selectionContainer)
        changeConstraintsForExpanding(expandedGroupConstraintSet, groupButtonId)
        applyConstraintSet(expandedGroupConstraintSet)
    }

    fun collapseGroup() {
        // Child views are removed first; if no initial set was saved, this removal is all that
        // happens.
        binding.listContainer.removeAllViews()
        initialConstraintSet?.let { applyConstraintSet(it) }
    }

    private fun applyConstraintSet(constraintSet: ConstraintSet) = with(binding) {
        // Animation is added only on API 23 and above; older versions apply the constraints at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val transition: AutoTransition = AutoTransition()
            transition.duration = ANIMATION_DURATION_MILLIS
            // beginDelayedTransition must run before applyTo, so the transition records the start
            // state and animates to the new constraints over 150 ms.
            TransitionManager.beginDelayedTransition(selectionContainer, transition)
        }
        constraintSet.applyTo(selectionContainer)
    }

    /**
     * Attaches the top of the chosen button to the bottom of topGuideline, hangs the list
     * container below that button and makes the container visible; the rest of the set is
     * unchanged.
     */
    private fun changeConstraintsForExpanding(constraintSet: ConstraintSet, groupButtonId: Int) {
        // Views connections
        constraintSet.connect(groupButtonId, ConstraintSet.TOP, R.id.topGuideline, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.listContainer, ConstraintSet.TOP, groupButtonId, ConstraintSet.BOTTOM)

        // Visibility
        constraintSet.setVisibility(R.id.listContainer, ConstraintSet.VISIBLE)
    }


    private fun hideViews() = with(binding) {
        textMinutes.visibility = View.GONE
        switchMinutes.visibility = View.GONE
        textLevel.visibility = View.GONE
        switchLevel.visibility = View.GONE
        textFilterBy.visibility = View.GONE
        phase.visibility = View.GONE
        mandatoryFood.visibility = View.GONE
        meal.visibility = View.GONE
        focus.visibility = View.GONE
        type.visibility = View.GONE
        language.visibility = View.GONE
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS: Long = 150
    }

    /**
     * Builds the button list before hiding views, and does both once per holder.
     */
    init {
        groupToggleButtons = listOf(binding.phase, binding.mandatoryFood, binding.meal,
                binding.focus, binding.type, binding.language)
        hideViews()
    }
}
