/*
 * Drives one download notification on Android 10 (API 29) and later in three stages.
 * createNotification posts an ongoing notification with an indeterminate bar and a Cancel action,
 * updateNotificationProgress rewrites its bar and text, and notify replaces it with a final
 * message the user can dismiss. All three share the notificationManager, notificationBuilder and
 * notificationId fields, so createNotification must run first. Until it does, or on earlier API
 * levels, the manager and builder stay null and the other calls post nothing. The builder is
 * reused, so settings from one stage carry over unless a later stage overwrites them.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.utils.LogUtils

import javax.inject.Inject

class DownloadNotificationManager @Inject constructor(private val context: Context) {

    companion object {
        private const val DEFAULT_NOTIFICATION_UPDATE = 1
        const val CHANNEL_NAME = "Downloads"
    }

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Id used by every post and cancel. It stays 1 until createNotification stores the caller's
     * id, so a later notify targets the same notification.
     */
    private var notificationId: Int = DEFAULT_NOTIFICATION_UPDATE

    /**
     * Sets a determinate bar out of 100 and repeats the text in the expanded style. For example,
     * progress 42 on "a.pdf" shows "a.pdf - 42 %". The value is not clamped.
     */
    fun updateNotificationProgress(fileName: String, progress: Int = 0) {
        notificationBuilder?.let {
            it.setProgress(100, progress, false)
            it.setContentText("$fileName - $progress %")
            it.setStyle(NotificationCompat.BigTextStyle().bigText("$fileName - $progress %"))
        }

        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    fun notify(
        file: DownloadingFile?,
        isDownloadFinished: Boolean = false,
        isSuccess: Boolean = true,
        isCanceled: Boolean = false
    ) {
        val uri = file?.downloadedFileUri
        val name = file?.name ?: String.EMPTY
        val mimeType = file?.mimeType ?: context.getString(R.string.empty_intent_type)

        // A cancel takes precedence over isSuccess. Otherwise the success or failure string is
        // formatted with the name, which is empty when file is null.
        val contentText =
            if (isCanceled) context.getString(R.string.notification_content_text_canceled, name) else getContentText(
                isSuccess,
                name
            )

        // The ongoing progress notification is removed and posted again as a final, dismissible one
        notificationManager?.cancel(notificationId)
        LogUtils.d("DownloadNotificationManager", "cancel id: $notificationId ")

        notificationBuilder?.let {
            // A max of 0 with no indeterminate flag removes the progress bar.
            it.setProgress(0, 0, false)
            it.setContentText(contentText)
            it.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            it.setAutoCancel(false)
            it.setOngoing(false)

            // Only a finished download with a known uri drops the Cancel action and becomes
            // tappable to open the file. A failure only drops the action, and any other case keeps
            // it.
            if (uri != null && isDownloadFinished) {
                it.mActions.clear()
                it.setContentIntent(setContentIntentAction(uri, mimeType))
            } else if (!isSuccess) {
                it.mActions.clear()
            }
        }

        LogUtils.d("DownloadNotificationManager", "Notif id: $notificationId ")

        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    fun cancelAllNotification() {
        notificationManager?.cancelAll()
    }

    fun createNotification(notificationId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.notificationId = notificationId

            createNotificationChannel()

            notificationBuilder = createNotificationBuilder()

            LogUtils.d("DownloadNotificationManager", "Notif id: $notificationId ")
            notificationManager?.notify(notificationId, notificationBuilder?.build())
        }
    }

    /**
     * Builds a tap action that opens the file in a viewer for mimeType and grants that viewer read
     * and write access to the uri. Request code 0 with FLAG_CANCEL_CURRENT cancels and replaces
     * any earlier matching PendingIntent.
     */
    private fun setContentIntentAction(fileUri: Uri, mimeType: String): PendingIntent {

        val openUriIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(
                fileUri,
                mimeType
            )
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        return PendingIntent.getActivity(
            context,
            0,
            openUriIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }


    /**
     * Also initialises notificationManager, so it must run before any post. The channel id must
     * equal the one passed to the builder in createNotificationBuilder.
     */
    private fun createNotificationChannel() {
        val channelId = "FILE_DOWNLOAD_PROGRESS"
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val downloadChannel =
            NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        notificationManager?.createNotificationChannel(downloadChannel)
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        val downloadNotificationBuilder = NotificationCompat.Builder(context, "FILE_DOWNLOAD_PROGRESS")
        downloadNotificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
        downloadNotificationBuilder.setContentTitle(context.getString(R.string.download))
        // Stops the frequent progress re-posts from sounding or vibrating again.
        downloadNotificationBuilder.setOnlyAlertOnce(true)
        downloadNotificationBuilder.setAutoCancel(false)
        downloadNotificationBuilder.setOngoing(true)
        // The bar stays indeterminate until the first progress update arrives.
        downloadNotificationBuilder.setProgress(0, 0, true)
        downloadNotificationBuilder.setSmallIcon(R.drawable.ic_download_all)

        // The Cancel button sends a broadcast with the action "CANCEL_ACTION".
        val cancelPendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent("CANCEL_ACTION"), 0)

        downloadNotificationBuilder.addAction(
            R.drawable.ic_cross,
            context.getString(R.string.cancel),
            cancelPendingIntent
        )

        return downloadNotificationBuilder
    }

    private fun getContentText(isSuccess: Boolean, fileName: String): String {
        return if (isSuccess) context.getString(
            R.string.notification_content_text_success,
            fileName
        ) else context.getString(R.string.notification_content_text_failed, fileName)
    }
}
