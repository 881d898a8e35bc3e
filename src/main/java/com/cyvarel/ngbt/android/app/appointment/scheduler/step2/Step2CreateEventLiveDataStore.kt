package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * Step 2 shows the bookable days with their consultants and languages.
 */
interface Step2CreateEventLiveDataStore : LceLiveDataStore {
    /**
     * Holds the last successful load; the loading state and errors come through the LCE store.
     */
    val scheduleCalendarEntity: LiveData<ScheduleCalendarEntity>
}
