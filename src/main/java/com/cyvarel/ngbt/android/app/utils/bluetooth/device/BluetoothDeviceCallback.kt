/*
 * Adds search start and stop events to the Bluetooth on/off callback.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.device

import com.cyvarel.ngbt.android.app.utils.bluetooth.BluetoothStateCallback

interface BluetoothDeviceCallback : BluetoothStateCallback {
  fun onSearchStateChanged(state: BluetoothDeviceSearchState)
}
