package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * Step 1 shows the scheduler entity: the bookable appointments, consultants and countries.
 */
interface Step1CreateEventLiveDataStore : LceLiveDataStore {
    /**
     * Holds the last successful load; the loading state and errors come through the LCE store.
     */
    val schedulerAppointmentEntity: LiveData<AppointmentSchedulerEntity>
}
