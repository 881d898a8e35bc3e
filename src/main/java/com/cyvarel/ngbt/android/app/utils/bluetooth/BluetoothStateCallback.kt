package com.cyvarel.ngbt.android.app.utils.bluetooth

/**
 * Base of the device callbacks; reports whether Bluetooth is on.
 */
interface BluetoothStateCallback {
  /**
   * Final result of a request to switch Bluetooth on, and later switch-offs while registered.
   */
  fun onEnableBluetoothResult(bluetoothEnabled: Boolean)
}
