/*
 * Shows one calendar class from the UpcomingEventEntity passed in its arguments and lets the
 * patient register for it. The view is filled at once from the argument; the presenter then loads
 * fresh data and calls setData again, which replaces the kept entity, so registering uses the
 * latest copy. Registration results come back through eventRegistrationResult, which posts a bus
 * event on success and shows a dialog either way. The load is cancelled when the view is
 * destroyed.
 */
package com.cyvarel.ngbt.android.app.calendar.description

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentCalendarDescriptionBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.events.NewClassRegistered
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import de.greenrobot.event.EventBus

/**
 * A class of the calendar: when, with whom, for which level and language, how many places, and
 * the button to register. The class is shown at once and refreshed from the server.
 */
class CalendarDescriptionFragment : BaseMvpFragment<CalendarDescriptionView, CalendarDescriptionPresenter>(),
    CalendarDescriptionView {

    private lateinit var binding: FragmentCalendarDescriptionBinding
    private lateinit var eventEntity: UpcomingEventEntity

    override fun getLayoutRes(): Int = R.layout.fragment_calendar_description

    override fun createPresenter(): CalendarDescriptionPresenter = VhpApplication.getAppComponents().calendarDescriptionPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCalendarDescriptionBinding.bind(view)
        // requireNotNull throws with the message when the argument is missing or is not an
        // UpcomingEventEntity; newInstance is what stores it.
        eventEntity = requireNotNull(arguments?.getSerializable(UPCOMING_EVENT_ENTITY_EXTRA_KEY) as? UpcomingEventEntity) {
            "Missed UpcomingEventEntity!"
        }
        setData(eventEntity)
        // The lambda reads the field, not this local value, so a click after a refresh registers
        // the entity last passed to setData.
        binding.registerButton.setOnSingleClickListener { presenter.registerOnEvent(eventEntity) }
        presenter.loadEventData(eventEntity)
    }

    override fun onDestroyView() {
        // Cancelled while the view still exists, since setData writes into the binding.
        presenter.cancelLoadEventData()
        super.onDestroyView()
    }

    override fun setData(entity: UpcomingEventEntity) {
        eventEntity = entity
        val context = requireContext()
        // A missing or empty class title falls back to the entity's appointment title.
        binding.appointmentTitle.appointmentTitle.text =
            entity.classTitle?.takeIf { it.isNotEmpty() } ?: entity.getAppointmentTitle(context)
        with(binding.layoutCalendarEventDateTimeDuration) {
            date.text = DateFormatUtils.formatDate(context, DatePatternType.WEEKDAY_MONTH_DAY, entity.startDate)
            DateUtils.setTimeInUi(DateFormatUtils.formatDate(context, DatePatternType.TIME, entity.startDate), time, noon)
            duration.text = entity.duration.mins.toString()
            durationUnit.setText(R.string.minutes_short)
        }
        with(binding.layoutCalendarEventConsultantInfo) {
            val consultant = entity.consultantEntity
            PhotoUtils.loadUserPhoto(photo, consultant?.id)
            specialistName.text = consultant?.name
            specialistType.text = entity.getConsultantRoleName(context)
            // Exactly one call-type icon shows: the phone icon for phone calls, the video icon
            // otherwise.
            callTypePhone.visibility = if (entity.isPhoneCall) View.VISIBLE else View.GONE
            callTypeVideo.visibility = if (entity.isPhoneCall) View.GONE else View.VISIBLE
        }
        with(binding.layoutCalendarEventInfo) {
            // Levels show only for fitness classes that have levels; otherwise the text is cleared
            // so no earlier value remains.
            val hasLevels = entity.appointmentType.isFitnessClass && entity.hasFitnessLevels()
            setVisible(hasLevels, levelTitle, level)
            level.text = if (hasLevels) entity.getFitnessLevelsUiName(context) else null
            val language = entity.language
            // The language row needs both the presenter's hasAdditionalLanguages and a language on
            // the class.
            val showLanguage = presenter.hasAdditionalLanguages() && language != null
            setVisible(showLanguage, languageTitle, this.language)
            this.language.text = language?.getUiName(context)
            // Hidden once the patient is registered; otherwise, for example, 3 spots reads as yes
            // and 0 as no.
            setVisible(!entity.isRegistered, availableSpotsTitle, availableSpots)
            availableSpots.setText(if (entity.classAvailableSpots > 0) R.string.available_spots_yes else R.string.available_spots_no)
            val phoneNumber = entity.contactPhoneNumber
            // Needs a phone call and a non-empty number; the text is set either way and stays
            // hidden when the row is not shown.
            setVisible(entity.isPhoneCall && !phoneNumber.isNullOrEmpty(), phoneTitle, phone)
            phone.text = phoneNumber
            // The shared layout's time-left field is always hidden on this screen.
            timeLeft.visibility = View.GONE
        }
        val topic = entity.topic
        setVisible(!topic.isNullOrEmpty(), binding.descriptionTitle, binding.description)
        binding.description.text = topic
        // Enabled only for an unregistered patient with spots left; with 0 spots the button is
        // disabled but still shows the enabled label.
        binding.registerButton.isEnabled = !entity.isRegistered && entity.classAvailableSpots > 0
        binding.registerButton.setText(if (entity.isRegistered) R.string.register_disabled else R.string.register_enabled)
    }

    /**
     * A registration is announced to the event lists; closing its dialog goes back to the calendar.
     */
    override fun eventRegistrationResult(successful: Boolean) {
        if (successful) {
            EventBus.getDefault().post(NewClassRegistered())
            // true: closing the success dialog pops this screen.
            showDialog(R.string.appointment_dialog_title_success, R.string.appointment_dialog_message_success_registered, true)
        } else {
            showDialog(R.string.appointment_dialog_title_fail, R.string.appointment_dialog_message_fail_registered, false)
        }
    }

    private fun showDialog(@StringRes title: Int, @StringRes message: Int, goBack: Boolean) {
        AppointmentDialog.Builder()
            .setTitleRes(title)
            .setMessageRes(message)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .setTouchableOutside(false)
            .setCancelable(false)
            .setDismissListener {
                // isAdded guards the pop, since the dialog can be dismissed after this fragment
                // has left its manager.
                if (goBack && isAdded) {
                    parentFragmentManager.popBackStack()
                }
            }
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Gives a title and its value the same visibility.
     */
    private fun setVisible(isVisible: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    companion object {
        private const val UPCOMING_EVENT_ENTITY_EXTRA_KEY = "UPCOMING_EVENT_ENTITY_EXTRA_KEY"

        /**
         * The entity is stored as a serializable argument and read back in onViewCreated.
         */
        fun newInstance(entity: UpcomingEventEntity): CalendarDescriptionFragment = CalendarDescriptionFragment().apply {
            arguments = entity.toBundle(UPCOMING_EVENT_ENTITY_EXTRA_KEY)
        }
    }
}
