/*
 * Fills an event card from an UpcomingEventEntity. Each bind first refreshes the holder's minute
 * countdown, unless the model is near its deadline. That refresh can write minutesForAvailable,
 * isAvailableToJoin and isStarted back to the model, and the later access-start step reads those
 * fields. The bind steps then run in a fixed order. The holder keeps its own countdown between
 * binds, so the first bind copies the model's value and later binds recompute it from timeToStart.
 * The description toggle state is stored on the model, so it is restored when a recycled view is
 * bound again.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.getQuantityStringFormat
import com.cyvarel.ngbt.android.app.network.entity.AppointmentStatusType
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PackageUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.UpcomingUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

import java.util.Calendar
import java.util.Date

open class BaseEventViewHolder(itemView: View) : BaseListViewHolder<UpcomingEventEntity>(itemView) {

    private val headerLayout = itemView.findViewById<ViewGroup>(R.id.headerLayout)!!
    private val eventLabelImage = itemView.findViewById<ImageView>(R.id.eventLabelImage)!!
    private val headerText = itemView.findViewById<TextView>(R.id.headerText)!!

    private val consultantImage = itemView.findViewById<ImageView>(R.id.consultantImage)!!
    private val consultantName = itemView.findViewById<TextView>(R.id.consultantName)!!
    private val consultantRole = itemView.findViewById<TextView>(R.id.consultantRole)!!

    private val appointmentTitle = itemView.findViewById<TextView>(R.id.appointmentTitle)!!
    private val appointmentDate = itemView.findViewById<TextView>(R.id.appointmentDate)!!
    private val appointmentTime = itemView.findViewById<TextView>(R.id.appointmentTime)!!
    private val appointmentMeridian = itemView.findViewById<TextView>(R.id.appointmentMeridian)!!
    private val appointmentDuration = itemView.findViewById<TextView>(R.id.appointmentDuration)!!
    private val videoChatButton = itemView.findViewById<Button>(R.id.videoChatButton)!!
    private val phoneChatButton = itemView.findViewById<Button>(R.id.phoneChatButton)!!

    private val languageLayout = itemView.findViewById<ViewGroup>(R.id.languageLayout)!!
    private val language = itemView.findViewById<TextView>(R.id.language)!!

    private val levelLayout = itemView.findViewById<ViewGroup>(R.id.levelLayout)!!
    private val level = itemView.findViewById<TextView>(R.id.level)!!

    /**
     * Protected so subclasses can reuse the access-start, description button and description views
     * in their overridden bind steps.
     */
    protected val accessStart = itemView.findViewById<TextView>(R.id.accessStart)!!

    protected val descriptionButton = itemView.findViewById<CheckedTextView>(R.id.descriptionButton)!!

    protected val descriptionLayout = itemView.findViewById<ViewGroup>(R.id.descriptionLayout)!!
    protected val description = itemView.findViewById<TextView>(R.id.description)!!

    /**
     * -1 means the holder has not read a value yet; the first call to updateEventTimeAndState
     * copies the model's count instead of recomputing it.
     */
    private var minutesForAvailable = -1

    init {
        // The new checked state is written to the model so that bindActionButtons can restore it
        // when this view is bound to the item again.
        descriptionButton.setOnClickListener {
            setDescriptionChecked(!descriptionButton.isChecked)
            model.isShowDescription = descriptionButton.isChecked
        }
    }

    /**
     * Keeps the description layout's visibility in step with the button's checked state.
     */
    private fun setDescriptionChecked(isChecked: Boolean) {
        descriptionButton.isChecked = isChecked
        descriptionLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun bind(itemModel: UpcomingEventEntity) {
        super.bind(itemModel)
        // Near the deadline the countdown is not refreshed, so the model's minutes, join and
        // started flags keep whatever values they already have.
        if (!UpcomingUtils.isNearDeadline(model)) {
            updateEventTimeAndState()
        }
        bindCardHeader()
        model.consultantEntity?.let { bindConsultantDetails(it) }
        bindAppointmentTitle()
        model.startDate?.let { bindAppointmentDateAndTime(it) }
        bindAppointmentDuration(model.duration)
        bindCallType(model.isPhoneCall)
        bindLanguage()
        bindLevel()
        bindAccessStartInfo()
        bindActionButtons()
        bindDescription()
    }

    protected open fun bindCardHeader() {
        eventLabelImage.setImageResource(PackageUtils.getAppointmentTypeImage(model.appointmentType))
        headerText.text = model.getAppointmentTitle(context)
        setCardHeaderBackgroundColor()
    }

    protected open fun bindConsultantDetails(consultantEntity: ConsultantEntity) {
        PhotoUtils.loadUserPhoto(consultantImage, consultantEntity.id)
        consultantName.text = consultantEntity.name
        consultantRole.text = model.getConsultantRoleName(context)
    }

    protected open fun bindAppointmentTitle() {
        // The class title shows only for group, support or their additional variants, and only
        // when classTitle is non-empty; otherwise the view is hidden.
        if ((model.appointmentType.isGroupOrSupport || model.appointmentType.isAdditionalGroupOrSupport) && !model.classTitle.isNullOrEmpty()) {
            appointmentTitle.text = model.classTitle
            appointmentTitle.visibility = View.VISIBLE
        } else {
            appointmentTitle.visibility = View.GONE
        }
    }

    protected open fun bindAppointmentDateAndTime(startDate: Date) {
        appointmentDate.text = DateFormatUtils.formatDate(context, DatePatternType.WEEKDAY_MONTH_DAY, startDate)
        val time = DateFormatUtils.formatDate(context, DatePatternType.TIME, startDate)
        // The formatted time string goes to DateUtils together with both the time view and the
        // meridian view.
        DateUtils.setTimeInUi(time, appointmentTime, appointmentMeridian)
    }

    protected open fun bindAppointmentDuration(duration: DurationType) {
        // duration.mins is converted to an hours-and-minutes string.
        appointmentDuration.text = DateFormatUtils.getHoursAndMinutesForDuration(context, duration.mins)
    }

    protected open fun bindCallType(isPhoneCall: Boolean) {
        videoChatButton.visibility = if (isPhoneCall) View.GONE else View.VISIBLE
        phoneChatButton.visibility = if (isPhoneCall) View.VISIBLE else View.GONE
    }

    protected fun bindLanguage() {
        // Language shows only when the model asks for it and has a language; the EMPTY fallback
        // covers a null from getUiName's receiver.
        if (model.showLanguage && model.language != null) {
            languageLayout.visibility = View.VISIBLE
            language.text = model.language?.getUiName(context) ?: String.EMPTY
        } else {
            languageLayout.visibility = View.GONE
        }
    }

    protected open fun bindLevel() {
        // Levels appear only for a fitness type that is also group or support and has fitness
        // levels; a fitness individual appointment hides the row.
        if (model.appointmentType.isFitnessClass && model.appointmentType.isGroupOrSupport && model.hasFitnessLevels()) {
            levelLayout.visibility = View.VISIBLE
            level.text = model.getFitnessLevelsUiName(context)
        } else {
            levelLayout.visibility = View.GONE
        }
    }

    protected open fun bindAccessStartInfo() {
        // A positive count with an allowed status gives a countdown message, and an empty message
        // leaves the view untouched. A started event or a zero count instead shows the
        // cancel-deadline text, but only when it is near the deadline.
        if (model.minutesForAvailable > 0 && canStartTimer()) {
            val text = getMessageMinutesForAvailable()
            if (text.isNotEmpty()) {
                accessStart.visibility = View.VISIBLE
                accessStart.text = text
            }
        } else if (model.isStarted || model.minutesForAvailable == 0) {
            if (UpcomingUtils.isNearDeadline(model)) {
                accessStart.visibility = View.VISIBLE
                accessStart.text = context.getString(R.string.deadline_for_cancel)
            }
        }
    }

    protected open fun bindActionButtons() {
        // The stored expand state is applied only while the description button is visible.
        if (descriptionButton.visibility == View.VISIBLE) {
            setDescriptionChecked(model.isShowDescription)
        }
    }

    protected open fun bindDescription() {
        // The topic is copied only while the button is visible, matching bindActionButtons.
        if (descriptionButton.visibility == View.VISIBLE) {
            description.text = model.topic
        }
    }

    private fun updateEventTimeAndState() {
        // Example: on the first bind the model holds 12, so the holder takes 12. On a later bind
        // the value is recomputed from timeToStart and saved back to the model.
        if (minutesForAvailable <= -1) {
            minutesForAvailable = model.minutesForAvailable
        } else {
            minutesForAvailable = UpcomingUtils.getMinutesLeft(model.timeToStart)
            // A model already at zero is held at zero here, so a recomputation never moves the
            // count back up once it has reached zero.
            if (model.minutesForAvailable == 0) {
                minutesForAvailable = 0
            }
            model.minutesForAvailable = minutesForAvailable
        }

        // Example: a count of exactly 5 marks any event joinable. A phone call at 3 is also
        // joinable, while a video call at 3 is not. The flag is only ever set to true here, never
        // cleared.
        if (minutesForAvailable == MINUTES_AVAILABLE_TO_JOIN || isPhoneCallAvailableToJoin()) {
            model.isAvailableToJoin = true
        }

        // Started requires a zero count, plus either no start date or a current time at or past
        // the start date.
        if (minutesForAvailable == 0 && (model.startDate == null || Calendar.getInstance().time >= model.startDate)) {
            model.isStarted = true
        }
        LogUtils.v(TAG, "Minutes for available: $minutesForAvailable")
    }

    private fun setCardHeaderBackgroundColor() {
        // isSupport is tested before isGroup, so a type reporting both gets the support colour.
        val resId = when {
            model.appointmentType.isSupport -> {
                R.color.card_header_support_group
            }
            model.appointmentType.isGroup -> {
                R.color.card_header_group_classes
            }
            else -> {
                R.color.card_header_individual
            }
        }

        headerLayout.setBackgroundResource(resId)
    }

    private fun isPhoneCallAvailableToJoin(): Boolean {
        // For phone calls the window is 1 to 5 minutes inclusive; at 0 minutes this returns false.
        if (model.isPhoneCall && minutesForAvailable <= MINUTES_AVAILABLE_TO_JOIN && minutesForAvailable > 0) {
            return true
        }
        return false
    }

    private fun getMessageMinutesForAvailable(): String {
        // Outside the interval decided by UpcomingUtils the message is empty, so
        // bindAccessStartInfo shows nothing.
        if (UpcomingUtils.isAccessStartInfoInterval(model)) {
            // The plural form is picked by the model's count; for example, 1 and 5 may select
            // different plural strings.
            val minutesFormat = context.getQuantityStringFormat(R.plurals.minutes_format, model.minutesForAvailable)

            // Group and support types use the class text and the fitness instructor uses the video
            // text. Consultant and additional appointments choose by call type, and every other
            // type maps to 0.
            val resId = when (model.appointmentType) {
                AppointmentType.FitnessGroupClasses,
                AppointmentType.NutritionGroupClasses,
                AppointmentType.OtherGroupClasses,
                AppointmentType.NutritionSupportGroup,
                AppointmentType.FitnessSupportGroup,
                AppointmentType.OtherSupportGroup,
                AppointmentType.AdditionalFitnessGroupClass,
                AppointmentType.AdditionalNutritionGroupClass,
                AppointmentType.AdditionalOtherGroupClass,
                AppointmentType.AdditionalFitnessSupportGroup,
                AppointmentType.AdditionalNutritionSupportGroup,
                AppointmentType.AdditionalOtherSupportGroup -> R.string.class_join_left
                AppointmentType.FitnessInstructorAppointment -> R.string.video_call_join_left
                AppointmentType.NutritionistPostProcedure,
                AppointmentType.NutritionistPreProcedure,
                AppointmentType.OtherConsultantAppointment,
                AppointmentType.FitnessAdditionalAppointment,
                AppointmentType.NutritionAdditionalAppointment,
                AppointmentType.OtherAdditionalAppointment -> {
                    if (model.isPhoneCall) R.string.class_join_left else R.string.video_call_join_left
                }
                else -> 0
            }
            // minutesFormat is the already formatted plural string, for example "5 minutes",
            // passed as the format argument.
            return if (resId != 0) context.getString(resId, minutesFormat) else String.EMPTY
        }
        return String.EMPTY
    }

    private fun canStartTimer(): Boolean {
        // The countdown may run only for a positive count with status SCHEDULED, ATTENDED or
        // STARTED; any other status falls through to the deadline branch in bindAccessStartInfo.
        return model.minutesForAvailable > 0 &&
                (model.status == AppointmentStatusType.SCHEDULED ||
                        model.status == AppointmentStatusType.ATTENDED ||
                        model.status == AppointmentStatusType.STARTED)
    }

    companion object {
        private val TAG = BaseEventViewHolder::class.java.simpleName
        /**
         * The join threshold in minutes is shared by the exact-match check for all calls and the
         * upper bound of the phone-call window.
         */
        const val MINUTES_AVAILABLE_TO_JOIN = 5
    }
}
