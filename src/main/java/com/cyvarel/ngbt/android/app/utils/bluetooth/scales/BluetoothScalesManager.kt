/*
 * Runs one weighing session against a body-fat scale. startSearch forgets any previous scale and
 * scans; the first advertisement that lists the scale service stores its address, stops the scan
 * and binds BluetoothScalesService, and the connection callback then connects to that address. The
 * onDevice overrides react to link events: discovered services switch on notifications and write
 * the user data, and each notified packet is parsed into a weight. disconnectService closes the
 * link, drops the binding and clears the address, so a new search starts from scratch.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.ParcelUuid
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceManager
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data.BluetoothScalesData
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data.BluetoothSendingData
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data.ScaleType

/**
 * Finds the body-fat scales (the scale's GATT service in the advertisement), connects through
 * [BluetoothScalesService], sends the user data that starts a measurement and reports the weight.
 */
class BluetoothScalesManager(
  context: Context,
  override val callback: BluetoothScalesCallback?
) : BluetoothDeviceManager(context, callback) {

  companion object {
    private const val TAG = "BluetoothScalesManager"
    private const val MIN_MEASUREMENT_SIZE = 16
  }

  private var scalesService: BluetoothScalesService? = null
  /**
   * Set by the first matching scan result and read when the service connects; null means no scale
   * has been chosen yet.
   */
  private var deviceAddress: String? = null
  /**
   * Set from bindService's result so unbindService runs only for a live binding, since unbinding a
   * connection that is not bound throws IllegalArgumentException.
   */
  private var isServiceBound = false

  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
      LogUtils.d(TAG, "onServiceConnected()")
      val service = (binder as? BluetoothScalesService.LocalBinder)?.service
      scalesService = service
      // A wrong binder, an uninitialized service and a refused connect all end as one
      // CONNECTION_ERROR; scalesService stays set, so disconnectService can still close it.
      if (service == null || !service.isInitialized || !service.connect(deviceAddress)) {
        callback?.onError(BluetoothScalesError.CONNECTION_ERROR)
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      LogUtils.d(TAG, "onServiceDisconnected()")
      // isServiceBound stays true here, so a later disconnectService still unbinds.
      scalesService = null
    }
  }

  override val scanCallback: ScanCallback = object : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
      val serviceUuids = result.scanRecord?.serviceUuids ?: return
      // Results can keep arriving until the scan stops; the null check keeps a second scale from
      // being bound.
      if (deviceAddress == null && serviceUuids.contains(ParcelUuid.fromString(BluetoothScalesService.SERVICE_UUID))) {
        LogUtils.d(TAG, "onScanResult(): scales found")
        // The first scale found is used; the scan stops before the connection starts.
        deviceAddress = result.device.address
        stopSearch()
        bindService()
      }
    }

    override fun onScanFailed(errorCode: Int) {
      LogUtils.e(TAG, "onScanFailed(): errorCode=$errorCode")
      // A failed scan ends the search and is reported as a connection error.
      stopSearch()
      callback?.onError(BluetoothScalesError.CONNECTION_ERROR)
    }
  }

  override fun startSearch() {
    // Clearing the address lets the next matching advertisement be accepted.
    deviceAddress = null
    super.startSearch()
  }

  override fun disconnectService() {
    LogUtils.d(TAG, "disconnectService() isBound=$isServiceBound")
    // The GATT link is closed before unbinding, while the service is still held.
    scalesService?.disconnect()
    if (isServiceBound) {
      isServiceBound = false
      context?.unbindService(serviceConnection)
    }
    scalesService = null
    deviceAddress = null
  }

  override fun onDeviceConnected() {
    callback?.onConnectionStateChanged(isConnected = true)
  }

  override fun onDeviceDisconnected() {
    callback?.onConnectionStateChanged(isConnected = false)
  }

  override fun onDeviceServicesDiscovered() {
    // Measurements arrive as notifications; writing the user data afterwards starts one.
    scalesService?.setNotification(true,
      BluetoothScalesService.NOTIFY_CHARACTERISTIC_UUID,
      BluetoothScalesService.CLIENT_CONFIG_DESCRIPTOR_UUID)
    // The last argument is passed as false.
    scalesService?.writeCharacteristic(BluetoothSendingData().getBytesData(),
      BluetoothScalesService.WRITE_CHARACTERISTIC_UUID, false)
  }

  override fun onDataWrite() {
    LogUtils.d(TAG, "onDataWrite(): user data sent, waiting for the measurement")
  }

  override fun onDeviceDataAvailable(data: ByteArray) {
    // Shorter packets and packets of unknown scale types are not measurements.
    if (data.size < MIN_MEASUREMENT_SIZE) return
    val scalesData = BluetoothScalesData.parse(data)
    // Each accepted packet calls onWeightReceived once, so repeated notifications give repeated
    // calls.
    if (scalesData.scaleType != ScaleType.UNSPECIFIED && scalesData.weight > 0) {
      callback?.onWeightReceived(WeightSourceType.ALLURION, scalesData.weight)
    }
  }

  override fun onDeviceError() {
    callback?.onError(BluetoothScalesError.GATT_ERROR)
  }

  private fun bindService() {
    context?.let {
      // BIND_AUTO_CREATE starts the service if needed; a false result means no connection callback
      // follows, so the error is reported here. With a null context nothing is bound and nothing
      // is reported.
      isServiceBound = it.bindService(Intent(it, BluetoothScalesService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
      if (!isServiceBound) {
        callback?.onError(BluetoothScalesError.CONNECTION_ERROR)
      }
    }
  }
}
