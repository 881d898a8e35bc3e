package com.cyvarel.ngbt.android.app.calendar.filter.adapter

import androidx.databinding.ViewDataBinding
import com.cyvarel.ngbt.android.app.BR
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel

/**
 * A header or check row of the calendar filter; the layout binds the row's name, check state and
 * visibility from its item.
 */
class CalendarFilterViewHolder(private val binding: ViewDataBinding) :
    BaseListViewHolder<BaseCalendarFilterModel<*>>(binding.root) {

    override fun bind(itemModel: BaseCalendarFilterModel<*>) {
        super.bind(itemModel)
        // Binding through a variable lets one holder serve header and check row layouts alike.
        binding.setVariable(BR.item, itemModel)
        // Applied now rather than on the next frame, so a recycled row never shows its old item.
        binding.executePendingBindings()
    }
}
