/*
 * Runs as a Dagger-injected foreground service that listens to the device step-counter sensor and
 * saves each new reading through PedometerDataManager under the current UTC hour. onCreate posts
 * the foreground notification, builds the listener and registers it. Each onStartCommand then
 * either handles a stop request or fetches today's stats from the API and refreshes the
 * notification with steps and goal. A registration flag keeps the listener from being registered
 * twice across onCreate and repeated start commands, and onUnbind and onDestroy clear it when they
 * unregister.
 */
package com.cyvarel.ngbt.android.app.pedometer

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.IBinder
import com.cyvarel.ngbt.android.app.diary.stats.StatsRequestQueryMap
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager
import com.cyvarel.ngbt.android.app.preference.PedometerPreference
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PedometerNotificationUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import dagger.android.DaggerService
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Pedometer Service
 * Notification is shown if running
 */
class PedometerService : DaggerService() {

    companion object {

        private const val TAG = "PedometerService"

        /**
         * Boolean extra that turns a start command into a stop request.
         */
        private const val EXTRA_SERVICE_STOP = "EXTRA_SERVICE_STOP"

        @JvmStatic
        fun getStartIntent(context: Context) = Intent(context, PedometerService::class.java)

        /**
         * Targets the same service class as the start intent, so it arrives in onStartCommand,
         * where hasStopServiceCommand reads the extra.
         */
        @JvmStatic
        fun getStopIntent(context: Context) = Intent(context, PedometerService::class.java)
                .putExtra(EXTRA_SERVICE_STOP, true)

        /**
         * Scans every running service reported by ActivityManager and compares class names,
         * answering false when the manager is unavailable.
         */
        @JvmStatic
        fun isServiceRunning(context: Context): Boolean {
            val manager: ActivityManager? = context.getSystemService()
            val serviceClass: Class<PedometerService> = PedometerService::class.java
            var isServiceRunning = manager?.getRunningServices(Integer.MAX_VALUE)
                    ?.any { serviceClass.name == it.service.className } ?: false
            LogUtils.d(TAG, "isServiceRunning() = $isServiceRunning")
            return isServiceRunning
        }
    }

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var requestExecutor: RequestExecutor

    @Inject
    lateinit var pedometerPreference: PedometerPreference

    @Inject
    lateinit var pedometerDataManager: PedometerDataManager

    /**
     * Set again from each start intent, so a later ordinary start resets it to false.
     */
    private var isStopCommandReceived: Boolean = false

    private var sensorManager: SensorManager? = null

    /**
     * Listen for steps changes
     */
    private var stepCounterListener: StepCounterSensorEventListener? = null
    /**
     * Becomes true once registration is attempted, even when the device has no step-counter
     * sensor, so later calls do not retry.
     */
    private var isStepCounterListenerRegistered: Boolean = false

    /**
     * Holds the pending stats request so it can be disposed when a new one starts or the service
     * is destroyed.
     */
    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(TAG, "onCreate()")
        PedometerNotificationUtils.startForegroundWithNotification(this)

        stepCounterListener = object : StepCounterSensorEventListener() {
            override fun onStepsValueChanged(newStepsCount: Int, startStepsCount: Int, amountSteps: Int) {
                LogUtils.d(TAG, "onStepsValueChanged() newStepsCount=$newStepsCount " +
                        "startStepsCount=$startStepsCount amountSteps=$amountSteps")
                // Only the raw counter value and the hour are saved, while the start and amount
                // values are just logged.
                pedometerDataManager.saveStepsValue(newStepsCount, DateUtils.getCurrentUtcHour())
            }
        }
        sensorManager = PedometerUtils.getSensorManager(this)
        // The second call from onStartCommand does nothing, because the flag set here blocks it.
        registerStepCounterListener()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        LogUtils.d(TAG, "onStartCommand()")
        // A null intent, as when the system restarts a sticky service, counts as a normal start.
        isStopCommandReceived = hasStopServiceCommand(intent)
        if (isStopCommandReceived) {
            // Records the cancellation and cancels the pedometer sync before asking the system to
            // stop, and onDestroy then unregisters the listener.
            pedometerPreference.isPedometerServiceCanceled = true
            PedometerUtils.cancelPedometerSync(this)
            stopSelf()
        } else {
            loadTodayStepsData()
            registerStepCounterListener()
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogUtils.d(TAG, "onBind()")
        // Binding yields no interface, so clients can only start and stop this service.
        return null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtils.d(TAG, "onUnbind()")
        // Clearing the flag here lets the next start command register the listener again.
        unregisterStepCounterListener()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG, "onDestroy()")
        unregisterStepCounterListener()
        // Cancels the subscription of any stats request still pending.
        disposable?.dispose()
    }

    private fun registerStepCounterListener() {
        LogUtils.d(TAG, "registerStepCounterListener(): isStepCounterListenerRegistered=$isStepCounterListenerRegistered")
        // Does nothing without a sensor manager or when registration was already attempted.
        if (sensorManager != null && !isStepCounterListenerRegistered) {
            isStepCounterListenerRegistered = true
            val stepCounterSensor = PedometerUtils.getStepCounterSensor(this)
            if (stepCounterSensor != null) {
                LogUtils.d(TAG, "registerStepCounterListener(): registerListener")
                sensorManager?.registerListener(stepCounterListener, stepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    private fun unregisterStepCounterListener() {
        LogUtils.d(TAG, "unregisterStepCounterListener():")
        if (sensorManager != null) {
            // The flag is cleared whenever a sensor manager exists, even if no listener was ever
            // registered.
            isStepCounterListenerRegistered = false
            sensorManager?.unregisterListener(stepCounterListener)
        }
    }

    /**
     * A missing intent or extra counts as false, so only an explicit true stops the service.
     */
    private fun hasStopServiceCommand(intent: Intent?) = intent?.getBooleanExtra(EXTRA_SERVICE_STOP, false) == true

    private fun loadTodayStepsData() {
        // Disposing the earlier request first leaves at most one request pending across repeated
        // start commands.
        disposable?.dispose()
        // StatsRequestQueryMap builds the query from this context, and RequestExecutor reports the
        // outcome through one of the three callbacks below.
        disposable = requestExecutor.execute(apiService.getStats(StatsRequestQueryMap(this)),
                object : AuthorizeResponseCallback<StatsEntity> {
                    override fun onSuccess(response: StatsEntity) {
                        LogUtils.d(TAG, "loadTodayStepsData: onSuccess() steps=${response.dailyStepsReal} goal=${response.dailyStepsGoal}")
                        updateNotificationWithSteps(response)
                    }

                    // Errors are only logged, and the notification keeps whatever it showed
                    // before.
                    override fun onError(throwable: Throwable?) {
                        LogUtils.e(TAG, "loadTodayStepsData: onError()", throwable)
                    }

                    override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                        LogUtils.e(TAG, "loadTodayStepsData: onAuthorizeError()")
                    }
                })
    }

    /**
     * Passes the real daily step count and the daily goal straight to the notification helper
     * without any checks.
     */
    private fun updateNotificationWithSteps(entity: StatsEntity) {
        val steps = entity.dailyStepsReal
        val goal = entity.dailyStepsGoal
        PedometerNotificationUtils.updateNotificationWithSteps(this, steps, goal)
    }

}
