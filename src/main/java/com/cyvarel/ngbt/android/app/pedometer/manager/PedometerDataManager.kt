package com.cyvarel.ngbt.android.app.pedometer.manager

import android.content.Context
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.LastPedometerRecordDateEntity
import com.cyvarel.ngbt.android.app.network.entity.MobilePedometerSteps
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.PedometerSyncData
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.pedometer.PedometerDataSyncCallback
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository
import com.cyvarel.ngbt.android.app.pedometer.QueueExecutor
import com.cyvarel.ngbt.android.app.pedometer.SyncDataCallbackAdapter
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerSteps
import com.cyvarel.ngbt.android.app.preference.PedometerPreference
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the phone pedometer's steps: the steps of the running hour are summed in
 * [PedometerPreference], finished hours go to the local database, and a sync uploads what came
 * after the server's last record of this device. Syncs run one after another.
 */
@Singleton
class PedometerDataManager @Inject constructor(
        private val context: Context,
        private val userPreference: UserPreference,
        private val pedometerPreference: PedometerPreference,
        private val requestExecutor: RequestExecutor,
        private val pedometerStepsDatabaseRepository: PedometerStepsDatabaseRepository,
        private val apiService: ApiService) {

    companion object {
        private const val TAG = "PedometerDataManager"
    }

    /**
     * One executor for every sync. Each SyncDataCallbackAdapter receives this same executor with
     * the caller's callback.
     */
    private val queueExecutor = QueueExecutor()

    /**
     * Adds [steps] to the hour [hour] (epoch milliseconds of the hour's start); a new hour first
     * stores the previous hour's sum in the database.
     */
    @Synchronized
    fun saveStepsValue(steps: Int, hour: Long) {
        // Checked first, so steps of a new account never join the hour kept for the previous one.
        checkPedometerUser()
        // Steps of the same hour only add up in the preference; the database is not touched until
        // the hour changes. The read, add and save are not atomic, and @Synchronized keeps two
        // calls from losing steps.
        if (pedometerPreference.getCurrentPedometerHour() == hour) {
            pedometerPreference.saveCurrentPedometerSteps(pedometerPreference.getCurrentPedometerSteps() + steps)
        } else {
            // The previous hour is stored before it is overwritten, or its sum would be lost. Any
            // different hour, an earlier one too, ends the running one. For example, 120 steps
            // buffered for 10:00 and a call for 11:00 store 120 for 10:00, then the buffer holds
            // the new steps.
            storeBufferedSteps()
            pedometerPreference.saveCurrentPedometerHour(hour)
            pedometerPreference.saveCurrentPedometerSteps(steps)
        }
    }

    /**
     * Uploads the stored hours and the running hour; a sync asked for while another runs starts
     * when that one has finished.
     */
    fun syncPedometerData(callback: PedometerDataSyncCallback?) {
        // The block only starts the request; the rest of the sync runs in callbacks. The caller's
        // callback may be null.
        queueExecutor.execute {
            loadLastRecordDate(SyncDataCallbackAdapter(queueExecutor, callback))
        }
    }

    /**
     * Steps kept for another account are dropped, so they are never uploaded for this one.
     */
    private fun checkPedometerUser() {
        val userId = userPreference.userId
        if (pedometerPreference.getCurrentPedometerUserId() != userId) {
            LogUtils.d(TAG, "checkPedometerUser(): new user, stored steps dropped")
            pedometerStepsDatabaseRepository.deleteAllSteps()
            pedometerPreference.saveCurrentPedometerUserId(userId)
            // Hour 0 and 0 steps: the next save starts a new buffer, and storeBufferedSteps writes
            // nothing for the reset one.
            pedometerPreference.saveCurrentPedometerHour(0L)
            pedometerPreference.saveCurrentPedometerSteps(0)
        }
    }

    private fun storeBufferedSteps() {
        val bufferedSteps = pedometerPreference.getCurrentPedometerSteps()
        // Empty hours are not stored, so a reset buffer never writes a zero row.
        if (bufferedSteps > 0) {
            // The hour may already have a row, for example when an earlier hour comes back after a
            // later one.
            pedometerStepsDatabaseRepository.insertOrUpdateSteps(
                    PedometerSteps(bufferedSteps, pedometerPreference.getCurrentPedometerHour()))
        }
    }

    private fun loadLastRecordDate(callback: PedometerDataSyncCallback) {
        // The same device id goes into both requests, so the upload matches the last record that
        // was asked for.
        val deviceId = AppUtils.generateDeviceUUID(context)
        requestExecutor.execute(apiService.getLastPedometerRecordDate(deviceId),
                object : AuthorizeResponseCallback<LastPedometerRecordDateEntity> {
                    override fun onSuccess(response: LastPedometerRecordDateEntity) {
                        // Without a record on the server every stored hour is sent.
                        loadStoredSteps(response.date ?: Date(0L), deviceId, callback)
                    }

                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable)
                    }

                    override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                        callback.onUnauthorised(error4xxEntity)
                    }
                })
    }

    private fun loadStoredSteps(fromDate: Date, deviceId: String, callback: PedometerDataSyncCallback) {
        // The running hour is read once here, so the upload and the later deletion use the same
        // hour even if steps arrive in between.
        val bufferedHour = pedometerPreference.getCurrentPedometerHour()
        val bufferedSteps = pedometerPreference.getCurrentPedometerSteps()
        // The stored hours from fromDate onward are combined with the running hour's sum before
        // the upload.
        pedometerStepsDatabaseRepository.getStepsFromDate(fromDate,
                { stepsList ->
                    uploadSteps(PedometerUtils.convertPedometerSteps(stepsList, bufferedHour, bufferedSteps),
                            bufferedHour, deviceId, callback)
                },
                { throwable -> callback.onError(throwable) })
    }

    /**
     * After the upload the stored hours before [bufferedHour] are deleted; an hour stored while
     * the upload ran is kept for the next sync.
     */
    private fun uploadSteps(steps: List<MobilePedometerSteps>, bufferedHour: Long, deviceId: String,
                            callback: PedometerDataSyncCallback) {
        // Nothing to send still counts as success; every path ends in exactly one call on the
        // callback.
        if (steps.isEmpty()) {
            callback.onSuccess()
            return
        }
        LogUtils.d(TAG, "uploadSteps(): $steps")
        requestExecutor.execute(apiService.uploadPedometerData(PedometerSyncData(steps, deviceId)),
                object : AuthorizeResponseCallback<ResultEntity> {
                    override fun onSuccess(response: ResultEntity) {
                        // Rows are deleted only after the server accepted them. On an error or a
                        // refused token every row stays for the next sync.
                        pedometerStepsDatabaseRepository.deleteOldSteps(bufferedHour)
                        callback.onSuccess()
                    }

                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable)
                    }

                    override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                        callback.onUnauthorised(error4xxEntity)
                    }
                })
    }
}
