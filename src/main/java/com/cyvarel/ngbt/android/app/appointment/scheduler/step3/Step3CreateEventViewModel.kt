package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import android.content.Context
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.DateRange
import com.cyvarel.ngbt.android.app.network.entity.appointment.ExtendedCalendarScheduleRequest
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarExtendedEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import java.util.Date
import javax.inject.Inject

/**
 * Loads the time slots of the day chosen in step 2 and narrows them to the chosen consultant.
 */
class Step3CreateEventViewModel @Inject constructor(
    private val context: Context,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : LceViewModel<Step3CreateEventLiveDataStore>() {

    /**
     * The writable store; liveDataStore hands the same object to the fragment as read-only.
     */
    override val _liveDataStore: Step3CreateEventMutableLiveDataStore = Step3CreateEventMutableLiveDataStore()

    /**
     * Asks for the slots from the start of [bookingDate]'s day to the start of the next day.
     */
    fun loadData(pullToRefresh: Boolean, classType: ClassType, bookingDate: Date, otherRoleId: String?, duration: String) {
        // For example, a booking date at 15:40 asks for that whole day, from its 00:00 to the next
        // day's 00:00.
        val day = DateRange(bookingDate)
        val request = ExtendedCalendarScheduleRequest(
            start = day.start,
            end = day.end,
            appointmentClassType = classType,
            otherRoleId = otherRoleId,
            duration = duration
        )
        // The request is tied to the view model, so dispose or clearing the view model cancels it.
        addDisposable(requestExecutor.execute(
            apiService.getScheduleCalendarExtended(request).setupLoading(_liveDataStore, isRefreshing = pullToRefresh),
            object : ResponseCallback<ScheduleCalendarExtendedEntity> {
                override fun onSuccess(response: ScheduleCalendarExtendedEntity) {
                    // postValue works from whatever thread the callback runs on.
                    _liveDataStore.scheduleCalendarExtendedEntity.postValue(response)
                }

                override fun onError(throwable: Throwable) {
                    // The error goes to the LCE store, where the fragment's showError displays it.
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }

    /**
     * The consultants to pick from, led by an "all" entry when there is more than one.
     */
    fun getConsultantSpinnerList(consultants: List<ConsultantEntity>): List<ConsultantEntity> =
        ArrayList(consultants).apply {
            // With a single consultant there is nothing to choose between, so no "all" entry is
            // added: [A, B] becomes [all, A, B], while [A] stays [A]. The filter below treats the
            // id of that entry like a null id.
            if (!consultants.hasSingleObject) add(0, ConsultantEntity.getNameALL(context))
        }

    /**
     * The slots the consultant with [consultantId] can take; every slot for "all" or no consultant.
     */
    fun getTimeSlotSetForConsultant(timeSlots: List<TimeSlotEntity>, consultantId: String?): Set<TimeSlotEntity> =
        timeSlots.filter { timeSlot ->
            consultantId == null || consultantId == ConsultantEntity.getNameALL(context).id ||
                timeSlot.consultantList.any { it.id == consultantId }
        }.toSet()
}
