package com.cyvarel.ngbt.android.app.utils.timezone

import android.content.Context

import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.TimeZoneEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.UpdateTimeZoneBody
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides methods for synchronizing your phone’s time zone with the server if your time zone changes.
 */
@Singleton
class TimeZoneSynchronizator @Inject constructor(
  private val context: Context,
  private val requestExecutor: RequestExecutor,
  private val accountRepository: AccountRepository,
  private val apiService: ApiService
) {
  /**
   * Makes a request for the logged in user to get the time zone settings and compares the
   * user’s local time zone with the time zones sent to the server. If the system local time zone
   * changes, we make another http request to update the user time zone.
   */
  fun checkCurrentTimeZoneChanged(syncFinishCallback: TimeZoneSyncCallback? = null) {
    LogUtils.d(TAG, "checkCurrentTimeZoneChanged()")

    // Two network calls in sequence: the settings first, then the update only when the zone
    // differs. A failure in either reaches syncFinishCallback through onAuthorizeError or onError.
    getPatientSettings(syncFinishCallback) { patientSettings ->
      checkCurrentTimeZoneChanged(patientSettings, syncFinishCallback)
    }
  }

  /**
   * Compares the user’s local time zone with the time zones sent to the server. If the
   * system local time zone changes, we make another http request to update the user time zone.
   *
   * @param patientSettings Contains the patient settings.
   */
  fun checkCurrentTimeZoneChanged(patientSettings: PatientSettings, syncFinishCallback: TimeZoneSyncCallback? = null) {
    val oldTimeZone = patientSettings.settings?.timeZone
    val currentTimeZone = getCurrentTimeZone(patientSettings)

    LogUtils.d(TAG, "checkCurrentTimeZoneChanged() oldTimeZone=\"${oldTimeZone?.key}\" ${oldTimeZone?.value}")
    LogUtils.d(TAG, "checkCurrentTimeZoneChanged() currentTimeZone=\"${currentTimeZone?.key}\" ${currentTimeZone?.value}")

    // A missing or blank stored key counts as changed, so a patient with no saved zone gets the
    // current one sent.
    if (currentTimeZone != null && isTimezoneChanged(oldTimeZone?.key, currentTimeZone.key)) {
      // Time zone changed, update user settings
      updateTimeZone(currentTimeZone, syncFinishCallback)
    }
    else {
      // Exactly one callback method fires on every path: updateTimeZone reports the result,
      // otherwise onError or onTimeZoneNotChanged.
      if (currentTimeZone == null) {
        // Failed to find out the local time zone for some reason.
        // So there is no point in trying to make another request
        syncFinishCallback?.onError()
      }
      else {
        syncFinishCallback?.onTimeZoneNotChanged()
      }
    }
  }

  /**
   * Returns the current local time zone.
   */
  fun getCurrentTimeZone(patientSettings: PatientSettings): TimeZoneEntity? {
    // First try to find an existing TimeZone in the list by key, then by offset
    return findExistingTimeZoneByKey(patientSettings) ?: findExistingTimeZoneByOffset(patientSettings)
  }

  /**
   * Gets the patient settings from the server.
   */
  private fun getPatientSettings(syncFinishCallback: TimeZoneSyncCallback?, callback:  (patientSettings: PatientSettings) -> Unit) {
    requestExecutor.execute(
      call = apiService.getPatientSettings(),
      callback = object : TimeZoneSynchronizationResponseCallback<PatientSettings>(syncFinishCallback) {
        override fun onSuccess(response: PatientSettings) {
          callback(response)
        }
      }
    )
  }

  /**
   * Updates the time zone.
   *
   * @param timeZone Contains the time zone.
   * @param callback Notified when the synchronization finishes
   */
  private fun updateTimeZone(timeZone: TimeZoneEntity, callback: TimeZoneSyncCallback? = null) {
    LogUtils.d(TAG, "updateTimeZone()")

    val body = UpdateTimeZoneBody(timeZone.key)

    requestExecutor.execute(
      call = apiService.updateTimeZone(body),
      callback = object : TimeZoneSynchronizationResponseCallback<TokenEntity>(callback) {
        override fun onSuccess(response: TokenEntity)  {
          LogUtils.d(TAG, "updateTimeZone(): onSuccess()")

          // The token is stored only when the response has one; the sync still counts as changed
          // when it does not.
          if (!response.token.isNullOrBlank()) {
            // The check reads token, but authToken is the value stored.
            accountRepository.apiToken = response.authToken
          }

          callback?.onTimeZoneChanged()
        }
      }
    )
  }

  /**
   * Returns `true` if user time zone is different from existing time zone.
   */
  private fun isTimezoneChanged(oldTimeZoneKey: String?, currentTimeZoneKey: String?) : Boolean {
    // Keys are compared case-insensitively, so the same zone id in a different letter case counts
    // as unchanged.
    return oldTimeZoneKey.isNullOrBlank() || (currentTimeZoneKey != null && !oldTimeZoneKey.equals(currentTimeZoneKey, ignoreCase = true))
  }

  /**
   * Finds an existing time zone by key.
   *
   * @return [TimeZoneEntity] object with existing time zone or null otherwise.
   */
  private fun findExistingTimeZoneByKey(patientSettings: PatientSettings): TimeZoneEntity? {
    // The offset is read once, before the loop, so every entry is compared against the same local
    // value.
    val localMinutesOffset = DateUtils.getCurrentMinutesOffset()
    val localWindowsTimeZone = DateUtils.getLocalWindowsTimeZone()

    // Without a zone list, no match is possible, and the caller reports onError.
    val timeZoneList = patientSettings.timeZoneList ?: return null

    return timeZoneList.firstOrNull { it ->
      if (it.key == localWindowsTimeZone) {
        val timeZoneMinutesOffset = DateUtils.getMinutesOffset(it)
        // An entry whose offset cannot be computed never matches.
        timeZoneMinutesOffset != null && localMinutesOffset == timeZoneMinutesOffset
      }
      else {
        false
      }
    }
  }

  /**
   * Finds an existing time zone by offset.
   *
   * @return [TimeZoneEntity] object with existing time zone or null otherwise.
   */
  private fun findExistingTimeZoneByOffset(patientSettings: PatientSettings): TimeZoneEntity? {
    val localMinutesOffset = DateUtils.getCurrentMinutesOffset()

    val timeZoneList = patientSettings.timeZoneList ?: return null

    // Returns the first entry in list order whose offset equals the local one, for example two
    // zones both at plus 60 minutes yield whichever comes first.
    return timeZoneList.firstOrNull {
      val timeZoneMinutesOffset = DateUtils.getMinutesOffset(it)
      timeZoneMinutesOffset != null && localMinutesOffset == timeZoneMinutesOffset
    }
  }

  companion object {
    private const val TAG = "TimeZoneSync"
  }
}
