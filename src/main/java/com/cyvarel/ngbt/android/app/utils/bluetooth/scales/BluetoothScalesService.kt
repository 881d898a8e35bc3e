/*
 * Bound service for the scales. Clients in the same process get the service object itself through
 * LocalBinder. The characteristic lookup is overridden so that a characteristic is found only
 * inside the GATT service whose UUID is SERVICE_UUID.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceService
import java.util.UUID

/**
 * The bound GATT service of the body-fat scales: the characteristics live in the scale's service.
 */
class BluetoothScalesService : BluetoothDeviceService() {

  inner class LocalBinder : Binder() {
    val service: BluetoothScalesService
      get() = this@BluetoothScalesService
  }

  private val binder = LocalBinder()

  override fun onBind(intent: Intent): IBinder = binder

  override fun getCharacteristic(gattServices: List<BluetoothGattService>, uuid: String): BluetoothGattCharacteristic? {
    // A malformed uuid string makes UUID.fromString throw IllegalArgumentException before any
    // service is searched.
    val characteristicUuid = UUID.fromString(uuid)
    // Only the first matching service is searched; with no such service, or without the
    // characteristic in it, the result is null.
    return gattServices.firstOrNull { it.uuid == UUID.fromString(SERVICE_UUID) }
      ?.getCharacteristic(characteristicUuid)
  }

  companion object {
    const val SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val NOTIFY_CHARACTERISTIC_UUID = "0000fff4-0000-1000-8000-00805f9b34fb"
    const val WRITE_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb"
  }
}
