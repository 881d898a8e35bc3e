package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.network.entity.MobilePedometerSteps
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.pedometer.PedometerService
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerSteps

/**
 * Helpers for deciding whether the mobile pedometer runs and for merging buffered steps with
 * stored hourly rows.
 */
object PedometerUtils {
    const val TAG = "PedometerUtils"

    /**
     * Get sensor for step counter.
     * @param context - application context
     * @return step counter sensor or <b>null</b> on fail
     */
    fun getStepCounterSensor(context: Context): Sensor? {
        val sensorManager = getSensorManager(context)
        return sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    }

    /**
     * Get SensorManager
     * @param context - application context
     * @return sensor manager
     */
    fun getSensorManager(context: Context): SensorManager? {
        return context.getSystemService<SensorManager>(Context.SENSOR_SERVICE)
    }

    /**
     * Checks if device has a sensor for steps counting.
     * @param context - application context
     * @return true if device has step counter sensor
     */
    fun hasStepCounterSensor(context: Context): Boolean {
        val stepCountSensor = getStepCounterSensor(context)
        LogUtils.d(TAG, "hasStepCounterSensor: ${stepCountSensor != null}")
        return stepCountSensor != null
    }

    /**
     * Resolve [StepsSourceType], and start pedometer service if needed
     * @param context - application context
     * @param stepsSourceType - steps source type
     * @param isStartMobilePedometerConfirmed - indicates whether using mobile pedometer is confirmed
     */
    fun handleStepsSourceType(
        context: Context,
        stepsSourceType: StepsSourceType?,
        isStartMobilePedometerConfirmed: Boolean
    ) {
        LogUtils.d(
            TAG,
            "handleStepsSourceType: stepsSourceType=$stepsSourceType isStartMobilePedometerConfirmed=$isStartMobilePedometerConfirmed"
        )

        // Both the chosen source and the user's confirmation are required; otherwise sync is
        // cancelled and the service stopped, even when only confirmation is missing.
        if (canHandleMobilePedometer(context, stepsSourceType) && isStartMobilePedometerConfirmed) {
            // Starting and scheduling only when the service is not running avoids scheduling the
            // periodic sync again on every call.
            if (!PedometerService.isServiceRunning(context)) {
                // start pedometer service:
                startPedometerService(context)

                // schedule periodic pedometer sync work
                WorkManagerUtil.schedulePeriodicPedometerSyncWork(context)
            }
        } else {
            // don't sync steps
            cancelPedometerSync(context)

            // stop pedometer service (if running)
            cancelPedometerService(context)
        }
    }

    /**
     * Checks if mobile pedometer can be handled
     * @param context - application context
     * @param stepsSourceType - steps source type
     * @return true if device has step counter sensor and
     * user selected to handle mobile pedometer
     */
    fun canHandleMobilePedometer(context: Context, stepsSourceType: StepsSourceType?): Boolean {
        // The source type is checked first, so the sensor is only queried when MOBILE_PEDOMETER is
        // selected.
        return stepsSourceType == StepsSourceType.MOBILE_PEDOMETER && hasStepCounterSensor(context)
    }

    /**
     * Start [PedometerService].
     * @param context - application context
     */
    fun startPedometerService(context: Context) {
        LogUtils.d(TAG, "startPedometerService:")

        // prepare the start intent:
        val startIntent = PedometerService.getStartIntent(context)

        // start service:
        context.startService(startIntent)
    }

    /**
     * Unlike startPedometerService, this uses startForegroundService, which on API 26+ requires
     * the service to call startForeground soon after starting.
     */
    fun startPedometerServiceForeground(context: Context) {
        LogUtils.d(TAG, "startPedometerServiceForeground:")

        // prepare the start intent:
        val startIntent = PedometerService.getStartIntent(context)

        // start foreground service:
        ContextCompat.startForegroundService(context, startIntent)
    }

    fun updatePedometerServiceNotification(context: Context) {
        LogUtils.d(TAG, "updatePedometerServiceNotification:")

        // Sends the start intent again to a running service; nothing is started when the service
        // is stopped.
        if (PedometerService.isServiceRunning(context))
            startPedometerService(context)
    }

    /**
     * Cancels periodic pedometer sync work
     * @param context - application context
     */
    @JvmStatic
    fun cancelPedometerSync(context: Context) {
        LogUtils.d(TAG, "cancelPedometerSync:")

        WorkManagerUtil.cancelPedometerSyncWork(context)
    }

    /**
     * Stops [PedometerService] if it is running
     * @param context - application context
     */
    @JvmStatic
    fun cancelPedometerService(context: Context) {
        // The stop is delivered as a start intent carrying the stop action, so it is only sent
        // while the service runs to avoid starting it just to stop it.
        if (PedometerService.isServiceRunning(context)) {
            // prepare the stop intent:
            val stopIntent = PedometerService.getStopIntent(context)

            // stop pedometer service
            context.startService(stopIntent)
        }
    }

    /**
     * Returns one entry per stored hour plus the buffered hour. With no stored data and
     * bufferedSteps 0 the result is empty.
     */
    fun convertPedometerSteps(
        stepsList: List<PedometerSteps>,
        bufferedHour: Long,
        bufferedSteps: Int
    ): MutableList<MobilePedometerSteps> {
        val stepsEntityList =
            mutableListOf<MobilePedometerSteps>()

        // if no data was saved
        if (stepsList.isNullOrEmpty()) {
            //  add buffered steps only if steps are greater than zero
            if (bufferedSteps > 0)
                stepsEntityList.add(
                    MobilePedometerSteps(
                        bufferedHour,
                        bufferedSteps
                    )
                )
        } else {
            addStepsWithSavedData(stepsEntityList, stepsList, bufferedHour, bufferedSteps)
        }

        return stepsEntityList
    }

    private fun addStepsWithSavedData(
        stepsEntityList: MutableList<MobilePedometerSteps>,
        stepsList: List<PedometerSteps>,
        bufferedHour: Long,
        bufferedSteps: Int
    ) {
        // flag which indicates whether the added data was for the currently buffered hour or not
        var isCurrentHour = false

        // Stored rows keep their order; a row whose hour equals bufferedHour gets the buffer
        // added, e.g. stored 120 plus buffered 30 gives 150 for that hour.
        stepsList.forEach {
            // Once a matching hour has been seen the flag stays true, so later rows cannot reset
            // it.
            if (!isCurrentHour)
                isCurrentHour = bufferedHour == it.hour
            stepsEntityList.add(
                MobilePedometerSteps(
                    it.hour,
                    if (bufferedHour == it.hour) bufferedSteps + it.stepsCount else it.stepsCount
                )
            )
        }

        // if data for the current hour was not added:
        // add new data with buffered steps
        if (!isCurrentHour) {
            // Unlike the empty-list path, this adds the buffered hour even when bufferedSteps is
            // 0.
            stepsEntityList.add(
                MobilePedometerSteps(bufferedHour, bufferedSteps)
            )
        }
    }
}
