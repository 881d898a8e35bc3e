/*
 * Drives a multi-step appointment booking flow. It tracks the current step in a live-data store,
 * turns next and back clicks into step events, and keeps one shared ScheduleEventModel that step
 * screens copy into and out of. goToStep2 and goToStep3 copy a step's model into the shared model
 * only when it differs, which fires stepLoadDataEvent so the step reloads. They set the current
 * step in every case. registerEvent sends the booking request zipped with a client-details check
 * and publishes the booked event, or null on failure, through registrationResultEvent.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import android.content.Context
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.ScheduleEventModel
import com.cyvarel.ngbt.android.app.base.BaseViewModel
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import javax.inject.Inject

class AppointmentSchedulerParentViewModel @Inject constructor(
    private val context: Context,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseViewModel<AppointmentSchedulerParentLiveDataStore>() {

    /**
     * Only a successful registerEvent sets this, so an error leaves the previous value in place.
     */
    var isNeedToShowHealthBackPopup: Boolean = false
        private set

    override val _liveDataStore: AppointmentSchedulerParenMutableLiveDataStore =
        AppointmentSchedulerParenMutableLiveDataStore()
    /**
     * This is the one shared model for the whole flow: goToNextStep writes into it and
     * copyParentModelTo reads from it.
     */
    val parentScheduleEventModel: ScheduleEventModel = ScheduleEventModel()

    /**
     * Maps the current step to the next one (Step1 to Step2, Step2 to Step3, Step3 to
     * Registration) and only publishes it as onNextButtonClickEvent, leaving scheduleEventStep
     * unchanged. When the step is null or Registration it returns null and posts nothing.
     */
    fun onNextButtonClick(): Unit? =
        when (_liveDataStore.scheduleEventStep.value) {
            is ScheduleEventStep.Step1 -> ScheduleEventStep.Step2()
            is ScheduleEventStep.Step2 -> ScheduleEventStep.Step3()
            is ScheduleEventStep.Step3 -> ScheduleEventStep.Registration
            else -> null
        }?.let {
            _liveDataStore.run {
                onNextButtonClickEvent.value = it
            }
        }

    /**
     * Moves Step3 to Step2 and Step2 to Step1, built with isPrevious = true. Unlike next, it also
     * sets scheduleEventStep at once. Step1, Registration or no step gives null and no event.
     */
    fun onBackButtonClick(): Unit? =
        when (_liveDataStore.scheduleEventStep.value) {
            is ScheduleEventStep.Step2 -> ScheduleEventStep.Step1(true)
            is ScheduleEventStep.Step3 -> ScheduleEventStep.Step2(true)
            else -> null
        }?.let {
            _liveDataStore.run {
                onBackButtonClickEvent.value = it
                scheduleEventStep.value = it
            }
        }

    fun setNextButtonEnabled(isEnabled: Boolean) {
        _liveDataStore.isNextButtonEnabled.value = isEnabled
    }

    fun setBackButtonEnabled(isEnabled: Boolean) {
        _liveDataStore.isBackButtonEnabled.value = isEnabled
    }

    fun goToStep2(model: ScheduleEventModel) {
        goToNextStep(model, ScheduleEventStep.Step2())
    }

    fun goToStep3(model: ScheduleEventModel) {
        goToNextStep(model, ScheduleEventStep.Step3())
    }

    /**
     * Books with the model passed in, not with parentScheduleEventModel.
     */
    fun registerEvent(schedulerEntityModel: ScheduleEventModel) {
        with(_liveDataStore){
            val body = createBookAppointmentBody(schedulerEntityModel)
            addDisposable(
                requestExecutor.executeZip(
                    ZipRequestsUtils.zipSingleRequests(
                        apiService.bookAppointment(body).setupProgress(_liveDataStore),
                        isClientDetailsWasModified()
                    ),
                    object : ResponseCallback<MutableList<Any?>> {
                        override fun onSuccess(result: MutableList<Any?>) {
                            // The zipped results hold the booked event and the client-details-modified flag
                            (result.firstOrNull { it is UpcomingEventEntity } as? UpcomingEventEntity).also {
                                // The flag is true only when the Boolean is false. A missing
                                // Boolean counts as true, so the flag ends false. Outside
                                // GoFurther the check always yields true, so there is no popup.
                                // Example: a result of [event, false] gives true.
                                isNeedToShowHealthBackPopup = !(result.firstOrNull { it is Boolean } as? Boolean ?: true)
                                // Posts null when no UpcomingEventEntity is in the list, which is
                                // the same value onError posts.
                                registrationResultEvent.postValue(it)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            registrationResultEvent.postValue(null)
                        }
                    }
                )
            )
        }

    }

    fun copyParentModelTo(childModel: ScheduleEventModel) {
        updateScheduleEventModel(childModel, parentScheduleEventModel)
    }

    /**
     * stepLoadDataEvent fires only on a changed model, so returning to a step with an unchanged
     * model skips reloading. The step itself is set in every case.
     */
    private fun goToNextStep(model: ScheduleEventModel, step: ScheduleEventStep) {
        _liveDataStore.apply {
            if (isModelChanged(model)) {
                setScheduleModel(model)
                stepLoadDataEvent.value = step
            }
            scheduleEventStep.value = step
        }
    }

    /**
     * Class, duration and communication types are compared by reference (!==), so an equal but
     * distinct instance counts as changed.
     */
    private fun isModelChanged(model: ScheduleEventModel) =
        parentScheduleEventModel.classType !== model.classType ||
                parentScheduleEventModel.durationType !== model.durationType ||
                parentScheduleEventModel.communicationType !== model.communicationType ||
                isStep2ParamsChanged(model)

    private fun setScheduleModel(model: ScheduleEventModel) {
        updateScheduleEventModel(parentScheduleEventModel, model)
    }

    /**
     * Copies twelve fields from modelFrom into modelTo in place, so holders of the modelTo
     * reference see the new values. The target comes first: setScheduleModel writes the parent and
     * copyParentModelTo writes the child.
     */
    private fun updateScheduleEventModel(
        modelTo: ScheduleEventModel,
        modelFrom: ScheduleEventModel
    ) {
        modelTo.apply {
            appointmentType = modelFrom.appointmentType
            classType = modelFrom.classType
            communicationType = modelFrom.communicationType
            durationType = modelFrom.durationType
            consultant = modelFrom.consultant
            language = modelFrom.language
            phoneNumber = modelFrom.phoneNumber
            appointmentId = modelFrom.appointmentId
            country = modelFrom.country
            dateTime = modelFrom.dateTime
            timeSlot = modelFrom.timeSlot
            otherRoleId = modelFrom.otherRoleId
        }
    }

    /**
     * Date/time and consultant count only while the current step is Step2. They are compared with
     * equality, unlike the reference checks in isModelChanged.
     */
    private fun isStep2ParamsChanged(model: ScheduleEventModel): Boolean =
        (liveDataStore.scheduleEventStep.value is ScheduleEventStep.Step2) &&
                (parentScheduleEventModel.dateTime != model.dateTime ||
                        parentScheduleEventModel.consultant != model.consultant)

    /**
     * A missing appointmentId is sent as 0, while a missing otherRoleId or consultant stays null.
     * The phone number is sent as phoneNumberWithCode.
     */
    private fun createBookAppointmentBody(entityModel: ScheduleEventModel): BookAppointmentBody =
        BookAppointmentBody(
            appointmentId = entityModel.appointmentId?.toInt() ?: 0,
            appointmentType = entityModel.appointmentType,
            durationType = entityModel.durationType,
            consultantId = entityModel.consultant?.id,
            otherRoleId = entityModel.otherRoleId?.toInt(),
            communicationType = entityModel.communicationType,
            contactPhoneNumber = entityModel.phoneNumberWithCode,
            timeSlot = entityModel.timeSlot,
            language = entityModel.language,
            consultant = entityModel.consultant
        ).create(context)

    /**
     * Only GoFurther builds ask the server. Other builds get a ready successful true response, so
     * the zip in registerEvent still has two sources.
     */
    private fun isClientDetailsWasModified(): Single<Response<Boolean>> =
        if (WhiteLabelUtils.isGoFurther()) {
            apiService.isClientDetailsWasModified()
        } else {
            Single.just(Response.success(true))
        }
}
