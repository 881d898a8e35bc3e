/*
 * Holds the writable live data for the second scheduling step: progress, error and loading state
 * for the shared loading handling, plus the calendar entity that the fragment observes to rebuild
 * languages, consultants and dates.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData

/**
 * Each field starts without a value until the view model posts one, so observers get nothing
 * before the first load.
 */
class Step2CreateEventMutableLiveDataStore : Step2CreateEventLiveDataStore, HasLoadingStateMutableLiveData,
    HasProgressMutableLiveData {
    // region HasProgressMutableLiveData
    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    // endregion

    // region HasErrorMutableLiveData
    override val error: MutableLiveData<Throwable> = MutableLiveData()
    // endregion

    // region HasLoadingStateMutableLiveData
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    // endregion

    override val scheduleCalendarEntity: MutableLiveData<ScheduleCalendarEntity> =
        MutableLiveData()
}
