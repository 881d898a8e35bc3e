/*
 * Binds one scheduled upcoming event into a list row, setting the access-start message, the
 * cancel, join and edit buttons, the description toggle and the consultant phone block from the
 * current model. Each overridden hook calls the base implementation first and then adjusts views.
 * Click handlers are attached once in init and read model when tapped, so they act on whichever
 * event was bound last. The edit button's rule reads the join button's visibility, so
 * bindJoinButton must run before bindEditButton, which is the order bindActionButtons uses.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.adapter

import android.view.View
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemScheduledUpcomingEventBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.AppointmentStatusType
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.upcomingevents.list.adapter.BaseEventViewHolder
import com.cyvarel.ngbt.android.app.utils.UpcomingUtils

class ScheduledEventsViewHolder(
    private val binding: ItemScheduledUpcomingEventBinding,
    private val itemClickListener: ScheduledEventListItemClickListener?,
) : BaseEventViewHolder(binding.root) {

    init {
        // The cancel callback also gets absoluteAdapterPosition, so the listener can find the row
        // to update.
        binding.actionButtonsLayout.cancelButton.setOnSingleClickListener {
            itemClickListener?.onCancelClick(model, absoluteAdapterPosition)
        }
        binding.actionButtonsLayout.editButton.setOnSingleClickListener {
            itemClickListener?.onEditClick(model)
        }
        binding.actionButtonsLayout.joinButton.setOnSingleClickListener {
            itemClickListener?.onJoinClick(model)
        }
    }

    override fun bind(itemModel: UpcomingEventEntity) {
        super.bind(itemModel)

        bindConsultantPhone()
    }

    override fun bindAccessStartInfo() {
        super.bindAccessStartInfo()

        // Only started events replace the message; otherwise the text and visibility set by the
        // base implementation stay as they are.
        if (model.isStarted) {
            val messageRes = when {
                model.appointmentType.isGroupOrSupport ||
                        model.appointmentType.isAdditionalGroupOrSupport -> R.string.time_for_class
                // For example, a started individual video appointment still waiting for the
                // consultant shows class_will_available_soon, while the same case as a phone call
                // falls through to time_for_appointment.
                model.isWaitingForConsultantStart && !model.isPhoneCall -> R.string.class_will_available_soon
                else -> R.string.time_for_appointment
            }

            accessStart.text = context.getString(messageRes)
            accessStart.visibility = View.VISIBLE
        }
    }

    override fun bindActionButtons() {
        super.bindActionButtons()

        bindCancelButton()
        bindJoinButton()
        bindEditButton()
    }

    private fun bindCancelButton() {
        when {
            // An event canceled by an administrator keeps the button visible but disabled, with
            // the button text showing that status.
            model.status == AppointmentStatusType.CANCELED_BY_ADMINISTRATOR -> {
                setCancelButtonVisible(false, R.string.canceled_by_administrator)
            }
            else -> {
                // True when the deadline is near, the event has not started and it is outside the
                // access-start interval; in that case the type-based rule below is skipped.
                val isNearDeadlineAndWaitingToStart = UpcomingUtils.isNearDeadline(model) &&
                        !model.isStarted && !UpcomingUtils.isAccessStartInfoInterval(model)
                if (!model.isStarted && !model.isAvailableToJoin) {
                    setCancelButtonVisible(true, R.string.cancel)
                } else {
                    binding.actionButtonsLayout.cancelButton.visibility = View.GONE
                }
                // The type-based rule can override the visibility just set, for example hiding
                // cancel for individual consultant types while minutesForAvailable is above zero.
                if (model.minutesForAvailable > 0 && !isNearDeadlineAndWaitingToStart) {
                    setCancelButtonVisibilityByType()
                }
            }
        }
    }

    private fun bindJoinButton() {
        // Hides join only in these cases; the group or individual branch below may make it visible
        // again.
        if (model.minutesForAvailable > 0 || !model.isStarted || model.isPhoneCall) {
            binding.actionButtonsLayout.joinButton.visibility = View.GONE
        }
        when {
            model.appointmentType.isGroupOrSupport || model.appointmentType.isAdditionalGroupOrSupport -> bindJoinForGroups()
            else -> bindJoinForIndividual()
        }
    }

    private fun bindEditButton() {
        binding.actionButtonsLayout.editButton.apply {
            if (model.appointmentType.isIndividual) {
                // Edit is offered for individual appointments only when joining is not possible
                // now.
                visibility = if (isJoinNotAvailable()) { View.VISIBLE } else { View.GONE }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun bindDescription() {
        // Individual appointments hide both the toggle and the description body; other types show
        // the toggle before the base implementation binds the rest.
        if (model.appointmentType.isIndividual) {
            descriptionButton.visibility = View.GONE
            descriptionLayout.visibility = View.GONE
        } else descriptionButton.visibility = View.VISIBLE
        super.bindDescription()
    }

    private fun bindConsultantPhone() {
        binding.phoneLayout.root.visibility = if (model.isPhoneCall) View.VISIBLE else View.GONE
        // A null or empty number leaves the phone text blank, but the block is still shown for
        // phone calls.
        binding.phoneLayout.phone.text =
            if (model.contactPhoneNumber.isNullOrEmpty()) String.EMPTY else
                context.getString(R.string.string_format_phone, model.contactPhoneNumber)
    }

    private fun setCancelButtonVisible(isEnabled: Boolean, @StringRes cancelTextRes: Int) {
        binding.actionButtonsLayout.cancelButton.visibility = View.VISIBLE
        binding.actionButtonsLayout.cancelButton.isEnabled = isEnabled
        binding.actionButtonsLayout.cancelButton.text = context.getString(cancelTextRes)
    }

    private fun setCancelButtonVisibilityByType() {
        // Group types hide cancel once within MINUTES_AVAILABLE_TO_JOIN and available to join,
        // otherwise show it enabled; types not listed keep the visibility set in bindCancelButton.
        when (model.appointmentType) {
            AppointmentType.NutritionistPostProcedure,
            AppointmentType.NutritionistPreProcedure,
            AppointmentType.FitnessInstructorAppointment,
            AppointmentType.OtherConsultantAppointment,
            AppointmentType.NutritionAdditionalAppointment,
            AppointmentType.FitnessAdditionalAppointment,
            AppointmentType.OtherAdditionalAppointment,
            -> binding.actionButtonsLayout.cancelButton.visibility = View.GONE
            AppointmentType.FitnessGroupClasses,
            AppointmentType.NutritionGroupClasses,
            AppointmentType.OtherGroupClasses,
            AppointmentType.AdditionalOtherGroupClass,
            AppointmentType.AdditionalFitnessGroupClass,
            AppointmentType.AdditionalNutritionGroupClass,
            -> if (model.minutesForAvailable > MINUTES_AVAILABLE_TO_JOIN || !model.isAvailableToJoin) {
                setCancelButtonVisible(true, R.string.cancel)
            } else {
                binding.actionButtonsLayout.cancelButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun bindJoinForIndividual() {
        // Phone calls never show the join button.
        if (model.isPhoneCall) {
            return
        }
        when {
            isEarlyJoinable() -> showJoinButton(true)
            // An event that is available to join but not started reaches this branch and shows a
            // disabled join button.
            isJoinable() -> showJoinButton(model.isStarted)
        }
    }

    private fun isEarlyJoinable(): Boolean =
        model.minutesForAvailable <= MINUTES_AVAILABLE_TO_JOIN &&
                UpcomingUtils.isAccessStartInfoInterval(model) &&
                model.isAvailableToJoin

    private fun isJoinable(): Boolean = model.isStarted || model.isAvailableToJoin

    private fun bindJoinForGroups() {
        if (isJoinable()) {
            // For groups the button stays visible but becomes disabled once the status is
            // finished.
            showJoinButton(!model.status.isFinished)
        }
    }

    private fun showJoinButton(isEnabled: Boolean) {
        binding.actionButtonsLayout.joinButton.visibility = View.VISIBLE
        binding.actionButtonsLayout.joinButton.isEnabled = isEnabled
    }

    private fun isJoinNotAvailable(): Boolean {
        // Checking the join button's visibility also counts a join button left visible by earlier
        // binding logic, so edit is hidden whenever join is shown.
        val isJoinCurrentTimeAvailable = isEarlyJoinable() || isJoinable() ||
                binding.actionButtonsLayout.joinButton.visibility == View.VISIBLE
        return !model.status.isFinished && !isJoinCurrentTimeAvailable
    }
}
