package com.cyvarel.ngbt.android.app.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.pedometer.PedometerService

object PedometerNotificationUtils {
    /**
     * The same ID is used by startForeground and by updateNotificationWithSteps, so updates
     * replace the foreground notification instead of posting a second one.
     */
    private val PEDOMETER_SERVICE_NOTIFICATION_ID = 3421
    /**
     * The channel is looked up by this ID before creation, so changing it leaves the old channel
     * behind and creates a new one.
     */
    private val PEDOMETER_NOTIFICATION_CHANNEL_ID =
        "com.myoptifastjourney.android.PEDOMETER_CHANNEL_ID"

    @JvmStatic
    fun startForegroundWithNotification(service: PedometerService) {
        // The application context is passed on so the channel and notification are built from it
        // rather than from the service instance.
        val context = service.applicationContext

        // Create the notification channel. This method handles checking the SDK
        // level and will do nothing if the notification channel already exists.
        createNotificationChannel(context)

        // prepare the notification
        val notification = prepareNotificationBuilder(context).build()

        // Start the service, requiring the notification:
        service.startForeground(PEDOMETER_SERVICE_NOTIFICATION_ID, notification)
    }

    /**
     * Only creates the channel when none exists with this ID, so repeated calls keep any settings
     * already stored for the channel.
     */
    @JvmStatic
    fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification posted to a channel that does not exist is not shown, so
            // this must run before startForeground or notify.
            val notificationManager = getNotificationManager(context)

            // if notification channel doesn't exist yet
            if (notificationManager?.getNotificationChannel(PEDOMETER_NOTIFICATION_CHANNEL_ID) == null) {
                val channelName = context.getString(R.string.pedometer_notification_channel_name)
                // Low importance, with vibration and lights disabled, keeps a notification that is
                // updated on each step change silent.
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel = NotificationChannel(
                    PEDOMETER_NOTIFICATION_CHANNEL_ID,
                    channelName,
                    importance
                )
                notificationChannel.enableVibration(false)
                notificationChannel.enableLights(false)
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * A null manager or a pre-26 device makes this a no-op.
     */
    @JvmStatic
    fun destroyChannel(context: Context, chanelId: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getNotificationManager(context)
            notificationManager?.deleteNotificationChannel(chanelId)
        }
    }

    /**
     * Rebuilds the whole notification rather than editing it, so title, icons, intents and action
     * stay the same on every update.
     */
    @JvmStatic
    fun updateNotificationWithSteps(context: Context, currentSteps: Int, stepsGoal: Int) {
        // obtain notification manager
        val notificationManager = getNotificationManager(context)

        // prepare the content text
        val contentText =
            if (stepsGoal > 0) context.getString(R.string.daily_steps_goal_value, currentSteps, stepsGoal) else null

        // prepare the notification
        val notification = prepareNotificationBuilder(context)
            .setContentText(contentText)
            .build()

        // This will post the notification, but will also update it if it already exists:
        notificationManager?.notify(PEDOMETER_SERVICE_NOTIFICATION_ID, notification)
    }

    /**
     * The content intent opens the launch activity of a fixed package name with REDIRECT_TO_STEPS
     * set; if that package has no launch intent, intent is null.
     */
    @JvmStatic
    private fun prepareNotificationBuilder(context: Context): NotificationCompat.Builder {
        // intent to open the main activity (steps fragment)
        val intent =
            context.packageManager.getLaunchIntentForPackage("com.myoptifastjourney.android")?.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )?.putExtra("REDIRECT_TO_STEPS", true)

        // pending intent used to disconnect the mobile pedometer
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            Intent(PedometerService.getStopIntent(context)),
            0
        )

        // prepare the notification
        return NotificationCompat.Builder(context, PEDOMETER_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.pedometer_notification_title))
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.drawable.ic_launcher_round_notification
                )
            )
            .setShowWhen(false)
            .setColor(ContextCompat.getColor(context, R.color.primary_pink))
            .setContentText(null)
            .setSmallIcon(R.drawable.ic_steps_notification)
            .setAutoCancel(false)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
            .addAction(
                0,
                context.getString(R.string.pedometer_notification_disconnect_action),
                pendingIntent
            )
            .setPriority(Notification.PRIORITY_LOW)
    }

    /**
     * Get NotificationManager.
     * @param context - application context
     * @return notification manager
     */
    @JvmStatic
    private fun getNotificationManager(context: Context): NotificationManager? {
        // May return null; every caller uses a safe call, so missing the service skips the work
        // instead of throwing.
        return context.getSystemService<NotificationManager>(Context.NOTIFICATION_SERVICE)
    }
}
