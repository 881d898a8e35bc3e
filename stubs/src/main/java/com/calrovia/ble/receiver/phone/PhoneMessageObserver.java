// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// watches the SMS inbox and passes each new SMS on as a phone message.
package com.calrovia.ble.receiver.phone;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Telephony;

import com.calrovia.ble.bean.constant.MessageType;
import com.calrovia.ble.message.PhoneMessageListener;
import com.calrovia.ble.message.model.PhoneMessage;

public final class PhoneMessageObserver extends ContentObserver {
    private static PhoneMessageObserver observer;
    private static volatile PhoneMessageListener listener;

    private final Context context;
    private long lastSmsId = -1;

    private PhoneMessageObserver(Context context, Handler handler) {
        super(handler);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Starts watching; changes are handled on the handler's thread. */
    public static synchronized void register(Context context, Handler handler) {
        if (observer != null || context == null) {
            return;
        }
        observer = new PhoneMessageObserver(context, handler);
        context.getContentResolver().registerContentObserver(Telephony.Sms.Inbox.CONTENT_URI, true, observer);
    }

    public static synchronized void unregister(Context context) {
        if (observer != null && context != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        observer = null;
    }

    public static void setPhoneMessageListener(PhoneMessageListener phoneMessageListener) {
        listener = phoneMessageListener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        PhoneMessageListener current = listener;
        if (current == null) {
            return;
        }
        String[] columns = {Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE};
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, columns,
                null, null, Telephony.Sms.DEFAULT_SORT_ORDER)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(0);
            // Only an SMS newer than the last one passed on is new.
            if (id <= lastSmsId) {
                return;
            }
            lastSmsId = id;
            current.onPhoneMessage(new PhoneMessage(MessageType.SMS, cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
        } catch (SecurityException e) {
            // Without the SMS permission there is nothing to read.
        }
    }
}
