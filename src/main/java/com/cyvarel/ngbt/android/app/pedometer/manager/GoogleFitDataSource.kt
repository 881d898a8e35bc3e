/*
 * Reads daily step totals from the Google Fit History API and uploads them to the backend, but
 * only when the patient's settings choose Google Fit as the steps source. The read window runs
 * from the start of the day of the last successful upload up to now, or from one month ago at day
 * start if no checkpoint is stored. extractSteps flattens the daily buckets into
 * GoogleFitStepsEntity items, and uploadGoogleFitData sends them with a device UUID. Only a
 * successful upload stores a new checkpoint, so a failed read or upload makes the next sync read
 * the same window again. Permission checks, permission requests and disconnecting all use the
 * account derived from the same fitness options.
 */
package com.cyvarel.ngbt.android.app.pedometer.manager

import android.app.Activity
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.GoogleFitStepsEntity
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.Steps
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.PedometerSyncData
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no sync state in memory; the checkpoint lives in PreferenceProvider, keyed by the patient
 * id.
 */
@Singleton
class GoogleFitDataSource @Inject constructor(
        private val context: Context,
        private val requestExecutor: RequestExecutor,
        private var apiService: ApiService,
        private val preferenceProvider: PreferenceProvider) {


    companion object {
        const val TAG = "GoogleFitDataSource"
    }

    /**
     * Asks only for read access to step-count deltas; every account lookup and permission check
     * passes these options, so changing them changes what the user must grant.
     */
    private fun getFitnessOptions(): FitnessOptions {
        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
    }

    private fun getSignInOptions(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder()
                .addExtension(getFitnessOptions())
                .build()
    }

    /**
     * Null when no patient entity is stored; that null is still passed as the key for settings and
     * checkpoint lookups.
     */
    private fun getAccountId(): String? {
        return preferenceProvider.patient.entity?.id
    }

    private fun getStartTime(): Long {
        return getLastGoogleFitCheckMillis()
    }

    private fun getEndTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * One bucket per day from the checkpoint's day start to now; a checkpoint at 15:30 yesterday
     * gives a full bucket for yesterday and a partial one for today.
     */
    private fun getReadRequest(): DataReadRequest {
        return DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(getStartTime(), getEndTime(), TimeUnit.MILLISECONDS)
                .build()
    }

    fun syncStepsWithGoogleFit() {
        // Returns without reading anything for any other steps source.
        if (preferenceProvider.patientSettings.getStepsSourceType(getAccountId()) == StepsSourceType.GOOGLE_FIT_PEDOMETER) {
            // The read is asynchronous; on failure the error is only logged and the checkpoint is
            // left unchanged.
            Fitness.getHistoryClient(context, getGoogleAccount())
                    .readData(getReadRequest())
                    .addOnSuccessListener { response ->
                        uploadGoogleFitData(extractSteps(response))
                    }
                    .addOnFailureListener { e ->
                        LogUtils.e(TAG, "There was an error reading data from Google Fit", e)
                    }
        }
    }

    /**
     * The result comes back through the activity's onActivityResult under GOOGLE_FIT_REQUEST_CODE.
     */
    fun requestGoogleFitPermission(activity: Activity) {
        GoogleSignIn.requestPermissions(activity,
                ActivityRequestCode.GOOGLE_FIT_REQUEST_CODE.value,
                getGoogleAccount(),
                getFitnessOptions())
    }

    fun hasGoogleFitPermissions(): Boolean {
        return GoogleSignIn.hasPermissions(getGoogleAccount(), getFitnessOptions())
    }

    /**
     * continueWithTask runs the revoke and sign-out even if disableFit failed, and the returned
     * task completes with that last step.
     */
    fun disconnectGoogleFitAccount(): Task<Void> {
        return Fitness.getConfigClient(context, getGoogleAccount())
                .disableFit()
                .continueWithTask { task ->
                    revokeAccessAndSignOutFromGoogleFit()
                }
    }


    // --------------------------------------
    // Local methods
    // --------------------------------------

    private fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, getFitnessOptions())
    }

    private fun revokeAccessAndSignOutFromGoogleFit(): Task<Void> {
        val signInClient = GoogleSignIn.getClient(context, getSignInOptions())

        // signOut runs after revokeAccess completes, whether or not the revoke succeeded.
        return signInClient.revokeAccess()
                .continueWithTask { task -> signInClient.signOut() }
    }

    private fun getLastGoogleFitCheckMillis(): Long {
        // Zero means this patient id has no stored checkpoint.
        val lastGoogleFitCheckEpoch = preferenceProvider.pedometer.getLastGoogleFitCheckEpoch(getAccountId())
        val now = Calendar.getInstance()

        // With no checkpoint, a sync at 14:00 starts at 00:00 on the same calendar day one month
        // earlier.
        return if (lastGoogleFitCheckEpoch == 0L) {
            now.add(Calendar.MONTH, -1)
            DateUtils.setToDayStart(now)
            now.timeInMillis
        } else {
            // Rewinding to day start makes the first bucket a whole day, so the checkpoint day is
            // read and sent again in full, not only the part after the checkpoint time.
            now.timeInMillis = lastGoogleFitCheckEpoch
            DateUtils.setToDayStart(now)

            now.timeInMillis
        }
    }

    private fun saveLastGoogleFitCheckMillis(epoch: Long) {
        preferenceProvider.pedometer.saveLastGoogleFitCheckEpoch(epoch, getAccountId())
    }

    /**
     * Builds one entity per field of each data point in every bucket and data set; a bucket
     * without data adds nothing, and startHour and endHour receive millisecond timestamps.
     */
    private fun extractSteps(response: DataReadResponse): List<GoogleFitStepsEntity> {
        return response.buckets
                .flatMap { it.dataSets }
                .flatMap { dataSet ->
                    dataSet.dataPoints
                            .flatMap { dataPoint ->
                                dataPoint.dataType.fields
                                        .map { field ->
                                            GoogleFitStepsEntity(
                                                    startHour = dataPoint.getStartTime(TimeUnit.MILLISECONDS),
                                                    endHour = dataPoint.getEndTime(TimeUnit.MILLISECONDS),
                                                    steps = dataPoint.getValue(field).asInt()
                                            )
                                        }
                            }
                }
    }

    /**
     * The GoogleFitStepsEntity list from extractSteps is passed here as List<Steps>, and an empty
     * list is uploaded as well.
     */
    private fun uploadGoogleFitData(stepsEntityList: List<Steps>) {
        val deviceUUID = AppUtils.generateDeviceUUID(context = context)

        requestExecutor.execute(apiService.uploadPedometerData(PedometerSyncData(
                data = stepsEntityList,
                deviceUUID = deviceUUID
        )), object : ResponseCallback<ResultEntity> {
            // The checkpoint is the clock time when this callback runs, not the end time of the
            // read request.
            override fun onSuccess(response: ResultEntity) {
                saveLastGoogleFitCheckMillis(getEndTime())
            }

            // Only logs, so the checkpoint stays where it was and the next sync reads the same
            // window again.
            override fun onError(throwable: Throwable) {
                LogUtils.e(TAG, "uploadGoogleFitData(): onError()", throwable)
            }
        })
    }
}
