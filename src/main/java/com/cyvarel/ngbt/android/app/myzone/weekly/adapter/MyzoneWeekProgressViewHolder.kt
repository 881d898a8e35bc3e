/*
 * Fills one weekly progress row from a WeeklyProgressActivityEntity: the week label, the range
 * icon and its tint, the MEPs total and the duration. bind stores the model through the base class
 * first, and each helper then reads that model. The week label is either a fixed "week to date"
 * string or a month-and-day range, depending on whether the week's end date is reached.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly.adapter

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemMyZoneWeekProgressBinding
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.network.entity.myzone.RangeProgressType
import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivityEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

import java.util.Calendar

import androidx.core.content.ContextCompat

class MyzoneWeekProgressViewHolder(
        private val binding: ItemMyZoneWeekProgressBinding
) : BaseListViewHolder<WeeklyProgressActivityEntity>(binding.root) {

    /**
     * Formats the start and end dates with the month-and-day pattern for past weeks.
     */
    private val dateFormatHelper = DateFormatHelper(context, DatePatternType.MONTH_DAY)

    override fun bind(itemModel: WeeklyProgressActivityEntity) {
        super.bind(itemModel)

        bindWeekName()
        bindRangeImage()
        bindTotalMEPsValue()
        bindDuration()
    }

    private fun bindWeekName() {
        binding.week.text = if (isCurrentWeek()) {
            context.getString(R.string.my_zone_week_to_date)
        } else {
            val from = dateFormatHelper.format(model.weekStartDate)
            val to = dateFormatHelper.format(model.weekEndDate)
            context.getString(R.string.my_zone_week_period_format, from, to)
        }
    }

    private fun bindRangeImage() {
        // A missing type falls back to UNDEFINED, so the row always gets both an icon and a tint
        // colour.
        val image = model.type ?: RangeProgressType.UNDEFINED
        binding.rangeImage.setImageResource(image.iconRes)
        binding.rangeImage.setColorFilter(ContextCompat.getColor(context, image.colorRes))
    }

    private fun bindTotalMEPsValue() {
        binding.mepsTotal.text = context.getString(R.string.my_zone_meps_format, model.meps)
    }

    private fun bindDuration() {
        binding.duration.text = context.getString(R.string.my_zone_progress_duration_format, model.duration)
    }

    // The week is current while today is not past its end date
    private fun isCurrentWeek(): Boolean {
        val currentDate = Calendar.getInstance()
        // A missing end date makes today be compared with itself.
        val weekEndDate = model.weekEndDate?.toCalendar() ?: currentDate
        // Only a comparison result of -1 or 0 counts as the current week. Any other value shows
        // the formatted date range instead.
        return currentDate.compareDayAndYear(weekEndDate) in -1..0
    }
}
