/*
 * Whether a Bluetooth device search has begun or ended.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.device

enum class BluetoothDeviceSearchState {
  START,
  STOP
}
