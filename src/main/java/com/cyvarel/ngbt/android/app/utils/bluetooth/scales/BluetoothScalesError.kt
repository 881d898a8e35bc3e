package com.cyvarel.ngbt.android.app.utils.bluetooth.scales

/**
 * Reported through onError of BluetoothScalesCallback by BluetoothScalesManager.
 */
enum class BluetoothScalesError {
  /** The GATT link reported a failure status or broke while in use. */
  GATT_ERROR,
  /** The scale's service could not be bound or the connection could not be started. */
  CONNECTION_ERROR
}
