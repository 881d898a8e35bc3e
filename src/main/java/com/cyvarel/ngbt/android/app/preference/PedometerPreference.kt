/*
 * Keeps the foreground pedometer's working state in the PEDOMETER_PREFERENCES file: the current
 * hour, the step count, the user id and the canceled flag. Alongside these it keeps a Google Fit
 * last-check epoch for each account. Each member is a single read or write through BasePreference,
 * so calls can come in any order.
 */
package com.cyvarel.ngbt.android.app.preference

import android.content.Context

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_CURRENT_HOUR
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_CURRENT_STEPS
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_CURRENT_USER_ID
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_GOOGLE_FIT_LAST_CHECK
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_PREFERENCES
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PEDOMETER_SERVICE_CANCELED
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PedometerPreference @Inject constructor(context: Context, jsonMapper: JsonMapper) :
    BasePreference(context, jsonMapper) {
    fun saveCurrentPedometerHour(currentHour: Long) =
        saveLong(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_HOUR, currentHour)

    fun saveCurrentPedometerSteps(steps: Int) =
        saveInt(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_STEPS, steps)

    fun saveCurrentPedometerUserId(userId: String?) =
        saveString(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_USER_ID, userId)

    /**
     * The key is suffixed with accountId, so each account keeps its own epoch. A null id writes to
     * "PEDOMETER_GOOGLE_FIT_LAST_CHECKnull". Reads must pass the same id to find the value.
     */
    fun saveLastGoogleFitCheckEpoch(epoch: Long, accountId: String?) = saveLong(
        PEDOMETER_PREFERENCES,
        PEDOMETER_GOOGLE_FIT_LAST_CHECK + accountId, epoch
    )


    fun getCurrentPedometerHour() = getLong(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_HOUR)

    fun getCurrentPedometerSteps() = getInt(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_STEPS)

    /**
     * Returns String.EMPTY rather than null when no user id is stored, so callers can compare it
     * to a real id without a null check.
     */
    fun getCurrentPedometerUserId(): String =
        getString(PEDOMETER_PREFERENCES, PEDOMETER_CURRENT_USER_ID) ?: String.EMPTY

    /**
     * Backed directly by storage. Each get reads the file and each set writes it, with no
     * in-memory copy.
     */
    var isPedometerServiceCanceled: Boolean
        get() = getBoolean(PEDOMETER_PREFERENCES, PEDOMETER_SERVICE_CANCELED)
        set(isCanceled) = saveBoolean(
            PEDOMETER_PREFERENCES,
            PEDOMETER_SERVICE_CANCELED,
            isCanceled
        )

    fun getLastGoogleFitCheckEpoch(accountId: String?) =
        getLong(PEDOMETER_PREFERENCES, PEDOMETER_GOOGLE_FIT_LAST_CHECK + accountId)
}
