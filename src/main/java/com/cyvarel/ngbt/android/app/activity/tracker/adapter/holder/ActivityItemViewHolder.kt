/*
 * Shows one tracked activity row with a swipe menu. All listeners are set once in init and read
 * model only when they fire, so they act on whichever item is bound at that moment. A tap forwards
 * the item, and a long press opens the menu. The edit and delete options close the menu before
 * forwarding. bind fills in the icon, name and duration.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.adapter.holder

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.adapter.ActivityItemClickListener
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityItemViewModel
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemTrackedActivityChildBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener

internal class ActivityItemViewHolder(
    val binding: ItemTrackedActivityChildBinding,
    private val itemClickListener: ActivityItemClickListener?
) : BaseListViewHolder<ActivityItemViewModel>(binding.root) {

    init {
        binding.itemLayout.setOnSingleClickListener {
            // With no listener given, taps do nothing; model is read at click time, not when the
            // listener is set.
            itemClickListener?.onItemClick(model)
        }
        binding.itemLayout.setOnLongClickListener {
            binding.swipeMenuLayout.open(true)
            // Returning true consumes the long press, so it only opens the menu.
            return@setOnLongClickListener true
        }
        binding.swipeMenuOptionsLayout.editOption.setOnSingleClickListener {
            // The menu is closed with animation before the callback runs.
            binding.swipeMenuLayout.close(true)
            itemClickListener?.onEditItemClick(model)
        }
        binding.swipeMenuOptionsLayout.deleteOption.setOnSingleClickListener {
            binding.swipeMenuLayout.close(true)
            itemClickListener?.onDeleteItemClick(model)
        }
    }

    override fun bind(itemModel: ActivityItemViewModel) {
        super.bind(itemModel)

        binding.activityImage.setImageResource(model.intensity.iconRes)
        binding.activityName.text = model.activityType.getUiName(context)
        // Uses the same duration string as the group header, filled with this item's minutes.
        binding.activityDuration.text = context.getString(R.string.activities_duration, model.minutes)
    }
}
