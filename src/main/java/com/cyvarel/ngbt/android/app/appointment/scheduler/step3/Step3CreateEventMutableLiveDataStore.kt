/*
 * Backs step 3's live data store with mutable values for the loaded calendar entity, loading
 * state, error and progress. These are exposed read-only through the interfaces it implements and
 * observed by the fragment.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarExtendedEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData

class Step3CreateEventMutableLiveDataStore :
    Step3CreateEventLiveDataStore,
        HasLoadingStateMutableLiveData,
        HasProgressMutableLiveData {

    /**
     * The fragment caches each emitted value, null included, as its incomingEntity.
     */
    override val scheduleCalendarExtendedEntity = MutableLiveData<ScheduleCalendarExtendedEntity>()

    override val loadingState = MutableLiveData<LoadingState>()

    override val error = MutableLiveData<Throwable>()

    override val progress = MutableLiveData<Boolean>()
}
