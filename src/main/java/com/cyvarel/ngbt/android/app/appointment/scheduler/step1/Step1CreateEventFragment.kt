/*
 * Runs the first step of appointment scheduling: it asks the view model to load a scheduler
 * entity, then fills the class type, speciality, duration, communication and phone blocks from
 * that entity and from user preferences. Each observed entity is stored in incomingEntity, and
 * non-null ones go to updateUi. The view holder reports user choices back through the on…Changed
 * callbacks, which write into the shared scheduleEventModel and refresh the blocks that depend on
 * that choice. On Next, the phone number is validated and prepareDataForNextStep finishes the
 * model before the parent view model moves to step two.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.ScheduleEventStep
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.ScheduleEventModel
import com.cyvarel.ngbt.android.app.databinding.FragmentStep1CreateEventBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.PhoneUtils
import com.cyvarel.ngbt.android.app.utils.validation.Validator

import java.util.Date
import java.util.TreeSet

import javax.inject.Inject

class Step1CreateEventFragment : BaseCreateEventFragment<AppointmentSchedulerEntity, Step1CreateEventViewModel, FragmentStep1CreateEventBinding>(), Step1CreateEventView {
    override val viewModel: Step1CreateEventViewModel by lazyViewModel()
    override val layoutId: Int = R.layout.fragment_step1_create_event

    @Inject
    lateinit var userPreference: UserPreference
    private lateinit var viewHolder: Step1CreateEventViewHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step buttons stay disabled from this load until updateUi re-enables them.
        loadData(false)
    }

    override fun initViewHolder(view: View) {
        viewHolder = Step1CreateEventViewHolder(binding, this)
        viewHolder.setTitle(R.string.appointment_step1_create_event_title)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        // Only a non-null entity refreshes the UI, but incomingEntity takes the value even when it
        // is null, so the change handlers below then skip their entity-based work.
        viewModel.liveDataStore.schedulerAppointmentEntity.observe(owner) {
            it?.let(::updateUi)
            incomingEntity = it
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Keeps the user from leaving the step before an entity has filled the blocks.
        setStepButtonsEnabled(false)
        viewModel.loadData()
    }

    override fun onClassTypeChanged(classType: ClassType) {
        scheduleEventModel.classType = classType
        // With no entity loaded, only the class type is stored and the speciality and
        // communication blocks are left as they are. The duration recalculation here passes no
        // requested types, so it is not filtered the way the first updateUi call is.
        incomingEntity?.let { updateAppointmentDuration(it) } ?: return
        incomingEntity?.availableOtherConsultants?.let { updateSpeciality(it) }
        updateCommunicationType()
    }

    override fun onCommunicationTypeChanged(communicationType: CommunicationType) {
        scheduleEventModel.communicationType = communicationType
        viewHolder.setPhoneBlockVisible(communicationType.isPhoneCall())
    }

    override fun onDurationTypeChanged(durationType: DurationType) {
        scheduleEventModel.durationType = durationType
    }

    override fun onConsultantRoleChanged(consultantEntity: ConsultantEntity) {
        scheduleEventModel.consultant = consultantEntity
        // Durations are recalculated because getDurationSet receives scheduleEventModel, which now
        // holds the new consultant.
        incomingEntity?.let(::updateAppointmentDuration)
    }

    /**
     * Class type is resolved first because the speciality, duration and communication updates all
     * read scheduleEventModel.classType.
     */
    override fun updateUi(entity: AppointmentSchedulerEntity) {
        updateClassType()
        updateSpeciality(entity.availableOtherConsultants)
        updateAppointmentDuration(entity, parentFragmentViewModel.parentScheduleEventModel.requestedDurationTypes)
        updateCommunicationType()
        updatePhoneNumber(entity.countries, entity.primaryPhoneNumber)
        setStepButtonsEnabled(true)
    }

    override fun onNextButtonClick(nextStep: ScheduleEventStep) {
        // Only a move to Step2 is handled, and any other target step is ignored.
        if (nextStep !is ScheduleEventStep.Step2) return
        if (scheduleEventModel.communicationType.isPhoneCall()) {
            // An invalid number shows a warning dialog and keeps the user on this step.
            if (!Validator.PHONE.isValid(viewHolder.getPhoneNumber())) {
                AppointmentDialog.Builder()
                    .setTitleRes(R.string.warning)
                    .setMessageRes(R.string.account_invalid_phone)
                    .setPositiveButtonNameRes(R.string.ok)
                    .setListener(SimpleDialogListener())
                    .hideNegative(true)
                    .create()
                    .show(childFragmentManager, null)
                return
            }
        }
        parentFragmentViewModel.goToStep2(
            prepareDataForNextStep()
        )
    }

    private fun prepareDataForNextStep(): ScheduleEventModel {
        // If the view model returns null, the date falls back to the current time and the
        // appointment type falls back to UNDEFINED.
        val appointmentEntity = viewModel.getAppointmentEntity(incomingEntity, scheduleEventModel)
        appointmentEntity?.let {
            scheduleEventModel.dateTime = appointmentEntity.firstBookableDate.time
            scheduleEventModel.appointmentType = appointmentEntity.appointmentType
        } ?: run {
            scheduleEventModel.dateTime = Date().time
            scheduleEventModel.appointmentType = AppointmentType.UNDEFINED
        }
        // The role id is sent only for OTHER classes; with no consultant it stays a null value.
        scheduleEventModel.otherRoleId = if (scheduleEventModel.classType == ClassType.OTHER) scheduleEventModel.consultant?.roleId?.toString() else null
        // Phone code and number are read from the view holder at submit time, so they overwrite
        // the country that updatePhoneNumber chose.
        scheduleEventModel.country = viewHolder.getPhoneCode()
        scheduleEventModel.phoneNumber = viewHolder.getPhoneNumber()
        return scheduleEventModel
    }

    private fun updateClassType() {
        val hasPersonalNutrition = userPreference.hasIndividualNutritionAppointments()
        val hasPersonalFitness = userPreference.hasIndividualFitnessAppointments()
        val hasPersonalOther = userPreference.hasIndividualOtherAppointments()
        // The view holder returns the class type that is actually selected given the user's
        // available personal appointment kinds, and that value replaces the stored one.
        scheduleEventModel.classType = viewHolder.setSwitchBlockTypeState(
            scheduleEventModel.classType,
            hasPersonalNutrition,
            hasPersonalFitness,
            hasPersonalOther
        )
    }

    private fun updateSpeciality(consultants: List<ConsultantEntity>) {
        // The speciality block shows only for OTHER with at least one consultant. In every other
        // case the consultant is cleared, so an earlier selection does not carry over.
        if (scheduleEventModel.classType != ClassType.OTHER || consultants.isEmpty()) {
            viewHolder.setSpecialityBlockVisible(false)
            scheduleEventModel.consultant = null
        } else {
            viewHolder.setSpecialityBlockVisible(true)
            // The current consultant is passed in so the spinner can keep the previous choice.
            val roles = viewModel.getConsultantsByUniqueRoles(consultants)
            viewHolder.updateSpecialitySpinner(
                roles, scheduleEventModel.consultant
            )
        }
    }

    private fun updateAppointmentDuration(
        entity: AppointmentSchedulerEntity,
        requestedDurationTypes: Set<DurationType>? = null
    ) {
        val durationSet = viewModel.getDurationSet(entity, scheduleEventModel)
        // The TreeSet orders durations by DurationType's natural ordering. retainAll keeps the
        // intersection: for example, available {A, B, C} with requested {B, D} leaves {B}.
        val durationTypeTreeSet = TreeSet(durationSet)
        requestedDurationTypes?.let(durationTypeTreeSet::retainAll)
        updateDurationSpinner(durationTypeTreeSet)
    }

    private fun updateDurationSpinner(durationSet: TreeSet<DurationType>) {
        // With no durations left, the block is hidden and the model falls back to UNDEFINED.
        if (durationSet.isEmpty()) {
            viewHolder.setDurationBlockVisible(false)
            scheduleEventModel.durationType = DurationType.UNDEFINED
        } else {
            viewHolder.setDurationBlockVisible(true)
            viewHolder.updateDurationSpinner(
                durationSet, scheduleEventModel.durationType
            )
        }
    }

    private fun updateCommunicationType() {
        // The third flag is true only for NUTRITION or OTHER classes. The view holder's resulting
        // selection is written back, and phone visibility then follows that value.
        viewHolder.setSwitchBlockCommunicationState(
            scheduleEventModel.communicationType,
            true,
            scheduleEventModel.classType == ClassType.NUTRITION || scheduleEventModel.classType == ClassType.OTHER
        ).also { scheduleEventModel.communicationType = it }
        viewHolder.setPhoneBlockVisible(scheduleEventModel.communicationType.isPhoneCall())
    }

    private fun updatePhoneNumber(countries: List<Country>, phoneNumberFromApi: String?) {
        // The country is derived from the API phone number only when none is set yet, so an
        // existing choice is kept when the UI is refreshed.
        if (scheduleEventModel.country == null) {
            scheduleEventModel.country = PhoneUtils.getActiveCountryInfo(countries, PhoneUtils.getCode(phoneNumberFromApi))
        }
        viewHolder.updatePhoneBlock(countries, phoneNumberFromApi, scheduleEventModel.country)
    }
}
