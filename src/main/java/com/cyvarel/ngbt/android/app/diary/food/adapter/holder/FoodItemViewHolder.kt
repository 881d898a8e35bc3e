/*
 * Binds one food diary row on the base holder and adds a favorite checkbox. The checkbox handler
 * is set once, but it reads model only at click time, so it acts on whichever item is bound then.
 */
package com.cyvarel.ngbt.android.app.diary.food.adapter.holder

import android.view.View
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryFoodBinding
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryItemClickListener
import com.cyvarel.ngbt.android.app.diary.food.model.FoodItemViewModel

class FoodItemViewHolder(
        private val binding: ItemDiaryFoodBinding,
        itemClickListener: FoodDiaryItemClickListener?
) : BaseFoodItemViewHolder(binding.root, itemClickListener) {

    init {
        binding.favoriteCheckBox.setOnClickListener {
            // The CheckBox has already flipped itself, so checked holds the requested state.
            // toggle() restores the old look, and the listener receives the request.
            val checked = binding.favoriteCheckBox.isChecked
            binding.favoriteCheckBox.toggle()
            itemClickListener?.onFavoriteClick(checked, model.foodEntity)
        }
    }

    override fun bind(itemModel: FoodItemViewModel) {
        super.bind(itemModel)
        bindFavorite()
    }

    private fun bindFavorite() {
        // Hydration entries hide the box. Other entries reset checked on every bind, because a
        // recycled holder keeps the previous item's state.
        if (!model.foodEntity.isHydration) {
            binding.favoriteCheckBox.visibility = View.VISIBLE
            binding.favoriteCheckBox.isChecked = model.foodEntity.isFavorite
        } else
            binding.favoriteCheckBox.visibility = View.GONE
    }
}
