package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarExtendedEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * Step 3 shows the time slots of the chosen day with their consultants.
 */
interface Step3CreateEventLiveDataStore : LceLiveDataStore {
    /**
     * Holds the last successful load; the loading state and errors come through the LCE store.
     */
    val scheduleCalendarExtendedEntity: LiveData<ScheduleCalendarExtendedEntity>
}
