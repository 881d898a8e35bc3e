/*
 * A row for a food the user made. In init its taps are wired once to the listener, and each
 * handler reads the holder's model at tap time, so a reused holder reports the row it shows now.
 * bind adds the photo and the pick box to the base food binding. The pick box is visible only
 * while several foods are being picked.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.holder

import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodCustomBinding
import com.cyvarel.ngbt.android.app.diary.search.adapter.SearchFoodListItemListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base.BaseFoodItemViewHolder
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.PhotoUtils

/**
 * A custom food row with its photo; swiped (or long pressed) it offers edit and delete.
 */
class SearchCustomFoodItemViewHolder(
    private val binding: ItemSearchFoodCustomBinding,
    listener: SearchFoodListItemListener?
) : BaseFoodItemViewHolder(binding.root) {

    /**
     * This is exposed so the adapter can pass it to SwipeBinderHelper with the food's id.
     */
    val swipeMenuLayout = binding.swipeMenuLayout

    init {
        binding.itemLayout.setOnSingleClickListener { listener?.onItemClick(model) }
        // Returning true consumes the long press, so it only opens the menu and no ordinary click
        // follows.
        binding.itemLayout.setOnLongClickListener {
            swipeMenuLayout.open(true)
            true
        }
        // A plain click listener runs after the box has toggled, so isChecked is already the new
        // state.
        binding.addToSelectedCheckbox.setOnClickListener {
            listener?.onSelectItemClick(binding.addToSelectedCheckbox.isChecked, model)
        }
        binding.swipeMenuOptionsLayout.editOption.setOnSingleClickListener {
            // The menu is closed before the listener runs, so the row is shut whatever the
            // listener then does with it.
            swipeMenuLayout.close(true)
            listener?.onEditItemClick(model)
        }
        binding.swipeMenuOptionsLayout.deleteOption.setOnSingleClickListener {
            swipeMenuLayout.close(true)
            listener?.onDeleteItemClick(model)
        }
    }

    override fun bind(foodEntry: FoodEntry) {
        super.bind(foodEntry)
        PhotoUtils.loadPhoto(binding.foodImage, foodEntry.previewImageUrl, true, placeholderId = R.drawable.food_default)
        binding.addToSelectedCheckbox.visibility = if (foodEntry.isMultipleFoodsModeEnabled) View.VISIBLE else View.GONE
        // Setting isChecked in code does not fire the click listener, so binding a row never
        // reports a selection.
        binding.addToSelectedCheckbox.isChecked = foodEntry.isSelected
    }
}
