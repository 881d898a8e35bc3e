package com.cyvarel.ngbt.android.app.pedometer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import com.cyvarel.ngbt.android.app.preference.PedometerPreference
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.WorkManagerUtil

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Starts the pedometer service again after a reboot or an app update, when the phone pedometer is
 * the steps source and the user has not stopped it.
 */
class RestartPedometerServiceReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "RestartPedometerReceiver"
    }

    @Inject
    lateinit var pedometerPreference: PedometerPreference

    @Inject
    lateinit var patientSettingsPreference: PatientSettingsPreference

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run before the checks below, because the lateinit fields throw until they are
        // injected.
        AndroidInjection.inject(this, context)
        LogUtils.d(TAG, "onReceive(): action=${intent?.action}")
        // A service the user has stopped stays off, even when the phone pedometer is the steps
        // source.
        if (!pedometerPreference.isPedometerServiceCanceled
                && PedometerUtils.canHandleMobilePedometer(context, patientSettingsPreference.stepsSourceType)) {
            // Started from the background, the service must come up in the foreground.
            PedometerUtils.startPedometerServiceForeground(context)
            // Scheduled only on the same condition as the service, so uploads are not resumed for
            // a stopped pedometer.
            WorkManagerUtil.schedulePeriodicPedometerSyncWork(context)
        }
    }
}
