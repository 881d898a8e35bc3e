/*
 * Lists the booking steps: stepIndex 0 to 2 for the form steps and -1 for Registration.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

/**
 * Only Step1 and Step2 can carry isPrevious = true.
 */
sealed class ScheduleEventStep(val stepIndex: Int, val isPrevious: Boolean) {
    class Step1(isPrevious: Boolean = false): ScheduleEventStep(0, isPrevious)
    class Step2(isPrevious: Boolean = false): ScheduleEventStep(1, isPrevious)
    class Step3: ScheduleEventStep(2, false)
    object Registration: ScheduleEventStep(-1, false)
}
