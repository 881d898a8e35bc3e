/*
 * Turns meal groups and their food entries into an expandable list, with one header row per meal
 * and one child row per food or hydration entry. Headers get the click listener cast to
 * AddFoodClickListener, and each child row takes a regular or custom layout from the view type
 * stored on its FoodItemViewModel. Each bound child registers its swipe layout with one
 * SwipeBinderHelper, keyed by entity id. The public methods find entries by entity id or food id,
 * change the group models in place, and then send notify calls with flattened positions so the
 * rows match the changed data.
 */
package com.cyvarel.ngbt.android.app.diary.food.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryCustomFoodBinding
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryFoodBinding
import com.cyvarel.ngbt.android.app.databinding.ItemDiaryGroupBinding
import com.cyvarel.ngbt.android.app.diary.food.adapter.holder.BaseFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.food.adapter.holder.CustomFoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.food.adapter.holder.FoodGroupViewHolder
import com.cyvarel.ngbt.android.app.diary.food.adapter.holder.FoodItemViewHolder
import com.cyvarel.ngbt.android.app.diary.food.model.FoodGroupViewModel
import com.cyvarel.ngbt.android.app.diary.food.model.FoodItemViewModel
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeBinderHelper
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FoodDiaryExpandableListAdapter(
        groups: List<ExpandableGroup<*>>,
        private val itemClickListener: FoodDiaryItemClickListener?
) : BaseExpandableListAdapter<FoodGroupViewHolder, BaseFoodItemViewHolder>(groups) {
    /**
     * These are the child view types: isChild accepts only these two values, so a
     * FoodItemViewModel.viewType must be one of them to be handled as a child row.
     */
    companion object {
        const val ITEM_REGULAR = 3
        const val ITEM_CUSTOM = 4
    }

    /**
     * One helper is shared by every child holder, so swipe layouts are tied to entity ids rather
     * than to recycled holder instances.
     */
    private var swipeBinderHelper = SwipeBinderHelper()

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): FoodGroupViewHolder =
            ItemDiaryGroupBinding.inflate(parent.inflater(), parent, false).let {
                // A null listener passes through as null, but a non-null listener must also
                // implement AddFoodClickListener or this cast throws when a header is created.
                FoodGroupViewHolder(it, itemClickListener as AddFoodClickListener?)
            }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseFoodItemViewHolder {
        // Only ITEM_CUSTOM gets the custom layout; every other child type, ITEM_REGULAR included,
        // falls back to the regular food layout.
        return if (viewType == ITEM_CUSTOM) {
            ItemDiaryCustomFoodBinding.inflate(parent.inflater(), parent, false).let {
                CustomFoodItemViewHolder(it, itemClickListener)
            }
        } else {
            ItemDiaryFoodBinding.inflate(parent.inflater(), parent, false).let {
                FoodItemViewHolder(it, itemClickListener)
            }
        }
    }

    override fun onBindGroupViewHolder(holder: FoodGroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        // The expansion state for this flat position goes to the holder, which uses it to draw the
        // header arrow.
        holder.bind(group as FoodGroupViewModel, isGroupExpanded(flatPosition))
    }

    override fun onBindChildViewHolder(
            holder: BaseFoodItemViewHolder,
            flatPosition: Int,
            group: ExpandableGroup<*>,
            childIndex: Int
    ) {
        // childIndex indexes this group's items list; the swipe layout is bound by entity id
        // before the row content, so the reused row takes that entity's swipe state.
        val model = (group as FoodGroupViewModel).items[childIndex]
        this.swipeBinderHelper.bind(holder.swipeMenuLayout, model.foodEntity.entityId)
        holder.bind(model)
    }

    override fun isChild(viewType: Int) = (viewType == ITEM_REGULAR || viewType == ITEM_CUSTOM)

    /**
     * The type comes from the model, so it must agree with the layout chosen in
     * onCreateChildViewHolder for the same item.
     */
    override fun getChildViewType(position: Int, group: ExpandableGroup<*>, childIndex: Int): Int =
            (group as FoodGroupViewModel).items[childIndex].viewType

    /**
     * Refresh specific item by entity id.
     */
    fun notifyItemChanged(item: BaseFoodEntity) {
        // Entries are matched by entity id. When isItemIndexesValid rejects the result, nothing is
        // refreshed.
        val (groupIndex, itemIndex) = getItemIndexesBy { (it as FoodItemViewModel).foodEntity.entityId == item.entityId }
        if (isItemIndexesValid(groupIndex, itemIndex)) {
            notifyItemChanged(getFlattenedChildIndex(groupIndex, itemIndex))
        }
    }

    /**
     * Sync the favorite state of all items having the same food id as the given entity
     */
    fun updateItemsFavoriteState(foodEntity: BaseFoodEntity?) {
        // Every entry in every group is checked, since the same food can appear under several
        // meals. It is toggled only when its favorite flag differs, so repeating the call with the
        // same entity changes nothing. For example, with an entity marked favorite and two
        // unmarked entries sharing its foodId in breakfast and lunch, both toggle, but only those
        // in expanded groups get a row refresh.
        groups.forEachIndexed { groupIndex, group ->
            val innerItems = group.items
            innerItems.forEachIndexed { innerItemIndex, item ->
                val itemEntity = (item as FoodItemViewModel).foodEntity
                if (itemEntity.foodId == foodEntity?.foodId && itemEntity.isFavorite != foodEntity?.isFavorite) {
                    itemEntity.toggleFavorite()
                    // Collapsed groups have no child rows in the flattened list, so only expanded
                    // groups are notified.
                    if (isGroupExpanded(group)) {
                        notifyItemChanged(getFlattenedChildIndex(groupIndex, innerItemIndex))
                    }
                }
            }
        }
    }


    /**
     * Remove a food item from user's feed
     */
    fun removeItem(item: BaseFoodEntity) {
        val (groupIndex, itemIndex) = getItemIndexesBy { (it as FoodItemViewModel).foodEntity.entityId == item.entityId }
        if (isItemIndexesValid(groupIndex, itemIndex)) {
            // The total is reduced before the removal because decreaseGroupTotalValue reads the
            // child at itemIndex, which is gone afterwards.
            val parent = decreaseGroupTotalValue(groupIndex, itemIndex)
            //remove item from inner group
            removeItem(groupIndex, itemIndex)
            //close group if that's the last removed item
            if (parent.items.isEmpty() && isGroupExpanded(parent)) {
                // An expanded group with no children left is collapsed so it does not stay open
                // with nothing under it.
                toggleGroup(parent)
            }
            //refresh group view
            notifyItemChanged(getFlattenedGroupIndex(parent))
        }
    }

    /**
     * Subtracts the removed entry's totalValue from its group's total and stores the result after
     * DecimalUtils.roundDouble. For example, a total of 300.0 minus an entry of 120.5 leaves
     * 179.5; the updated group model is returned to the caller.
     */
    private fun decreaseGroupTotalValue(groupIndex: Int, itemIndex: Int): FoodGroupViewModel {
        val parent = (groups[groupIndex] as FoodGroupViewModel)
        val child = groups[groupIndex].items[itemIndex] as FoodItemViewModel
        parent.totalValue = DecimalUtils.roundDouble(parent.totalValue - child.foodEntity.totalValue)
        return parent
    }

    private fun removeItem(groupIndex: Int, itemIndex: Int) {
        // The flattened position is computed after the removal with the same indexes; earlier
        // groups are unchanged, so it still points at the row that held the removed entry.
        groups[groupIndex].items.removeAt(itemIndex)
        notifyItemRemoved(getFlattenedChildIndex(groupIndex, itemIndex))
    }
}
