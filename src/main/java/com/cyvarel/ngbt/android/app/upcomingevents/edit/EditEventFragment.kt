/*
 * Displays one booked appointment taken from the fragment arguments and lets the patient change
 * its call type and contact phone. onViewCreated hands the entity to the presenter first. It then
 * fills the header, call-type switch and phone field, and asks the presenter for the initial
 * visibility of the call buttons and phone field. From then on the presenter holds the entity and
 * drives saving and rescheduling. It reports back through the EditEventView callbacks here, which
 * toggle views, open RescheduleActivity or finish the host activity.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentEditEventBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import com.cyvarel.ngbt.android.app.upcomingevents.reschedule.RescheduleActivity
import com.cyvarel.ngbt.android.app.utils.PackageUtils
import com.cyvarel.ngbt.android.app.utils.PhoneUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.utils.formatters.CountryCodeFormatter
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlock
import javax.inject.Inject

/**
 * A booked appointment: the patient switches between video and phone call (with the number to
 * call), saves, or moves it to another slot. Both end with RESULT_OK, so the list reloads.
 */
class EditEventFragment : BaseMvpFragment<EditEventView, EditEventPresenter>(), EditEventView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var patientSettings: PatientSettingsPreference

    /**
     * Set in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditEventBinding

    override fun getLayoutRes(): Int = R.layout.fragment_edit_event

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun createPresenter(): EditEventPresenter = VhpApplication.getAppComponents().editEventPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEditEventBinding.bind(view)
        // The safe cast yields null for a missing arguments bundle, a missing extra or a value of
        // another type, and requireNotNull then throws IllegalArgumentException with this message.
        val eventEntity = requireNotNull(arguments?.getSerializable(UPCOMING_EVENT_ENTITY_EXTRA_KEY) as? UpcomingEventEntity) {
            "Missed UpcomingEventEntity!"
        }
        // Assigned first because the two presenter calls below take no event argument.
        presenter.eventEntity = eventEntity
        bindEvent(eventEntity)
        initCommunicationSwitch(eventEntity)
        initPhone(eventEntity)
        presenter.handleVideoPhoneButtonsVisibility()
        presenter.handlePhoneFieldVisibility()
        // Finishes without setResult, so the caller receives Android's default RESULT_CANCELED.
        binding.layoutAppointmentHeader.closeButton.setOnClickListener { activity?.finish() }
        binding.rescheduleButton.setOnSingleClickListener { presenter.rescheduleEvent() }
        binding.saveButton.setOnSingleClickListener { presenter.editAppointment() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A moved appointment is a change of this one, so the list behind is told to reload.
        if (ActivityRequestCode.RESCHEDULE_EVENT.isResultOk(requestCode, resultCode)) {
            finishWithResult()
        }
    }

    override fun prepareEventEntityPhone(eventEntity: UpcomingEventEntity): Boolean {
        // A video call needs no number, so the phone field is neither validated nor read.
        if (!eventEntity.isPhoneCall) {
            return true
        }
        val isValid = binding.appointmentPhone.validate(Validator.PHONE, true)
        // An invalid number leaves contactPhoneNumber unchanged and the method returns false.
        if (isValid) {
            // Stores the selected country code combined with the typed number through
            // PhoneUtils.getPhone.
            eventEntity.contactPhoneNumber =
                PhoneUtils.getPhone(binding.appointmentPhone.getSelectedCode(), binding.appointmentPhone.phoneNumber)
        }
        return isValid
    }

    override fun navigateToRescheduleEvent(eventEntity: UpcomingEventEntity) {
        // Uses the same request code that onActivityResult checks, so only a successful reschedule
        // finishes this screen.
        startActivityForResult(RescheduleActivity.getIntent(requireContext(), eventEntity),
            ActivityRequestCode.RESCHEDULE_EVENT.value)
    }

    override fun handlePhoneFieldVisibility(isPhoneCall: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden title and field take no space.
        val visibility = if (isPhoneCall) View.VISIBLE else View.GONE
        binding.appointmentPhoneTitle.visibility = visibility
        binding.appointmentPhone.visibility = visibility
    }

    override fun handleVideoPhoneButtonsVisibility(isPhoneCall: Boolean) {
        with(binding.appointmentDateAndCallType) {
            // Exactly one of the two buttons shows: video when false, phone when true.
            videoChatButton.root.visibility = if (isPhoneCall) View.GONE else View.VISIBLE
            phoneChatButton.root.visibility = if (isPhoneCall) View.VISIBLE else View.GONE
        }
    }

    override fun editSuccessful(eventEntity: UpcomingEventEntity) {
        finishWithResult()
    }

    override fun editFailed() {
        // Skipped when the fragment is detached, since context is then null.
        context?.showShortToast(R.string.edit_appointment_failed)
    }

    private fun finishWithResult() {
        // setResult has to come before finish for the result to reach the caller. Nothing happens
        // when the fragment has no activity.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun bindEvent(eventEntity: UpcomingEventEntity) {
        val context = requireContext()
        with(binding.layoutAppointmentHeader) {
            eventLabelImage.setImageResource(PackageUtils.getAppointmentTypeImage(eventEntity.appointmentType))
            headerText.text = eventEntity.getAppointmentTitle(context)
        }
        with(binding.userDetailHeader) {
            // Without a consultant, the photo, name and role keep their layout defaults.
            eventEntity.consultantEntity?.let { consultant ->
                PhotoUtils.loadUserPhoto(consultantImage, consultant.id)
                consultantName.text = consultant.name
                consultantRole.text = eventEntity.getConsultantRoleName(context)
            }
        }
        binding.appointmentTitle.appointmentTitle.apply {
            text = eventEntity.classTitle
            // Hidden for a null or empty title, although the text is still assigned.
            visibility = if (eventEntity.classTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        with(binding.appointmentDateAndCallType) {
            // Without a start date, the date and time views keep their layout defaults; the
            // duration below is filled either way.
            eventEntity.startDate?.let { startDate ->
                appointmentDate.text = DateFormatUtils.formatDate(context, DatePatternType.WEEKDAY_MONTH_DAY, startDate)
                // The TIME-formatted string is passed to DateUtils.setTimeInUi together with both
                // the time and the meridian views.
                DateUtils.setTimeInUi(DateFormatUtils.formatDate(context, DatePatternType.TIME, startDate),
                    appointmentTime, appointmentMeridian)
            }
            appointmentDuration.text = DateFormatUtils.getHoursAndMinutesForDuration(context, eventEntity.duration.mins)
        }
    }

    private fun initCommunicationSwitch(eventEntity: UpcomingEventEntity) {
        binding.contentCommunicationSwitchblock.switchBlockCommunication.apply {
            // Sets the order of the switch options; the two true flags passed to setState match
            // this list in size.
            associatedObjects = listOf(CommunicationType.VIDEO_CHAT, CommunicationType.PHONE_CALL)
            absentObject = CommunicationType.UNDEFINED
            initToggleButtons()
            setState(
                if (eventEntity.isPhoneCall) CommunicationType.PHONE_CALL else CommunicationType.VIDEO_CHAT,
                booleanArrayOf(true, true)
            )
            // Attached after setState, so the initial state is not reported through it. A checked
            // object that is not a CommunicationType, or no checked object at all, gives false and
            // so counts as a video call.
            selectionChangedListener = { switchBlock: SwitchBlock, _: Int ->
                presenter.switchCommunicationType((switchBlock.checkedObject as? CommunicationType)?.isPhoneCall() == true)
            }
        }
    }

    /**
     * The number of the appointment, else the patient's own; the country list is the patient's.
     */
    private fun initPhone(eventEntity: UpcomingEventEntity) {
        val phone = eventEntity.contactPhoneNumber ?: patientSettings.getPatientPrimaryPhoneNumber()
        val countries = patientSettings.getCountryList()
        binding.appointmentPhone.apply {
            // Filled even while the field is hidden for a video call, so switching to phone shows
            // the number at once.
            setText(PhoneUtils.getPhone(phone))
            // With no countries, the spinner is left as the layout built it.
            if (countries.isNotEmpty()) {
                // Preselects the country whose code PhoneUtils.getCode extracts from the phone.
                updateSpinner(countries, null, CountryCodeFormatter(),
                    PhoneUtils.getActiveCountryInfo(countries, PhoneUtils.getCode(phone)))
            }
        }
    }

    companion object {
        /**
         * The arguments key read in onViewCreated; the bundle must hold the UpcomingEventEntity as
         * a Serializable under it.
         */
        private const val UPCOMING_EVENT_ENTITY_EXTRA_KEY = "UPCOMING_EVENT_ENTITY_EXTRA_KEY"
    }
}
