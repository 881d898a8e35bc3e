// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// a notification listener that passes each posted app notification on as a phone message.
package com.calrovia.ble.message;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.calrovia.ble.bean.constant.MessageType;
import com.calrovia.ble.message.model.PhoneMessage;

/**
 * Passes each posted notification to the static listener as an APP phone message titled by its
 * title, else its package; with no listener set it is dropped.
 */
public class NotificationService extends NotificationListenerService {
    private static volatile PhoneMessageListener listener;

    public static void setPhoneMessageListener(PhoneMessageListener phoneMessageListener) {
        listener = phoneMessageListener;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        PhoneMessageListener current = listener;
        if (current == null || notification == null || notification.getNotification() == null) {
            return;
        }
        Bundle extras = notification.getNotification().extras;
        CharSequence title = extras == null ? null : extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras == null ? null : extras.getCharSequence(Notification.EXTRA_TEXT);
        current.onPhoneMessage(new PhoneMessage(MessageType.APP,
                title != null ? title.toString() : notification.getPackageName(),
                text != null ? text.toString() : "", notification.getPostTime()));
    }
}
