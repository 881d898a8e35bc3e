// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// told of each message that arrives on the phone (by the SMS observer, the call monitor and the
// notification services).
package com.calrovia.ble.message;

import com.calrovia.ble.message.model.PhoneMessage;

public interface PhoneMessageListener {
    void onPhoneMessage(PhoneMessage message);
}
