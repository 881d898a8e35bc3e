// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// an accessibility service that passes notification events on as phone messages (for phones
// where the notification listener is not allowed).
package com.calrovia.ble.message;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.calrovia.ble.bean.constant.MessageType;
import com.calrovia.ble.message.model.PhoneMessage;

public class NotificationAccessService extends AccessibilityService {
    private static volatile PhoneMessageListener listener;

    public static void setPhoneMessageListener(PhoneMessageListener phoneMessageListener) {
        listener = phoneMessageListener;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        PhoneMessageListener current = listener;
        if (current == null || event == null
                || event.getEventType() != AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            return;
        }
        String source = event.getPackageName() == null ? "" : event.getPackageName().toString();
        current.onPhoneMessage(new PhoneMessage(MessageType.APP, source,
                TextUtils.join(" ", event.getText()), event.getEventTime()));
    }

    @Override
    public void onInterrupt() {
        // Nothing is in progress to stop: each event is passed on as it comes.
    }
}
