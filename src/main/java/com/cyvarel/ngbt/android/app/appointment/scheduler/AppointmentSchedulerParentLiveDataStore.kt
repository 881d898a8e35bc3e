package com.cyvarel.ngbt.android.app.appointment.scheduler

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.LiveDataStore

/**
 * What the scheduler screen and its three step pages observe: the current step, the Next and Back
 * clicks, the step whose data must be reloaded, the state of both buttons and the booking result
 * (null when the booking failed).
 */
interface AppointmentSchedulerParentLiveDataStore : LiveDataStore, HasProgressLiveData {
    /**
     * The step the screen is on; pages observe it together with the click events below.
     */
    val scheduleEventStep: LiveData<ScheduleEventStep>
    /**
     * Each value is the step to move to; only the resumed page answers it, in onNextButtonClick.
     */
    val onNextButtonClickEvent: LiveData<ScheduleEventStep>
    val onBackButtonClickEvent: LiveData<ScheduleEventStep>
    val stepLoadDataEvent: LiveData<ScheduleEventStep>
    val registrationResultEvent: LiveData<UpcomingEventEntity?>
    /**
     * Pages switch both buttons through the parent view model's setters.
     */
    val isNextButtonEnabled: LiveData<Boolean>
    val isBackButtonEnabled: LiveData<Boolean>
}
