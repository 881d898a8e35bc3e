/*
 * Adds one event to the common device callbacks: a weight reading in kilograms, tagged with its
 * source type.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.weightgurus

import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceCallback

interface WeightGurusWeightCallback : BluetoothDeviceCallback {
  fun onWeightReceived(weightSourceType: WeightSourceType, weightInKg: Double)
}
