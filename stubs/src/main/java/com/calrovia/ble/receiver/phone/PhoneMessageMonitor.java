// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// watches the phone state and passes each incoming call on as a phone message.
package com.calrovia.ble.receiver.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.calrovia.ble.bean.constant.MessageType;
import com.calrovia.ble.message.PhoneMessageListener;
import com.calrovia.ble.message.model.PhoneMessage;

/**
 * Keeps at most one receiver for phone-state broadcasts: register adds it only while none is held,
 * and unregister drops it. Each RINGING state becomes an INCOMING_CALL phone message carrying the
 * broadcast's number and empty text.
 */
public final class PhoneMessageMonitor extends BroadcastReceiver {
    private static PhoneMessageMonitor monitor;

    private final PhoneMessageListener listener;

    private PhoneMessageMonitor(PhoneMessageListener listener) {
        this.listener = listener;
    }

    /** Starts watching; broadcasts are handled on the handler's thread. */
    public static synchronized void register(Context context, Handler handler, PhoneMessageListener listener) {
        if (monitor != null || context == null) {
            return;
        }
        monitor = new PhoneMessageMonitor(listener);
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(monitor, filter, null, handler, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(monitor, filter, null, handler);
        }
    }

    public static synchronized void unregister(Context context) {
        if (monitor != null && context != null) {
            context.unregisterReceiver(monitor);
        }
        monitor = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            listener.onPhoneMessage(new PhoneMessage(MessageType.INCOMING_CALL, number, "", System.currentTimeMillis()));
        }
    }
}
