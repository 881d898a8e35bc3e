/*
 * Searches for a BLE weight scale through the LsBleManager singleton, attaches to a scan result
 * whose pair status is 0, and forwards every weight reading to the callback. startSearch scans
 * only when the manager is FREE and reports START. Each scan result goes to updateScanResults,
 * which stops the scan, registers that device with kilogram user info and starts the data receive
 * service. Readings from the A2, A3 and user-info callbacks all go through onWeightReceived,
 * tagged WEIGHT_GURUS. disconnectService ends the receive service. Connection state lives in the
 * SDK singleton, not in this class.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.weightgurus

import android.content.Context

import com.calrovia.ble.LsBleManager
import com.calrovia.ble.ReceiveDataCallback
import com.calrovia.ble.SearchCallback
import com.calrovia.ble.bean.LsDeviceInfo
import com.calrovia.ble.bean.WeightData_A2
import com.calrovia.ble.bean.WeightData_A3
import com.calrovia.ble.bean.WeightUserInfo
import com.calrovia.ble.bean.constant.BroadcastType
import com.calrovia.ble.bean.constant.DeviceConnectState
import com.calrovia.ble.bean.constant.DeviceType
import com.calrovia.ble.bean.constant.ManagerStatus
import com.calrovia.ble.bean.constant.UnitType
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BaseBluetoothDeviceManager
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceSearchState

/**
 * Bridges the CalroVia BLE SDK to the shared device-manager contract, and reports each received
 * weight through the callback as a Weight Gurus reading.
 */
class WeightGurusScalesManager(context: Context, callback: WeightGurusWeightCallback?)
    : BaseBluetoothDeviceManager(context, callback) {

    companion object {
        private const val TAG = "WeightGurusManager"
    }

    /* Private properties. */
    private val lsBleManager: LsBleManager get() = LsBleManager.getInstance()

    /* Overrides. */
    override val callback: WeightGurusWeightCallback? = callback

    /* Scanner callbacks. */
    private val searchCallback = object : SearchCallback {
        override fun onSearchResults(lsDeviceInfo: LsDeviceInfo?) {
            updateScanResults(lsDeviceInfo)
        }
    }

    /* Data receiver callbacks. */
    private val receiveDataCallback = object : ReceiveDataCallback {

        override fun onDeviceConnectStateChange(deviceConnectState: DeviceConnectState?, broadcastId: String?) {
            LogUtils.d(TAG,"ReceiveDataCallback: onDeviceConnectStateChange() deviceConnectState=$deviceConnectState broadcastId=$broadcastId")
        }

        override fun onReceiveWeightDta_A2(weightData: WeightData_A2?) {
            LogUtils.d(TAG,"ReceiveDataCallback: onReceiveWeightDta_A2() weightData=$weightData unit=${weightData?.deviceSelectedUnit}")
            // A null payload reaches onWeightReceived as null and is reported as 0.0.
            onWeightReceived(weightData?.weight)
        }

        override fun onReceiveWeightData_A3(weightData: WeightData_A3?) {
            LogUtils.d(TAG,"ReceiveDataCallback: onReceiveWeightData_A3() weightData=$weightData unit=${weightData?.deviceSelectedUnit}")
            onWeightReceived(weightData?.weight)
        }

        override fun onReceiveUserInfo(weightUserInfo: WeightUserInfo?) {
            LogUtils.d(TAG,"ReceiveDataCallback: onReceiveUserInfo() weightUserInfo=$weightUserInfo unit=${weightUserInfo?.unit}")
            // User-info packets also carry a weight and are reported the same way as measurement
            // data.
            onWeightReceived(weightUserInfo?.weight)
        }

        override fun onReceiveDeviceInfo(lsDeviceInfo: LsDeviceInfo?) {
            LogUtils.d(TAG,"ReceiveDataCallback: onReceiveDeviceInfo() lsDeviceInfo=${lsDeviceInfo}lsDeviceInfo")
        }

    }

    /* Bluetooth management. */
    override fun startSearch() {
        LogUtils.d(TAG,"startSearch() status=${lsBleManager.lsBleManagerStatus}")
        // When the status is anything other than FREE the call does nothing, so no START state is
        // reported.
        if(lsBleManager.lsBleManagerStatus == ManagerStatus.FREE) {
            callback?.onSearchStateChanged(BluetoothDeviceSearchState.START)
            lsBleManager.searchLsDevice(searchCallback,
                    listOf(DeviceType.WEIGHT_SCALE),
                    BroadcastType.ALL)
        }
    }

    override fun stopSearch() {
        LogUtils.d(TAG,"stopSearch()")
        lsBleManager.stopSearch()
    }

    override fun disconnectService() {
        LogUtils.d(TAG,"disconnectService()")
        // Ends the receiving started by startDataSyncService.
        lsBleManager.stopDataReceiveService()
    }

    /* Helpers. */
    private fun updateScanResults(lsDeviceInfo: LsDeviceInfo?) {
        lsDeviceInfo?.also {
            LogUtils.d(TAG,"updateScanResults: lsDeviceInfo() name=${it.deviceName} pairStatus=${it.pairStatus} registerStatus=${it.registerStatus} protocol=${it.protocolType}")
            // On a device with pair status 0, stop searching, make it the only measure device and start receiving data.
            if (it.pairStatus == 0) {
                // The scan is stopped before the receive service is started, since
                // startDataSyncService requires the manager status to be FREE.
                stopSearch()
                lsBleManager.setMeasureDevice(null)
                lsBleManager.addMeasureDevice(it)
                // User info is set before receiving starts, binding this deviceId to kilogram
                // units.
                setWeightUserInfo(it.deviceId)
                startDataSyncService()
            }
        }
    }

    private fun setWeightUserInfo(deviceId: String?) {
        val weightUserInfo = WeightUserInfo()
        weightUserInfo.deviceId = deviceId
        weightUserInfo.unit = UnitType.UNIT_KG
        lsBleManager.setProductUserInfo(weightUserInfo)
    }

    private fun startDataSyncService() {
        LogUtils.d(TAG,"startDataSyncService: lsBleManagerStatus=${lsBleManager.lsBleManagerStatus}")
        // If the status is not FREE, receiving is not started and nothing here retries it.
        if (lsBleManager.lsBleManagerStatus == ManagerStatus.FREE) {
            lsBleManager.startDataReceiveService(receiveDataCallback)
        }
    }

    private fun onWeightReceived(weightInKg: Double?) {
        // The value is forwarded without unit conversion; a missing weight, for example a null
        // weightData, becomes 0.0 rather than being skipped.
        callback?.onWeightReceived(WeightSourceType.WEIGHT_GURUS, weightInKg ?: 0.0)
    }

}
