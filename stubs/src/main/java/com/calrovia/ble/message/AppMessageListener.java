// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// told of each phone message MessageCenter has prepared for the scale.
package com.calrovia.ble.message;

import com.calrovia.ble.message.model.AppMessage;

public interface AppMessageListener {
    void onMessage(AppMessage message);
}
