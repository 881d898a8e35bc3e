/*
 * Gets Bluetooth switched on with the user's consent and reports adapter on/off changes to the
 * callback. enableBluetooth acts only for a visible fragment and an existing adapter. If Bluetooth
 * is already on, it registers the state receiver and reports success at once. Otherwise it shows a
 * dialog whose positive button registers the receiver and then enables the adapter, so the result
 * arrives later as an ACTION_STATE_CHANGED broadcast. Subclasses add their own receivers by
 * overriding registerReceivers and unregisterReceivers, and owners must call unregisterReceivers
 * to stop updates.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.extensions.weak
import com.cyvarel.ngbt.android.app.utils.LogUtils

abstract class BluetoothStateManager(
  context: Context,
  open val callback: BluetoothStateCallback?
) {
  companion object {
    private const val TAG = "BluetoothStateManager"
  }

  private var askEnableBluetoothDialog: DialogFragment? = null
  private var bluetoothStateReceiver: BroadcastReceiver? = null
  /**
   * Every use goes through ?., so when this yields null, receiver registration, unregistration and
   * the dialog text are silently skipped.
   */
  protected val context: Context? by weak(context.applicationContext)
  /**
   * Null when the Bluetooth system service is missing; enableBluetooth then does nothing and
   * reports nothing.
   */
  protected val bluetoothAdapter = context.getSystemService<BluetoothManager>(Context.BLUETOOTH_SERVICE)?.adapter

  fun enableBluetooth(fragment: Fragment?) {
    // A null fragment also fails this check, so no dialog is shown and no callback fires.
    if (fragment?.isVisible == true) {
      bluetoothAdapter?.let {
        if (it.isEnabled) {
          LogUtils.d(TAG, "enableBluetooth() isEnabled=true")
          registerReceivers()
          callback?.onEnableBluetoothResult(bluetoothEnabled = true)
        } else {
          showAskEnableBluetoothDialog(fragment)
        }
      }
    }
  }

  open fun unregisterReceivers() = unregisterBluetoothStateReceiver()

  protected open fun registerReceivers() {
    registerBluetoothStateReceiver()
  }

  private fun registerBluetoothStateReceiver() {
    LogUtils.d(TAG, "registerBluetoothStateReceiver()")
    // At most one state receiver is kept per instance; repeated calls do not register duplicates.
    if (bluetoothStateReceiver != null) return
    bluetoothStateReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // A missing extra becomes ERROR, which handleBluetoothState treats like a transitional
        // state and only closes the dialog.
        val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        LogUtils.d(TAG, "BluetoothBroadcastReceiver: onReceive() bluetoothState=$bluetoothState")
        handleBluetoothState(bluetoothState)
      }
    }
    context?.registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
  }

  private fun unregisterBluetoothStateReceiver() {
    LogUtils.d(TAG, "unregisterBluetoothStateReceiver() isRegistered=${bluetoothStateReceiver != null}")
    if (bluetoothStateReceiver != null) {
      context?.unregisterReceiver(bluetoothStateReceiver)
      // Cleared so that a second unregister does not call unregisterReceiver again, which would
      // throw for an unregistered receiver, and so that a later register creates a fresh one.
      bluetoothStateReceiver = null
    }
  }

  private fun handleBluetoothState(bluetoothState: Int) {
    when (bluetoothState) {
      BluetoothAdapter.STATE_ON -> callback?.onEnableBluetoothResult(bluetoothEnabled = true)
      BluetoothAdapter.STATE_OFF -> callback?.onEnableBluetoothResult(bluetoothEnabled = false)
      // While Bluetooth is changing, or after an error, the ask dialog is closed because the
      // user's answer no longer matters; the callback waits for the final ON or OFF state.
      BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.ERROR -> closeAskEnableBluetoothDialog()
      else -> Unit
    }
  }

  private fun showAskEnableBluetoothDialog(fragment: Fragment) {
    LogUtils.d(TAG, "showAskEnableBluetoothDialog()")
    val appName = context?.getString(R.string.application_title)
    val messageText = context?.getString(R.string.turn_on_bluetooth_message, appName)
    // Any earlier dialog is dismissed first, so repeated enableBluetooth calls do not stack
    // dialogs.
    closeAskEnableBluetoothDialog()
    askEnableBluetoothDialog = AppointmentDialog.Builder()
      .setTitleRes(R.string.turn_on_bluetooth_title)
      .setMessage(messageText)
      .setTouchableOutside(false)
      .setClosableAfterCollapse(true)
      .setListener(object : SimpleDialogListener() {
        override fun onDialogPositiveClick(dialog: DialogFragment) {
          dialog.dismiss()
          // The receiver must exist before the adapter is enabled, or the STATE_ON broadcast
          // caused by enable() could be missed.
          registerReceivers()
          approvedEnableBluetooth()
        }
      })
      .create()
    askEnableBluetoothDialog?.show(fragment.childFragmentManager, null)
  }

  private fun approvedEnableBluetooth() {
    if (bluetoothAdapter?.isEnabled == true) {
      callback?.onEnableBluetoothResult(bluetoothEnabled = true)
    } else {
      // enable() does not wait for the adapter; success is reported through the receiver when
      // STATE_ON arrives.
      bluetoothAdapter?.enable()
    }
  }

  private fun closeAskEnableBluetoothDialog() {
    // The state-loss variant avoids the exception a plain dismiss throws after the host's state
    // has been saved, since broadcasts can arrive at any time.
    if (askEnableBluetoothDialog?.isVisible == true) {
      askEnableBluetoothDialog?.dismissAllowingStateLoss()
    }
  }
}
