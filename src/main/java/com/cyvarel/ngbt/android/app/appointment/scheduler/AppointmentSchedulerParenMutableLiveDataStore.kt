/*
 * Holds the mutable LiveData behind the scheduler's parent store interface, so the view model can
 * post values while the fragment observes them.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class AppointmentSchedulerParenMutableLiveDataStore: AppointmentSchedulerParentLiveDataStore, HasProgressMutableLiveData {

    /**
     * Starts at Step1, so the first observer gets the first page immediately, while every other
     * field stays empty and emits nothing until it is set.
     */
    override val scheduleEventStep: MutableLiveData<ScheduleEventStep> = MutableLiveData(ScheduleEventStep.Step1())
    override val onNextButtonClickEvent: MutableLiveData<ScheduleEventStep> = MutableLiveData()
    override val onBackButtonClickEvent: MutableLiveData<ScheduleEventStep> = MutableLiveData()
    override val stepLoadDataEvent: MutableLiveData<ScheduleEventStep> = MutableLiveData()
    /**
     * A null value here means registration failed, and the fragment turns that into a failure
     * dialog.
     */
    override val registrationResultEvent: SingleLiveEvent<UpcomingEventEntity?> = SingleLiveEvent()
    override val isNextButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val isBackButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val progress: MutableLiveData<Boolean> = MutableLiveData()

}
