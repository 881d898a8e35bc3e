/*
 * Adds Bluetooth LE scanning and dispatch of device-connection broadcasts on top of the Bluetooth
 * state handling. startSearch and stopSearch start and stop the scan with scanCallback, and
 * scanState makes repeated calls no-ops while reporting each real change to the callback.
 * registerReceivers also listens for every BluetoothGattAction action, and each received broadcast
 * is routed to one abstract hook; DATA_AVAILABLE carries bytes from
 * BluetoothDeviceService.EXTRA_DATA. Subclasses supply scanCallback and the hooks and must call
 * unregisterReceivers to stop events.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.device

import android.bluetooth.le.ScanCallback
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceSearchState.START
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceSearchState.STOP
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.CONNECTED
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.DATA_AVAILABLE
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.DISCONNECTED
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.ERROR
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.ON_DATA_WRITE
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.SERVICES_DISCOVERED

abstract class BluetoothDeviceManager(
  context: Context,
  override val callback: BluetoothDeviceCallback?
) : BaseBluetoothDeviceManager(context, callback) {
  companion object {
    private const val TAG = "BluetoothDeviceManager"
  }

  /**
   * Starts at STOP and changes only in startSearch and stopSearch, so it tracks whether this
   * instance has started a scan.
   */
  private var scanState = STOP
  private var gattUpdateReceiver: BroadcastReceiver? = null
  /**
   * The same object must be returned on every read, because the platform's stopScan identifies the
   * scan to stop by the callback passed to startScan.
   */
  abstract val scanCallback: ScanCallback

  protected abstract fun onDataWrite()
  protected abstract fun onDeviceConnected()
  protected abstract fun onDeviceDisconnected()
  protected abstract fun onDeviceServicesDiscovered()
  protected abstract fun onDeviceDataAvailable(data: ByteArray)
  protected abstract fun onDeviceError()

  override fun startSearch() {
    bluetoothAdapter?.let {
      val isEnabled = it.isEnabled
      LogUtils.d(TAG, "startSearch() isEnabled=$isEnabled, current scanState=$scanState")

      // The scan starts only with the adapter on, since bluetoothLeScanner is null while Bluetooth
      // is off; a second startSearch while already scanning does nothing.
      if (isEnabled && scanState != START) {
        scanState = START
        it.bluetoothLeScanner.startScan(scanCallback)

        callback?.onSearchStateChanged(scanState)
      }
    }
  }

  override fun stopSearch() {
    bluetoothAdapter?.let {
      LogUtils.d(TAG, "stopSearch() current scanState=$scanState")

      // A stop happens only after a start by this instance; for example, two stopSearch calls in a
      // row stop once and report once.
      if (scanState == START) {
        scanState = STOP
        it.bluetoothLeScanner.stopScan(scanCallback)

        callback?.onSearchStateChanged(scanState)
      }
    }
  }

  override fun registerReceivers() {
    // The state receiver is registered first, then the GATT receiver; unregisterReceivers follows
    // the same order.
    super.registerReceivers()
    registerGattUpdateReceiver()
  }

  override fun unregisterReceivers() {
    super.unregisterReceivers()
    unregisterGattUpdateReceiver()
  }

  private fun onGattUpdateReceive(intent: Intent) {
    val gattAction = BluetoothGattAction.from(intent.action)
    LogUtils.d(TAG, "onGattUpdateReceive(): action=${intent.action}, gattAction=$gattAction")

    // Broadcasts that arrive after unregistration are logged and dropped instead of reaching the
    // hooks.
    if (gattUpdateReceiver != null) {
      when (gattAction) {
        CONNECTED -> {
          LogUtils.d(TAG, "onDeviceConnected()")
          onDeviceConnected()
        }
        DISCONNECTED -> {
          LogUtils.d(TAG, "onDeviceDisconnected()")
          onDeviceDisconnected()
        }
        SERVICES_DISCOVERED -> {
          LogUtils.d(TAG, "onDeviceServicesDiscovered()")
          onDeviceServicesDiscovered()
        }
        ON_DATA_WRITE -> {
          LogUtils.d(TAG, "onDataWrite()")
          onDataWrite()
        }
        DATA_AVAILABLE -> {
          // A missing extra becomes an empty array, so onDeviceDataAvailable never receives null.
          val data = intent.getByteArrayExtra(BluetoothDeviceService.EXTRA_DATA) ?: ByteArray(0)
          // The string template of a ByteArray shows its type and identity hash, not its bytes.
          LogUtils.d(TAG, "onDeviceDataAvailable(): data=$data")
          onDeviceDataAvailable(data)
        }
        ERROR -> {
          LogUtils.d(TAG, "onDeviceError()")
          onDeviceError()
        }
        else -> LogUtils.d(TAG, "gattUpdateReceiver.onReceive(): unhandled action=${intent.action}")
      }
    } else {
      LogUtils.w(TAG, "onGattUpdateReceive(): isGattUpdateReceiverRegistered is false")
    }
  }

  private fun registerGattUpdateReceiver() {
    LogUtils.d(TAG, "registerGattUpdateReceiver()")
    // Any earlier receiver is removed first, so registering again replaces it rather than adding a
    // second listener.
    unregisterGattUpdateReceiver()
    gattUpdateReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        onGattUpdateReceive(intent)
      }
    }
    val intentFilter = IntentFilter().apply {
      // The filter is built from every BluetoothGattAction entry, and BluetoothGattAction.from
      // maps the action string back; entries without a branch in onGattUpdateReceive reach the
      // else log.
      BluetoothGattAction.values().forEach { action ->
        addAction(action.action)
      }
    }
    context?.let {
      // Not exported: only broadcasts from this app, such as the device service, can reach this
      // receiver.
      // (The flag exists from Android 13; before it an app's receivers take no such flag.)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.registerReceiver(gattUpdateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
      } else {
        it.registerReceiver(gattUpdateReceiver, intentFilter)
      }
    }
  }

  private fun unregisterGattUpdateReceiver() {
    LogUtils.d(TAG, "unregisterGattUpdateReceiver() isRegistered=${gattUpdateReceiver != null}")
    if (gattUpdateReceiver != null) {
      // Set to null so that repeated unregister calls do not reach unregisterReceiver for a
      // receiver that is already gone.
      context?.unregisterReceiver(gattUpdateReceiver)
      gattUpdateReceiver = null
    }
  }
}
