/*
 * Presenter for a reschedule screen: it loads a calendar of free time slots from the API month by
 * month and sends the chosen slot back as a reschedule request. lastLoadedDate records the month
 * window of the last request, so each load moves one month forward or back from where the previous
 * one ended. After a calendar arrives, each slot's consultants get the language lists from the
 * calendar's consultant list. The date list, day validation, per-day slot list and consultant
 * spinner then work on those slots, filtered by the selected consultant or by language for the
 * "ALL" entry.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.reschedule

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarRequest
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RescheduleEventPresenter @Inject constructor(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        private val requestExecutor: RequestExecutor,
        private val apiService: ApiService
) : BaseLcePresenter<RescheduleEventView>(application, navigator, preferenceProvider) {

    /**
     * Month start of the last requested window; null until the first request. Only
     * createRescheduleCalendarRequest writes it, and loadData reads it to choose the progress
     * indicator.
     */
    private var lastLoadedDate: Date? = null

    fun loadData(pullToRefresh: Boolean, id: String?, dateStart: Date, isLoadBack: Boolean, isLoadMore: Boolean) {
        if (!isLoadMore) {
            showLoading(pullToRefresh)
        }

        // A load-more after at least one earlier request shows the progress indicator instead of
        // the full loading state skipped above.
        if (!pullToRefresh && lastLoadedDate != null && isLoadMore) {
            showProgress()
        }

        val request = createRescheduleCalendarRequest(pullToRefresh, id, dateStart, isLoadBack)
        requestExecutor.execute(apiService.getRescheduleCalendar(request),
                object : BaseLceResponseCallback<RescheduleCalendarEntity>(this, pullToRefresh, true) {
                    override fun onSuccess(result: RescheduleCalendarEntity) {
                        // Runs before super.onSuccess so the view gets slots whose consultants
                        // already carry languages, which the language filter in isSlotSuitable
                        // needs.
                        updateTimeSlotsConsultantLanguages(result)
                        super.onSuccess(result)
                    }
                }
        )
    }

    fun rescheduleEvent(upcomingEventEntity: UpcomingEventEntity, timeSlot: TimeSlotEntity) {
        showProgress()
        val bookAppointment = createBookAppointmentBody(upcomingEventEntity, timeSlot)
        requestExecutor.execute(
                apiService.rescheduleAppointment(bookAppointment),
                object : BaseLceResponseCallback<UpcomingEventEntity>(this) {
                    override fun onSuccess(result: UpcomingEventEntity) {
                        view?.hideProgress()
                        view?.resultOfReschedule(result)
                    }

                    // Replaces the base error handling: the view always hears back, with null
                    // meaning the reschedule failed.
                    override fun onError(throwable: Throwable) {
                        view?.hideProgress()
                        view?.resultOfReschedule(null)
                    }
                }
        )
    }

    /**
     * Runs on whatever scheduler subscribes. The result comes from HashMap values, so its order is
     * unspecified and not sorted by date.
     */
    fun getDateListFromTimeSlots(timeSlots: List<TimeSlotEntity>, consultant: ConsultantEntity, language: Language?): Observable<List<Date>> {
        return Observable.fromCallable {
            val filteredTimeSlots = filterTimeSlots(timeSlots, consultant, language)
            val calendar = Calendar.getInstance()
            var lastMonth: Int? = null
            val map = HashMap<Int, Date>()

            filteredTimeSlots.forEach { timeSlot ->
                calendar.time = timeSlot.start
                val day = calendar.get(Calendar.DAY_OF_YEAR)
                val month = calendar.get(Calendar.MONTH)

                // lastMonth is taken from the first filtered slot and never changes afterwards.
                if (lastMonth == null) {
                    lastMonth = month
                }

                // Slots in the first month overwrite their day's entry, so the last such slot of a
                // day wins. Slots in other months are added only if that day-of-year key is still
                // free. For example, a 5 January slot of the next year cannot replace 5 January of
                // the first month.
                if (month == lastMonth || (month != lastMonth && !map.containsKey(day))) {
                    map[day] = timeSlot.start
                }
            }

            map.values.toList()
        }
    }

    /**
     * Returns false for a null date or an empty list. The selected date is read in UTC but the
     * list dates in the default zone, so both sides go through compareDayAndYear in different
     * zones.
     */
    fun isSelectedDateValid(selectedDate: Date?, enableDateList: List<Date>): Boolean {
        if (selectedDate != null) {
            val compareCalendar = DateUtils.getUtcCalendar()
            compareCalendar.time = selectedDate
            val calendar = Calendar.getInstance()

            var isDateValid = false
            for (date in enableDateList) {
                calendar.time = date
                if (compareCalendar.compareDayAndYear(calendar) == 0) {
                    isDateValid = true
                    break
                }
            }
            return isDateValid
        }

        return false
    }

    fun getAvailableTimeSlots(day: Date, consultant: ConsultantEntity, timeSlots: List<TimeSlotEntity>, language: Language?): Observable<List<TimeSlotEntity>> {
        // Picks the slots matching day by compareDayAndYear first, then applies the same
        // consultant/language filter as the date list.
        return Observable.fromCallable {
            val calendar = Calendar.getInstance()
            val dayCalendar = Calendar.getInstance()
            dayCalendar.time = day

            val slotsOfDay = timeSlots.filter { timeSlot ->
                calendar.time = timeSlot.start
                calendar.compareDayAndYear(dayCalendar) == 0
            }

            filterTimeSlots(slotsOfDay, consultant, language)
        }
    }

    /**
     * Works on a clone so the caller's calendar is left unchanged. Example: 20 May becomes 1 May,
     * then 30 April, the last day of the previous month, keeping the time of day.
     */
    fun getCalendarMinDate(currentMonth: Calendar): Date {
        val calendar = currentMonth.clone() as Calendar
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DATE, -1)
        return calendar.time
    }

    /**
     * Example: 20 May becomes 1 May, then 1 June.
     */
    fun getCalendarMaxDate(currentMonth: Calendar): Date {
        val calendar = currentMonth.clone() as Calendar
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, INCREASE_MONTH_VALUE)
        return calendar.time
    }

    fun getConsultantSpinnerList(consultants: List<ConsultantEntity>): List<ConsultantEntity> {
        val spinnerConsultants = arrayListOf<ConsultantEntity>()
        // The "ALL" entry is put first unless hasSingleObject holds for the list.
        if (!consultants.hasSingleObject) {
            spinnerConsultants.add(ConsultantEntity.getNameALL(context))
        }
        spinnerConsultants.addAll(consultants)
        return spinnerConsultants
    }

    fun defineSelectedDay(selectedDate: Date?): Date? {
        if (selectedDate == null) {
            return null
        }

        val currentDate = Date()
        // Date.compareTo gives 0 or 1 when the selected date is now or later, so such dates are
        // replaced by the current time. Earlier dates are returned unchanged.
        return selectedDate.compareTo(currentDate).takeIf { it == 0 || it == 1 }?.run { currentDate } ?: selectedDate
    }

    private fun createBookAppointmentBody(upcomingEventEntity: UpcomingEventEntity, timeSlotEntity: TimeSlotEntity): BookAppointmentBody {
        // toInt throws NumberFormatException for a non-numeric id; a null id becomes 0.
        val appointmentId = upcomingEventEntity.id?.toInt() ?: 0
        val appointmentType = upcomingEventEntity.appointmentType
        val consultant = upcomingEventEntity.consultantEntity
        val communicationType = if (upcomingEventEntity.isPhoneCall) CommunicationType.PHONE_CALL else CommunicationType.VIDEO_CHAT
        val contactPhoneNumber = upcomingEventEntity.contactPhoneNumber ?: String.EMPTY
        val language = upcomingEventEntity.language

        return BookAppointmentBody(
                appointmentId = appointmentId,
                appointmentType = appointmentType,
                consultant = consultant,
                communicationType = communicationType,
                contactPhoneNumber = contactPhoneNumber,
                language = language,
                timeSlot = timeSlotEntity
        ).create(context)
    }

    /**
     * A slot is kept if any one of its consultants is suitable.
     */
    private fun filterTimeSlots(timeSlots: List<TimeSlotEntity>, selectedConsultant: ConsultantEntity, language: Language?): List<TimeSlotEntity> {
        return timeSlots.filter { timeSlot ->
            timeSlot.consultantList.any { consultant ->
                isSlotSuitable(consultant, selectedConsultant, language)
            }
        }
    }

    internal fun updateTimeSlotsConsultantLanguages(entity: RescheduleCalendarEntity) {
        entity.timeSlots.forEach { timeSlot ->
            timeSlot.consultantList.forEach { consultant ->
                updateConsultantLanguages(entity, consultant)
            }
        }
    }

    /**
     * Mutates the slot's consultant in place. With no id match, its languages stay as they were.
     */
    private fun updateConsultantLanguages(entity: RescheduleCalendarEntity, consultant: ConsultantEntity) {
        entity.consultants.find { it.id == consultant.id }?.let {
            consultant.languages = it.languages
        }
    }

    private fun isSlotSuitable(consultant: ConsultantEntity, selectedConsultant: ConsultantEntity, language: Language?): Boolean {
        // With "ALL" selected, a consultant matches by language: null languages give false.
        // Otherwise, or when the language is missing, only an exact id match counts.
        return if (selectedConsultant.id == "ALL" && consultant.languages?.contains(language) == true) {
            true
        } else {
            consultant.id == selectedConsultant.id
        }
    }

    private fun createRescheduleCalendarRequest(pullToRefresh: Boolean, id: String?, dateStart: Date, isLoadBack: Boolean): RescheduleCalendarRequest {
        // The month start is used only on the first request. After that, the stored window
        // replaces dateStart.
        var startDate = dateStart.getFirstDayOfMonth()
        if (lastLoadedDate != null) {
            startDate = lastLoadedDate!!
        }

        lastLoadedDate = startDate
        val calendar = startDate.toCalendar()

        // A refresh re-requests the stored month. Any other load shifts it one month and stores
        // it. Example: first call with 15 March and isLoadBack false: 1 March becomes 1 April. A
        // later load-back returns to 1 March.
        if (!pullToRefresh) {
            calendar.add(Calendar.MONTH, if (isLoadBack) DECREASE_MONTH_VALUE else INCREASE_MONTH_VALUE)
            startDate = calendar.time

            lastLoadedDate = startDate
        }

        // The request spans from the current moment to the shifted month start.
        return RescheduleCalendarRequest(id?.toInt() ?: 0, Date(), calendar.time)
    }

    /**
     * Day, hour and minute are reset, but seconds and milliseconds keep the values of the original
     * date.
     */
    private fun Date.getFirstDayOfMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        return calendar.time
    }

    companion object {
        private const val DECREASE_MONTH_VALUE = -1
        private const val INCREASE_MONTH_VALUE = 1
    }
}
