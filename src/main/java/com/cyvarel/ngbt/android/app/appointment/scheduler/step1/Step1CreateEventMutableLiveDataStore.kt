/*
 * Holds the mutable LiveData behind the step-one store: the loaded scheduler entity, the loading
 * state and the last error. The fragment observes schedulerAppointmentEntity through its view
 * model's liveDataStore.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData

class Step1CreateEventMutableLiveDataStore : Step1CreateEventLiveDataStore, HasLoadingStateMutableLiveData {
    override val schedulerAppointmentEntity = MutableLiveData<AppointmentSchedulerEntity>()
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    override val error: MutableLiveData<Throwable?> = MutableLiveData()

}
