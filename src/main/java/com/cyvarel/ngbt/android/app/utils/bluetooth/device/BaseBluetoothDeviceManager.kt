package com.cyvarel.ngbt.android.app.utils.bluetooth.device

import android.content.Context
import com.cyvarel.ngbt.android.app.utils.bluetooth.BluetoothStateManager

/**
 * Base for managers that search for Bluetooth devices and handle their service connection.
 */
abstract class BaseBluetoothDeviceManager(
  context: Context,
  override val callback: BluetoothDeviceCallback?
) : BluetoothStateManager(context, callback) {

  /**
   * Search start, search stop and disconnect are left to each device type.
   */
  abstract fun startSearch()
  abstract fun stopSearch()
  abstract fun disconnectService()

}
