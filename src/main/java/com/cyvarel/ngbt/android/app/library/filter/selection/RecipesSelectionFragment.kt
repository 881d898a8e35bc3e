/*
 * Runs the recipes filter screen on top of the shared selection base. On creation it builds a
 * private working RecipesFilterEvent, seeded from any sticky event. Each group row (phase,
 * mandatory food, meal, focus) opens its list fragment through onGroupClicked. The row's callback
 * stores the chosen items in the event, refreshes the row's count label and calls onFilterChanged.
 * getRequestData folds the event into the base request, and getFilterEvent exposes that same
 * event.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.events.media.filter.RecipesFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.focus.MandatoryFoodFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.list.focus.RecipesFocusFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.list.meal.MealTagsFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.list.phase.PhaseFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

import de.greenrobot.event.EventBus

class RecipesSelectionFragment : BaseSelectionFilterFragment() {

    override val mediaType: MediaType = MediaType.RECIPES

    /**
     * Working filter state; lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var filterEvent: RecipesFilterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the sticky event through RecipesFilterEvent's one-argument constructor, or falls
        // back to an empty event when none is posted.
        filterEvent = EventBus.getDefault().getStickyEvent(RecipesFilterEvent::class.java)?.let(::RecipesFilterEvent)
                ?: RecipesFilterEvent()
    }

    override fun initViews() {
        super.initViews()

        binding.textFilterBy.visibility = View.VISIBLE
        // The meal filter is hidden for folder 23
        binding.meal.visibility = if (folderId != 23) View.VISIBLE else View.GONE
        // Focus is shown only outside Modulife, the opposite of the phase and mandatory food rows
        // below.
        setFocusVisibility(!WhiteLabelUtils.isModulife())

        // Labels come from the restored event, so a reopened screen shows earlier counts, for
        // example "3" for three meal items.
        updateMealText(filterEvent.mealItems.size)
        updateFocusText(filterEvent.focusItems.size)

        initWlVisibleViews()
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.phase.setOnSingleClickListener { onPhaseClicked() }
        binding.mandatoryFood.setOnSingleClickListener { onMandatoryFoodClicked() }
        binding.meal.setOnSingleClickListener { onMealClicked() }
        binding.focus.setOnSingleClickListener { onFocusClicked() }
    }

    private fun initWlVisibleViews() {
        if (WhiteLabelUtils.isModulife()) {
            binding.phase.visibility = View.VISIBLE
            binding.mandatoryFood.visibility = View.VISIBLE
            // The phase label counts phaseTypes, while the phase picker is given phaseTypeItems.
            updatePhaseText(filterEvent.phaseTypes.size)
            updateMandatoryFoodText(filterEvent.mandatoryFoodItems.size)
        }
    }

    private fun onPhaseClicked() {
        // The lambda receives the items chosen in the opened fragment and replaces the group's
        // stored selection.
        onGroupClicked(binding.phase, PhaseFilterFragment::class.java, filterEvent.phaseTypeItems) { items ->
            filterEvent.setPhaseTypesFromItems(items)
            updatePhaseText(items.size)
            onFilterChanged()
        }
    }

    private fun onMandatoryFoodClicked() {
        onGroupClicked(binding.mandatoryFood, MandatoryFoodFocusFilterFragment::class.java, filterEvent.mandatoryFoodItems) { items ->
            filterEvent.mandatoryFoodItems = items
            updateMandatoryFoodText(items.size)
            onFilterChanged()
        }
    }

    private fun onMealClicked() {
        onGroupClicked(binding.meal, MealTagsFilterFragment::class.java, filterEvent.mealItems) { items ->
            filterEvent.mealItems = items
            updateMealText(items.size)
            onFilterChanged()
        }
    }

    private fun onFocusClicked() {
        onGroupClicked(binding.focus, RecipesFocusFilterFragment::class.java, filterEvent.focusItems) { items ->
            filterEvent.focusItems = items
            updateFocusText(items.size)
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        updatePhaseText(0)
        updateMandatoryFoodText(0)
        updateMealText(0)
        // Assigned after super.clearButtonClick, so the base still reaches the previous event
        // through getFilterEvent during its own clearing.
        filterEvent = RecipesFilterEvent()
    }

    private fun updatePhaseText(count: Int) {
        binding.phase.updateGroupText(R.string.media_filter_phase, R.string.media_filter_phase_count, count)
    }

    private fun updateMandatoryFoodText(count: Int) {
        binding.mandatoryFood.updateGroupText(R.string.media_filter_mandatory_food, R.string.media_filter_mandatory_food_count, count)
    }

    private fun updateMealText(count: Int) {
        binding.meal.updateGroupText(R.string.meal, R.string.media_filter_meal_count, count)
    }

    /**
     * Starts from the base request, then sets phaseTypes and calls addFilterItems three times,
     * once per item group, including empty ones. For two meal items and one focus item, it adds
     * three items in total.
     */
    override fun getRequestData(): MediaLibraryRequestData {
        return super.getRequestData().apply {
            phaseTypes = filterEvent.phaseTypes
            filterEvent.mealItems.let(this::addFilterItems)
            filterEvent.focusItems.let(this::addFilterItems)
            filterEvent.mandatoryFoodItems.let(this::addFilterItems)
        }
    }

    /**
     * Returns the current instance, which clearButtonClick replaces, so a held reference can go
     * stale after a clear.
     */
    override fun getFilterEvent(): RecipesFilterEvent = filterEvent
}
