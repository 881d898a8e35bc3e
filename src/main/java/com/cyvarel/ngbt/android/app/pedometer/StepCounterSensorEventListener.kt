/*
 * Turns raw step-counter readings into steps counted since this listener's first reading and steps
 * added since the previous event, and passes both to the subclass. The first nonzero reading
 * becomes the baseline, and state persists for the listener's lifetime.
 */
package com.cyvarel.ngbt.android.app.pedometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.cyvarel.ngbt.android.app.utils.LogUtils

abstract class StepCounterSensorEventListener: SensorEventListener {
    companion object {
        private const val TAG = "StepCounterListener"
    }

    private var startStepsCount = 0
    private var amountSteps = 0

    abstract fun onStepsValueChanged(newStepsCount: Int, startStepsCount: Int, amountSteps: Int)

    override fun onSensorChanged(event: SensorEvent) {
        // A missing first value is read as 0.
        val stepsCount = event.values.getOrElse(0) { 0f }.toInt()

        // A reading of 0 leaves the baseline unset, so the next event sets it instead.
        if (startStepsCount == 0) {
            startStepsCount = stepsCount
        }

        val amountSteps = stepsCount - startStepsCount
        // Example: readings 1000, 1012, 1015 give totals 0, 12, 15 and new steps 0, 12, 3, because
        // the previous total is subtracted.
        val newSteps = stepsCount - startStepsCount - this.amountSteps

        this.amountSteps = amountSteps

        onStepsValueChanged(
            newSteps,
            startStepsCount,
            amountSteps
        )
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        LogUtils.d(TAG, "onAccuracyChanged(): accuracy=$accuracy")
    }
}
