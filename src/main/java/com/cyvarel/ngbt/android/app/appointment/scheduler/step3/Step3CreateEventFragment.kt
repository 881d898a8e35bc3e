/*
 * Runs step 3 of scheduling a new appointment. It loads a calendar entity for the chosen class
 * type, date, role and duration, lets the user pick a consultant and a time slot, and shows a
 * details summary. The loaded entity arrives through the view model's live data store into
 * updateUi, which fills the consultant spinner and the details block. Spinner selections come back
 * through the view holder into onConsultantChanged and onAvailableTimeChanged, which write them
 * into the shared scheduleEventModel. The entity is cached in incomingEntity so time slots can be
 * filtered per consultant later. Step buttons are disabled when a load or registration starts and
 * re-enabled only in updateUi.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.ScheduleEventStep
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentStep3CreateEventBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarExtendedEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import java.util.Date

class Step3CreateEventFragment :
    BaseCreateEventFragment<ScheduleCalendarExtendedEntity, Step3CreateEventViewModel, FragmentStep3CreateEventBinding>(),
    Step3CreateEventView {

    override val viewModel: Step3CreateEventViewModel by lazyViewModel()

    private lateinit var viewHolder: Step3CreateEventViewHolder

    /**
     * Created once when the fragment is constructed, so it holds that moment until a model
     * dateTime is copied in; later updates change this same instance in place.
     */
    private val bookingDate = Date()

    override val layoutId: Int
        get() = R.layout.fragment_step3_create_event

    /**
     * If the model has no dateTime, bookingDate keeps the fragment's creation time.
     */
    override fun initArgumentsData() {
        super.initArgumentsData()
        scheduleEventModel.dateTime?.let {
            bookingDate.setTime(it)
        }
    }

    /**
     * Fills the static details at once, before any data has loaded, so the summary is visible
     * while the consultant list is still empty.
     */
    override fun initViewHolder(v: View) {
        viewHolder = Step3CreateEventViewHolder(binding, this)
        updateViewHolderViews()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore
            .scheduleCalendarExtendedEntity
            .observe(owner){
                // A null emission skips the UI update but still clears incomingEntity, so
                // updateAvailableTimeSlots stops using slots from an earlier load.
                if(it != null){
                    updateUi(it)
                }
                incomingEntity = it
            }

        parentFragmentViewModel.liveDataStore
            .stepLoadDataEvent
            .observe(owner){
                // Loads only when the parent announces step 3; events for other steps are ignored
                // here.
                if(it is ScheduleEventStep.Step3){
                    loadData(false)
                }
            }
    }

    /**
     * Copying the parent model comes first, so the request uses the latest choices from earlier
     * steps. bookingDate is then refreshed from that copied dateTime, and durationType is sent as
     * its enum constant name.
     */
    override fun loadData(pullToRefresh: Boolean) {
        setStepButtonsEnabled(false)
        parentFragmentViewModel.copyParentModelTo(scheduleEventModel)
        scheduleEventModel.dateTime?.let { bookingDate.time = it }
        viewModel.loadData(
            pullToRefresh,
            scheduleEventModel.classType,
            bookingDate,
            scheduleEventModel.otherRoleId,
            scheduleEventModel.durationType.name
        )
    }

    /**
     * A new consultant rebuilds the time spinner from the cached entity with no default slot, so a
     * slot picked for the previous consultant is not kept.
     */
    override fun onConsultantChanged(consultantEntity: ConsultantEntity) {
        scheduleEventModel.consultant = consultantEntity
        updateAvailableTimeSlots()
    }

    override fun onAvailableTimeChanged(timeSlotEntity: TimeSlotEntity) {
        scheduleEventModel.timeSlot = timeSlotEntity
        updateDescription(timeSlotEntity)
        updateAvailableSpots(timeSlotEntity)
    }

    /**
     * Consultants are filled before the details are redrawn, and buttons are re-enabled only after
     * both steps.
     */
    override fun updateUi(entity: ScheduleCalendarExtendedEntity) {
        updateConsultants(entity)
        updateViewHolderViews()
        setStepButtonsEnabled(true)
    }

    /**
     * Only a move to Registration submits the event; the buttons stay disabled until a later
     * updateUi.
     */
    override fun onNextButtonClick(nextStep: ScheduleEventStep) {
        if(nextStep is ScheduleEventStep.Registration){
            setStepButtonsEnabled(false)
            parentFragmentViewModel.registerEvent(scheduleEventModel)
        }
    }

    /**
     * Resets the details to their base state: description hidden and level and spots lines hidden.
     * A later time-slot selection can show them again.
     */
    private fun updateViewHolderViews(){

        viewHolder.setTitle(R.string.appointment_step3_create_event_title)
        viewHolder.setDescriptionBlockVisibility(false)

        viewHolder.setDetailsLineDate(bookingDate)

        // For ClassType.OTHER with a consultant chosen, the label also carries the consultant's
        // roleName, or an empty string if it is null; otherwise the plain type name is used.
        viewHolder.setDetailsLineClassType(
            if(scheduleEventModel.classType == ClassType.OTHER && scheduleEventModel.consultant != null){
                scheduleEventModel.appointmentType.getUiName(
                    requireContext(),
                    scheduleEventModel.consultant?.roleName ?: String.EMPTY
                )
            }else {
                scheduleEventModel.appointmentType.getUiName(requireContext())
            }
        )
        viewHolder.setDetailsBlockLineVisibility(Step3CreateEventViewHolder.LINE_LEVEL, false)
        viewHolder.setDetailsBlockLineVisibility(Step3CreateEventViewHolder.LINE_SPOTS, false)
        // The phone line is filled only for phone calls and hidden for every other communication
        // type.
        if(scheduleEventModel.communicationType.isPhoneCall()){
            viewHolder.setDetailsLinePhone(scheduleEventModel.phoneNumberWithCode)
        }else{
            viewHolder.setDetailsBlockLineVisibility(Step3CreateEventViewHolder.LINE_PHONE, false)
        }
        viewHolder.setDetailsCommunicationType(scheduleEventModel.communicationType)
        viewHolder.refreshDetailsBlock()
    }

    /**
     * A consultant whose languages list is null is dropped, because the null-safe contains yields
     * null, which is not equal to true.
     */
    private fun updateConsultants(entity: ScheduleCalendarExtendedEntity){
        // Only consultants who speak the selected language are offered
        viewModel.getConsultantSpinnerList(entity.consultantList.filter { it.languages?.contains(scheduleEventModel.language) == true }).let {
            viewHolder.updateConsultantSpinner(it, scheduleEventModel.consultant)
        }
    }

    private fun updateAvailableTimeSlots(){
        // If nothing is loaded or the entity has no slot list, the time spinner is left unchanged.
        // A null consultant passes a null itemId to the view model.
        incomingEntity?.timeSlotEntityList?.let { timeSlots ->
            viewHolder.updateAvailableTimeSpinner(
                viewModel.getTimeSlotSetForConsultant(timeSlots, scheduleEventModel.consultant?.itemId),
                null
            )
        }
    }

    /**
     * A null description hides the whole block instead of showing an empty one.
     */
    private fun updateDescription(timeSlot: TimeSlotEntity){
        if(timeSlot.description == null){
            viewHolder.setDescriptionBlockVisibility(false)
        }else{
            viewHolder.setDescriptionBlockVisibility(true)
            viewHolder.setDescription(timeSlot.description!!)
        }
    }

    private fun updateAvailableSpots(timeSlot: TimeSlotEntity){
        // A null count hides the spots line. Any count above zero shows the "yes" text and zero or
        // below shows "no"; for example, 3 gives yes and 0 gives no.
        val visibility = if(timeSlot.availableSpots == null) false else true
        if(!visibility){
            viewHolder.setDetailsBlockLineVisibility(Step3CreateEventViewHolder.LINE_SPOTS, visibility)
        }else{
            val availableSpotsResId = if(timeSlot.availableSpots!! > 0) R.string.available_spots_yes
            else R.string.available_spots_no
            viewHolder.setDetailsBlockLineVisibility(Step3CreateEventViewHolder.LINE_SPOTS, true)
            viewHolder.setDetailsLineSpots(getString(availableSpotsResId))
        }
        viewHolder.refreshDetailsBlock()
    }
}
