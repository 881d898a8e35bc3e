/*
 * Binds one row of the available-events list, adding the access-start countdown, the Register
 * button state and the spots line to the base bindings. The click listener is attached once in
 * init and reads the current model and absoluteAdapterPosition at tap time, so recycled holders
 * report the event they currently show. A registered event gets a disabled button and has its
 * spots line hidden.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.available.adapter

import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemAvailableUpcomingClassBinding
import com.cyvarel.ngbt.android.app.extensions.getQuantityStringFormat
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.upcomingevents.list.adapter.BaseEventViewHolder
import com.cyvarel.ngbt.android.app.utils.UpcomingUtils

class AvailableEventViewHolder(
    private val binding: ItemAvailableUpcomingClassBinding,
    private val itemClickListener: AvailableEventListItemClickListener?
) : BaseEventViewHolder(binding.root) {

    init {
        binding.actionButtonsLayout.registerButton.setOnSingleClickListener {
            // The listener may be null, in which case a tap does nothing.
            itemClickListener?.onRegisterClick(model, absoluteAdapterPosition)
        }
    }

    override fun bind(itemModel: UpcomingEventEntity) {
        super.bind(itemModel)
        bindSpots()
    }

    override fun bindAccessStartInfo() {
        // The countdown appears only if the event has not started, minutesForAvailable is positive
        // and UpcomingUtils accepts the interval. For example, 15 minutes becomes the plural
        // minutes text for 15 inside class_join_left.
        if (!model.isStarted && model.minutesForAvailable > 0 && UpcomingUtils.isAccessStartInfoInterval(model)) {
            accessStart.visibility = View.VISIBLE
            val minutesFormat = context.getQuantityStringFormat(R.plurals.minutes_format, model.minutesForAvailable)
            accessStart.text = context.getString(R.string.class_join_left, minutesFormat)
        } else {
            // It is hidden explicitly so that a recycled row does not keep a previous event's
            // countdown.
            accessStart.visibility = View.GONE
        }
    }

    override fun bindActionButtons() {
        // The base bindings run first, and the Register button settings below then apply on top of
        // them.
        super.bindActionButtons()
        val actionButtons = binding.actionButtonsLayout
        actionButtons.registerButton.isEnabled = !model.isRegistered
        val registerButtonText = if (model.isRegistered) {
            R.string.register_disabled
        } else {
            R.string.register_enabled
        }
        actionButtons.registerButton.text = context.getString(registerButtonText)
    }

    private fun bindSpots() {
        if (model.isRegistered) {
            binding.spotsLayout.visibility = View.GONE
        } else {
            binding.spotsLayout.visibility = View.VISIBLE
            // Only whether spots exist is shown, never the count: 3 gives "yes", while 0 or less
            // gives "no".
            val spotsText = if (model.classAvailableSpots > 0) {
                R.string.available_spots_yes
            } else {
                R.string.available_spots_no
            }
            binding.spotsCount.text = context.getString(spotsText)
        }
    }
}
