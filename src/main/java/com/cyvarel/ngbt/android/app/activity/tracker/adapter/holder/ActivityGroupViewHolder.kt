/*
 * Renders an activity group header. Its background and title colour are set once when the holder
 * is built. Each bind updates the arrow for the expanded state and the title from the group's date
 * and total minutes.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.adapter.holder

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityGroupViewModel
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemExpandableGroupBaseBinding
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

internal class ActivityGroupViewHolder(private val binding: ItemExpandableGroupBaseBinding) :
    BaseGroupViewHolder<ActivityGroupViewModel>(binding.root) {

    override val arrowColorRes = R.color.caldroid_black
    /**
     * One formatter per holder, built with the holder's context and the month-day pattern.
     */
    private val dateFormatter = DateFormatHelper(context, DatePatternType.MONTH_DAY)

    init {
        binding.groupLayout.setBackgroundResource(R.color.activity_tracker_group)
        with(context) {
            binding.title.setTextColor(ContextCompat.getColor(this, R.color.txt_color1))
        }
    }

    override fun bind(groupItemModel: ActivityGroupViewModel, isExpanded: Boolean) {
        // bindTitle reads model rather than the parameter, so the base bind runs before it.
        super.bind(groupItemModel, isExpanded)
        bindArrow(isExpanded)
        bindTitle()
    }

    // The title is only set when the group has a date
    private fun bindTitle() = with(model) {
        // With a null date the title text is not touched and keeps what it showed before.
        date?.let {
            val date = dateFormatter.format(it)
            val duration = context.getString(R.string.activities_duration, model.totalMinutes)
            // Joins the formatted date, " / " and the duration string filled with totalMinutes;
            // TextUtils.concat keeps any text styling.
            binding.title.text = TextUtils.concat(date, SLASH_DIVIDER, duration)
        }
    }

    companion object {

        private const val SLASH_DIVIDER = " / "
    }
}
