/*
 * A regular food row. init wires its taps once to the listener, with the current model read at tap
 * time. bind decides which of the two boxes shows from isMultipleFoodsModeEnabled and restores
 * both boxes from the FoodEntry, because holders are reused for other foods.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.holder

import android.view.View
import com.cyvarel.ngbt.android.app.databinding.ItemSearchFoodBinding
import com.cyvarel.ngbt.android.app.diary.search.adapter.SearchFoodListItemListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base.BaseFoodItemViewHolder
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

/**
 * A food row with its favorite box, or its pick box while several foods are being picked.
 */
class SearchFoodItemViewHolder(
    private val binding: ItemSearchFoodBinding,
    listener: SearchFoodListItemListener?
) : BaseFoodItemViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener { listener?.onItemClick(model) }
        binding.favoriteCheckBox.setOnClickListener {
            // The box shows the state asked for only once the server has taken it.
            val isFavorite = binding.favoriteCheckBox.isChecked
            // Tapping an unchecked box checks it, so isFavorite is true. toggle then unchecks the
            // box again, and true is sent to the listener.
            binding.favoriteCheckBox.toggle()
            listener?.onFavoriteClick(isFavorite, model)
        }
        binding.selectFoodCheckBox.setOnClickListener {
            // The box has already toggled when this runs, so isChecked is the state the user asked
            // for.
            listener?.onSelectItemClick(binding.selectFoodCheckBox.isChecked, model)
        }
    }

    override fun bind(foodEntry: FoodEntry) {
        super.bind(foodEntry)
        val isMultipleMode = foodEntry.isMultipleFoodsModeEnabled
        binding.favoriteCheckBox.visibility = if (isMultipleMode) View.GONE else View.VISIBLE
        // The favorite state is restored even while the box is hidden, so it is correct once
        // picking several foods ends.
        binding.favoriteCheckBox.isChecked = foodEntry.isFavorite
        binding.selectFoodCheckBox.visibility = if (isMultipleMode) View.VISIBLE else View.GONE
        binding.selectFoodCheckBox.isChecked = foodEntry.isSelected
    }
}
