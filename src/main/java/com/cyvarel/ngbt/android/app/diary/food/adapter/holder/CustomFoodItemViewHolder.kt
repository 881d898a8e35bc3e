/*
 * Binds a custom food child row: the base binding sets the name, value and swipe actions, then the
 * entity's preview image URL is loaded into the row's image view, with the food_default drawable
 * as the placeholder.
 */
package com.cyvarel.ngbt.android.app.diary.food.adapter.holder

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryCustomFoodBinding
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryItemClickListener
import com.cyvarel.ngbt.android.app.diary.food.model.FoodItemViewModel
import com.cyvarel.ngbt.android.app.utils.PhotoUtils.loadPhoto

class CustomFoodItemViewHolder(private val binding: ItemDiaryCustomFoodBinding,
                               itemClickListener: FoodDiaryItemClickListener?)
    : BaseFoodItemViewHolder(binding.root, itemClickListener) {
    override fun bind(itemModel: FoodItemViewModel) {
        super.bind(itemModel)
        val foodEntity = model.foodEntity.previewImageUrl
        loadPhoto(binding.foodImage, foodEntity, true, placeholderId = R.drawable.food_default)
    }
}
