/*
 * Loads what the first step of scheduling an appointment needs and answers later queries about it.
 * loadData runs three API requests together; on success the package appointments are saved in the
 * user preferences and kept in a field, and the scheduler entity or an error is posted to the
 * live-data store. The screen then calls the public helpers with the loaded scheduler entity and
 * the user's choices held in a ScheduleEventModel. getDurationSet reads the stored package
 * appointments for every class type except OTHER, so it returns an empty set until loading has
 * succeeded. For OTHER it instead filters the scheduler's available appointments by the selected
 * consultant's role.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.ScheduleEventModel
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.contains
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AppointmentFormatType
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.Step1CreateEventResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import javax.inject.Inject

class Step1CreateEventViewModel @Inject constructor(private val context: Context,
                                                    private val preferenceProvider: PreferenceProvider,
                                                    private val requestExecutor: RequestExecutor,
                                                    private val apiService: ApiService)
    : LceViewModel<Step1CreateEventLiveDataStore>() {

    private val mutableLiveDataStore = Step1CreateEventMutableLiveDataStore()

    /**
     * Set only in onDataReceived and read by getPatientAvailableAppointmentDurations; it stays
     * empty until the first successful load.
     */
    private var packageAppointments: List<PackageAppointmentEntity> = emptyList()

    override val _liveDataStore: Step1CreateEventMutableLiveDataStore
        get() = mutableLiveDataStore

    fun loadData() {
        sendDataRequests()
    }

    private fun sendDataRequests() {
        // Combines the three requests so that onSuccess receives all of their results at once as
        // one list, which Step1CreateEventResponseData then wraps.
        val zipSingles = ZipRequestsUtils.zipSingleRequests<Any>(
                apiService.getPatientPackage(),
                apiService.getAdditionalPatientPackage(false),
                apiService.getAppointmentScheduler()).setupLoading(_liveDataStore)

        addDisposable(requestExecutor.executeZip(
                zipSingles,
                object : ResponseCallback<List<Any>> {
                    override fun onSuccess(response: List<Any>) {
                        onDataReceived(Step1CreateEventResponseData(response))
                    }

                    override fun onError(throwable: Throwable) {
                        // Request failures go to the same error live data that a missing scheduler
                        // entity uses in onDataReceived.
                        _liveDataStore.error.postValue(throwable)
                    }
                }))
    }

    private fun onDataReceived(data: Step1CreateEventResponseData) {
        val store = _liveDataStore
        // Package appointments are stored before the null check, so they are kept even when the
        // scheduler entity is missing.
        preferenceProvider.user.setPackageAppointmentsAvailability(data.packageAppointments)
        packageAppointments = data.packageAppointments
        val response = data.appointmentEntity
        if (response != null) {
            // An empty consultant list receives an "all" placeholder, so the entity is never
            // posted without a consultant entry; this changes the response object itself.
            if (response.availableOtherConsultants.isEmpty()) {
                addEmptyConsultant(response)
            }
            store.schedulerAppointmentEntity.postValue(response)
        } else {
            // A successful response without a scheduler entity is reported as the common server
            // error message.
            store.error.postValue(Throwable(context.getString(R.string.server_error_common)))
        }
    }

    private fun addEmptyConsultant(appointmentSchedulerEntity: AppointmentSchedulerEntity) {
        appointmentSchedulerEntity.availableOtherConsultants.add(ConsultantEntity.getNameALL(context).apply {
            roleName = context.getString(R.string.all_type)
        })
    }

    fun getConsultantsByUniqueRoles(consultants: List<ConsultantEntity>): List<ConsultantEntity> {
        // Keeps the first consultant seen for each roleId. For example, roles [3, 5, 3] give two
        // entries, and the role-3 entry is the first consultant. Because the result comes from
        // HashMap values, it does not follow the input order.
        val consultantMap = HashMap<Int, ConsultantEntity>()
        for (consultant in consultants) {
            if (!consultantMap.containsKey(consultant.roleId)) {
                consultantMap[consultant.roleId] = consultant
            }
        }
        return consultantMap.values.toList()
    }

    fun getDurationSet(schedulingEntity: AppointmentSchedulerEntity, scheduleEventModel: ScheduleEventModel):
            Set<DurationType> {
        // Every class type except OTHER takes its durations from the patient's packages. OTHER
        // takes them from the scheduler's bookable appointments, checked against consultant roles.
        return if (scheduleEventModel.classType != ClassType.OTHER) getPatientAvailableAppointmentDurations(scheduleEventModel)
        else getOtherConsAppointmentDurations(schedulingEntity, scheduleEventModel)
    }

    // Earliest bookable appointment matching the selected class type and duration
    fun getAppointmentEntity(appointmentSchedulerEntity: AppointmentSchedulerEntity?, scheduleEventModel: ScheduleEventModel)
            : AppointmentEntity? {
        // A null entity or no match gives null. When two dates are equal, the earlier list element
        // is kept because the comparison is strict.
        return (appointmentSchedulerEntity?.availableAppointmentEntities ?: listOf())
                .filter { scheduleEventModel.classType == it.appointmentType.classType && scheduleEventModel.durationType == it.duration }
                .reduceOrNull { acc, some -> if (acc.firstBookableDate > some.firstBookableDate) some else acc }
    }

    private fun getAvailableConsultantsByRole(availableOtherConsultants: List<ConsultantEntity>, otherConsultant: ConsultantEntity?)
            : List<ConsultantEntity> {
        // No selected consultant gives an empty list, so no OTHER appointment passes the role
        // check later.
        return if (otherConsultant == null) {
            listOf()
        } else availableOtherConsultants.filter { it.roleId == otherConsultant.roleId }
    }

    private fun checkDuration(appointmentEntity: AppointmentEntity, hasInitialAppointment: Boolean,
                              consultants: List<ConsultantEntity>? = null, scheduleEventModel: ScheduleEventModel): Boolean {
        // An appointment gives a duration only when its class type matches the selection, its
        // duration is defined, and, for the OTHER class, one of its consultants shares the
        // selected role.
        return scheduleEventModel.classType == appointmentEntity.appointmentType.classType &&
                appointmentEntity.duration != DurationType.UNDEFINED &&
                checkForInitialAppointment(appointmentEntity, hasInitialAppointment) &&
                checkOtherConsultantRole(scheduleEventModel, appointmentEntity.otherConsultantsIds, consultants)
    }

    private fun checkForInitialAppointment(appointmentEntity: AppointmentEntity, hasInitialAppointment: Boolean) =
            !hasInitialAppointment || !appointmentEntity.appointmentType.isNutritionClass ||
                    appointmentEntity.appointmentType.isNutritionClass ||
                    appointmentEntity.appointmentType == AppointmentType.NutritionistPreProcedure

    private fun checkOtherConsultantRole(scheduleEventModel: ScheduleEventModel, otherConsultantIds: List<Int>, consultants: List<ConsultantEntity>?) =
            if (scheduleEventModel.classType == ClassType.OTHER) hasOtherConsultantRole(otherConsultantIds, consultants)
            else true

    private fun hasOtherConsultantRole(otherConsultantIds: List<Int>, consultants: List<ConsultantEntity>?): Boolean {
        // The caller passes an empty list rather than null when there is no consultant, and an
        // empty list also returns false because the intersection is empty.
        if (consultants == null) return false

        val userConsultantIds = consultants.map { it.itemId }
        // The event's integer ids are turned into strings so they can be compared with itemId. For
        // example, [12, 40] matches a consultant whose itemId is "40".
        val eventConsultantIds = otherConsultantIds.map { it.toString() }

        return userConsultantIds
                .intersect(eventConsultantIds)
                .isNotEmpty()
    }

    private fun getPatientAvailableAppointmentDurations(scheduleEventModel: ScheduleEventModel)
            : Set<DurationType> {
        // Only individual-format package entries count. An entry adds its duration when its class
        // type matches the selection and its duration is defined, and the set removes repeated
        // durations.
        return packageAppointments
                .filter {
                    it.appointmentType.formatType == AppointmentFormatType.INDIVIDUAL
                }
                .mapNotNull {
                    val sameType = scheduleEventModel.classType == it.appointmentType.classType
                    val durationDefined = it.durationType != DurationType.UNDEFINED
                    if (sameType && durationDefined) it.durationType else null
                }
                .toSet()
    }

    private fun getOtherConsAppointmentDurations(schedulingEntity: AppointmentSchedulerEntity, scheduleEventModel: ScheduleEventModel) =
            getAvailableConsultantsByRole(schedulingEntity.availableOtherConsultants, scheduleEventModel.consultant)
                    .let { availableConsultantsByRole ->
                        val hasInitialAppointment = schedulingEntity.availableAppointmentEntities.contains { it.appointmentType.isInitial }
                        schedulingEntity.availableAppointmentEntities.mapNotNull {
                            if (checkDuration(it, hasInitialAppointment, availableConsultantsByRole, scheduleEventModel)) it.duration else null
                        }.toSet()
                    }
}
