/*
 * Runs a bound Android service that holds at most one GATT connection and reports each GATT event
 * to the app as a broadcast limited to this package. Callers check isInitialized, call connect,
 * then wait for the CONNECTED and SERVICES_DISCOVERED broadcasts before using setNotification or
 * writeCharacteristic. Those two methods look up characteristics among the discovered services
 * through the subclass's getCharacteristic. Results arrive asynchronously on gattCallback, which
 * passes statuses through checkGattStatus before broadcasting. The gatt handle and the device
 * address are the shared state, and onUnbind closes the handle.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.device

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
import android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.CONNECTED
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.DATA_AVAILABLE
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.DISCONNECTED
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.ERROR
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.ON_DATA_WRITE
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothGattAction.SERVICES_DISCOVERED

import java.util.UUID

abstract class BluetoothDeviceService : Service() {

    /**
     * Picks the characteristic matching uuid from the discovered services; returning null makes
     * setNotification and writeCharacteristic log an error and do nothing.
     */
    abstract fun getCharacteristic(gattServices: List<BluetoothGattService>, uuid: String): BluetoothGattCharacteristic?

    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * Stays null when the system has no Bluetooth service; connect then returns false before any
     * device lookup.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Address of the last device opened by connect; close does not clear it, so after close only
     * the null gatt makes hasConnection false.
     */
    private var bluetoothDeviceAddress: String? = null

    val isInitialized: Boolean
        get() = bluetoothAdapter != null

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            LogUtils.d(TAG, "onConnectionStateChange(): newState=$newState status=$status")

            // A non-success status, or a missing gatt or address, broadcasts ERROR instead, so a
            // disconnect reported with an error status never produces DISCONNECTED.
            if (checkGattStatus(status)) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        broadcastUpdate(CONNECTED)
                        // Discovery starts only once connected, and its result arrives later in
                        // onServicesDiscovered.
                        val discoverServices = bluetoothGatt?.discoverServices()
                        LogUtils.d(TAG, "bluetoothGatt.discoverServices()=$discoverServices")
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> broadcastUpdate(DISCONNECTED)
                    else -> LogUtils.d(TAG, "unhandled state=$newState")
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            LogUtils.d(TAG, "onServicesDiscovered(): status=$status")

            if (checkGattStatus(status)) {
                broadcastUpdate(SERVICES_DISCOVERED)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            LogUtils.d(TAG, "onCharacteristicRead(): status=$status")

            if (checkGattStatus(status)) {
                broadcastUpdate(DATA_AVAILABLE, characteristic)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            LogUtils.d(TAG, "onCharacteristicWrite(): status=$status")

            if (checkGattStatus(status)) {
                broadcastUpdate(ON_DATA_WRITE)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            LogUtils.d(TAG, "onCharacteristicChanged()")

            // Notifications carry no status, so the new value is broadcast without
            // checkGattStatus.
            broadcastUpdate(DATA_AVAILABLE, characteristic)
        }
    }

    /**
     * Returns false for a malformed address or when the adapter or device is missing. For the
     * address already held with a live gatt, it reuses that gatt. Otherwise it opens a new
     * connection with autoConnect false. The final hasConnection is true whenever connectGatt
     * returned a handle. That only means the attempt started; the outcome comes later as a
     * broadcast.
     */
    fun connect(address: String?): Boolean {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.w(TAG, "Invalid address: $address")
            return false
        }

        if (hasConnection(address)) {
            return reconnect()
        }

        val device = bluetoothAdapter?.getRemoteDevice(address)
        if (device == null) {
            LogUtils.w(TAG, "Device not found.  Unable to connect.")
            return false
        }

        bluetoothGatt = device.connectGatt(this, false, gattCallback)
        LogUtils.d(TAG, "Trying to create a new connection.")
        bluetoothDeviceAddress = address
        return hasConnection(address)
    }

    /**
     * Only drops the link. The handle stays open so a later connect to the same address can reuse
     * it, until onUnbind closes it.
     */
    fun disconnect() {
        LogUtils.d(TAG, "disconnect()")
        bluetoothGatt?.disconnect()
    }

    /**
     * setCharacteristicNotification acts only locally. Writing the descriptor tells the remote
     * device to start or stop sending. A malformed descriptorUuid makes UUID.fromString throw.
     */
    fun setNotification(isEnable: Boolean, characteristicUuid: String, descriptorUuid: String) {
        LogUtils.d(TAG, "setNotification(): isEnable=$isEnable")
        withGattCharacteristic(characteristicUuid) { bluetoothGatt, characteristic ->
            bluetoothGatt.setCharacteristicNotification(characteristic, isEnable)
            val descriptor = characteristic.getDescriptor(UUID.fromString(descriptorUuid))

            if (descriptor != null) {
                descriptor.value = if (isEnable) ENABLE_NOTIFICATION_VALUE else DISABLE_NOTIFICATION_VALUE
                LogUtils.d(TAG, "setNotification(): writeDescriptor")
                bluetoothGatt.writeDescriptor(descriptor)
            }
        }
    }

    /**
     * With waitResponse false, the write type is switched to no-response. With true, the
     * characteristic's current write type is kept. ON_DATA_WRITE is broadcast only for successful
     * writes.
     */
    fun writeCharacteristic(data: ByteArray, characteristicUuid: String, waitResponse: Boolean) {
        LogUtils.d(TAG, "writeCharacteristic(): waitResponse = $waitResponse data=$data")
        withGattCharacteristic(characteristicUuid) { bluetoothGatt, characteristic ->
            characteristic.value = data
            if (!waitResponse) {
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            }
            LogUtils.d(TAG, "writeCharacteristic(): writeCharacteristic")
            bluetoothGatt.writeCharacteristic(characteristic)
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(TAG, "onCreate()")
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter
    }

    /**
     * After this, a connect to the same address opens a fresh connection, because hasConnection
     * sees a null gatt.
     */
    override fun onUnbind(intent: Intent): Boolean {
        close()
        return super.onUnbind(intent)
    }

    private fun checkGattStatus(status: Int): Boolean {
        LogUtils.d(TAG, "checkGattStatus(): status=$status")
        // Example: a GATT_SUCCESS callback arriving after close gives false because bluetoothGatt
        // is null, and ERROR is broadcast.
        val result = status == GATT_SUCCESS && hasConnection(bluetoothDeviceAddress)
        if (!result) {
            broadcastUpdate(ERROR)
        }
        return result
    }

    private fun broadcastUpdate(action: BluetoothGattAction) {
        broadcastUpdate(action, null)
    }

    private fun broadcastUpdate(action: BluetoothGattAction,
                                characteristic: BluetoothGattCharacteristic?) {
        val intent = Intent(action.action)
        intent.setPackage(packageName)
        if (characteristic != null) {
            // Only read and changed characteristics attach their raw bytes under EXTRA_DATA.
            intent.putExtra(EXTRA_DATA, characteristic.value)
        }
        LogUtils.d(TAG, "broadcastUpdate(): sendBroadcast action=$action")
        sendBroadcast(intent)
    }

    private fun hasConnection(address: String?): Boolean {
        val result = address != null && address == bluetoothDeviceAddress && bluetoothGatt != null
        LogUtils.d(TAG, "hasConnection=$result")
        return result
    }

    private fun reconnect(): Boolean {
        LogUtils.d(TAG, "reconnect() trying to use an existing bluetoothGatt for connection")
        // Returns whether the reconnect attempt on the existing gatt was started; a null gatt
        // gives false.
        return bluetoothGatt?.connect() == true
    }

    private fun close() {
        LogUtils.d(TAG, "close() bluetoothGatt.close()")
        bluetoothGatt?.close()
        bluetoothGatt = null
    }

    private fun withGattCharacteristic(characteristicUuid: String,
                                       block: (BluetoothGatt, BluetoothGattCharacteristic) -> Unit) {
        // Copying the field into a local val allows the null check to smart-cast it.
        val gatt = bluetoothGatt
        if (gatt != null) {

            val gattServices = gatt.services
            val characteristic = getCharacteristic(gattServices, characteristicUuid)
            if (characteristic != null) {
                block(gatt, characteristic)
            } else {
                LogUtils.e(TAG, "withGattCharacteristic(): characteristic is null")
            }
        } else {
            LogUtils.e(TAG, "withGattCharacteristic(): bluetoothGatt is null")
        }
    }

    companion object {
        private const val TAG = "BluetoothDeviceService"
        const val EXTRA_DATA = "BluetoothDeviceService.EXTRA_DATA"
    }
}
