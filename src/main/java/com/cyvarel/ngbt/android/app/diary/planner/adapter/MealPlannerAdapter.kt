/*
 * Shows the meal plan as MealPlannerFoodItemModel rows, and each row's viewType picks a header
 * holder or a food holder. Header rows show the meal's name. Food rows show the food and report
 * taps on the row, the track button and the PDF icon to the MealPlannerFoodClickListener that the
 * fragment passes in.
 */
package com.cyvarel.ngbt.android.app.diary.planner.adapter

import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemMealPlannerFoodBinding
import com.cyvarel.ngbt.android.app.databinding.ItemMealPlannerFoodHeaderBinding
import com.cyvarel.ngbt.android.app.diary.planner.model.MealPlannerFoodItemModel
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.utils.PhotoUtils

/**
 * The meal plan: a header for each meal and its foods.
 */
class MealPlannerAdapter(
    private val listener: MealPlannerFoodClickListener
) : BaseListAdapter<MealPlannerFoodItemModel, BaseListViewHolder<MealPlannerFoodItemModel>>() {

    /**
     * The stored type decides the holder. Any value other than HEADER_TYPE gets a food holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<MealPlannerFoodItemModel> =
        if (viewType == MealPlannerFoodItemModel.HEADER_TYPE) {
            HeaderViewHolder(ItemMealPlannerFoodHeaderBinding.inflate(parent.inflater(), parent, false))
        } else {
            FoodViewHolder(ItemMealPlannerFoodBinding.inflate(parent.inflater(), parent, false), listener)
        }

    private class HeaderViewHolder(private val binding: ItemMealPlannerFoodHeaderBinding) :
        BaseListViewHolder<MealPlannerFoodItemModel>(binding.root) {

        override fun bind(itemModel: MealPlannerFoodItemModel) {
            super.bind(itemModel)
            // A null meal type leaves the header text empty.
            binding.headerText.text = itemModel.mealType?.getUiName(context)
        }
    }

    /**
     * A food with its picture; a recipe also offers its PDF. Foods are logged (or marked as
     * logged) only on the plan for today, not on a preview.
     */
    private class FoodViewHolder(
        private val binding: ItemMealPlannerFoodBinding,
        listener: MealPlannerFoodClickListener
    ) : BaseListViewHolder<MealPlannerFoodItemModel>(binding.root) {

        init {
            // Listeners are set once per holder and read model when tapped, so a recycled holder
            // reports the row it currently shows. A row without an entity ignores taps.
            binding.root.setOnSingleClickListener { model.entity?.let { listener.onFoodClick(it) } }
            binding.trackRecipe.setOnSingleClickListener { model.entity?.let { listener.onTrackClick(it) } }
            binding.downloadPdfIcon.setOnSingleClickListener { model.entity?.let { listener.onDownloadPdfClick(it) } }
        }

        override fun bind(itemModel: MealPlannerFoodItemModel) {
            super.bind(itemModel)
            // A row without an entity returns here and keeps whatever the holder showed last.
            val food = itemModel.entity ?: return
            binding.title.text = food.title
            PhotoUtils.loadPhoto(binding.imagePreview, food.imageLink)
            binding.downloadPdfIcon.visibility = if (food.pdfId != null) View.VISIBLE else View.GONE
            // Example: a logged food on a preview shows neither the mark nor the track button. A
            // logged food on today's plan shows only the mark, and an unlogged food on today's
            // plan shows only the track button.
            binding.addedMark.visibility = if (itemModel.isAdded && !itemModel.isPreview) View.VISIBLE else View.GONE
            binding.trackRecipe.visibility = if (itemModel.isAdded || itemModel.isPreview) View.GONE else View.VISIBLE
        }
    }
}
