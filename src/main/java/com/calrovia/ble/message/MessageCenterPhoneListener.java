// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// passes each phone message to MessageCenter's thread, where MessageHandler prepares it for the
// scale. (It lives beside MessageCenter, not in stubs/, because it needs MessageCenter's type.)
package com.calrovia.ble.message;

import android.os.Message;

import com.calrovia.ble.message.model.AppMessage;
import com.calrovia.ble.message.model.PhoneMessage;

class MessageCenterPhoneListener implements PhoneMessageListener {
    private final MessageCenter center;

    MessageCenterPhoneListener(MessageCenter center) {
        this.center = center;
    }

    @Override
    public void onPhoneMessage(PhoneMessage phoneMessage) {
        // A null message is dropped before a pooled Message is taken from the handler.
        if (phoneMessage == null) {
            return;
        }
        // arg1 == 1 marks an app message for MessageHandler.
        Message message = center.getHandler().obtainMessage();
        message.arg1 = 1;
        message.obj = new AppMessage(phoneMessage);
        // sendToTarget queues the message on the handler obtainMessage took it from, so
        // MessageHandler runs on MessageCenter's handler thread, not the caller's.
        message.sendToTarget();
    }
}
