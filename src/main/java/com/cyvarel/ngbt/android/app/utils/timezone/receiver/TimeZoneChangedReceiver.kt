/*
 * Logs every broadcast it receives and, when the system reports a time zone change, asks
 * WorkManagerUtil to schedule one time zone sync work.
 */
package com.cyvarel.ngbt.android.app.utils.timezone.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.WorkManagerUtil

class TimeZoneChangedReceiver: BroadcastReceiver() {

    companion object {
        private const val TAG = "TimeZoneChangedReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.d(TAG, "onReceive(): intent=$intent")
        // Other actions are logged but otherwise ignored.
        if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            WorkManagerUtil.scheduleSingleTimeZoneSyncWork(context)
        }
    }
}
