/*
 * Maps each GATT event the service broadcasts to the intent action string that receivers filter
 * on, and maps received action strings back to events.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.device

import kotlin.jvm.JvmStatic

enum class BluetoothGattAction(val action: String) {
    CONNECTED("com.myoptifastjourney.android.bluetooth.GATT_ACTION_CONNECTED"),
    DISCONNECTED("com.myoptifastjourney.android.bluetooth.GATT_ACTION_DISCONNECTED"),
    SERVICES_DISCOVERED("com.myoptifastjourney.android.bluetooth.GATT_ACTION_SERVICES_DISCOVERED"),
    ON_DATA_WRITE("com.myoptifastjourney.android.bluetooth.GATT_ACTION_DATA_WRITE"),
    DATA_AVAILABLE("com.myoptifastjourney.android.bluetooth.GATT_ACTION_DATA_AVAILABLE"),
    ERROR("com.myoptifastjourney.android.bluetooth.GATT_ACTION_ERROR");

    companion object {
        @JvmStatic
        fun from(action: String?): BluetoothGattAction? {
            return if (action != null) values().find { it.action == action } else null
        }
    }
}
