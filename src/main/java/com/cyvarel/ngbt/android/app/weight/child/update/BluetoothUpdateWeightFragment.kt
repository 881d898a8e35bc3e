/*
 * Adds weight entry from a Bluetooth scale to the manual update screen. A tap on the scales button
 * picks a device manager from the saved or chosen scales type. It then asks for location
 * permission, checks that geolocation is on, and has the manager enable Bluetooth; the manager
 * reports back through the callback methods here. Each callback turns events into an
 * AllurionShowState, which applyState posts to a shared handler that drives the connecting and
 * measuring dialogs through the state-view methods. A received weight is converted to the user's
 * unit, saved with addWeight, and the manager is torn down a second later.
 */
package com.cyvarel.ngbt.android.app.weight.child.update

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.SelectScalesTypeDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.alsoIfFalse
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BaseBluetoothDeviceManager
import com.cyvarel.ngbt.android.app.utils.bluetooth.device.BluetoothDeviceSearchState
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.BluetoothScalesCallback
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.BluetoothScalesError
import com.cyvarel.ngbt.android.app.utils.bluetooth.scales.BluetoothScalesManager
import com.cyvarel.ngbt.android.app.utils.bluetooth.weightgurus.WeightGurusScalesManager
import com.cyvarel.ngbt.android.app.utils.bluetooth.weightgurus.WeightGurusWeightCallback
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionCode
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment

import javax.inject.Inject

/**
 * Acts as the callback target for both manager kinds and as the view that
 * BluetoothScalesStateHandler updates, so one instance links device events to the dialogs.
 */
class BluetoothUpdateWeightFragment : UpdateWeightFragment(), BluetoothScalesCallback,
    BluetoothScalesStateView, WeightGurusWeightCallback {

    @Inject
    lateinit var patientSettingsPreference: PatientSettingsPreference
    @Inject
    lateinit var navigator: Navigator
    /**
     * Holds the manager for the most recent scales type and is replaced on each new scan. It stays
     * null until the user first starts one, so every use goes through a safe call.
     */
    private var bluetoothScalesManager: BaseBluetoothDeviceManager? = null
    private var connectingDialog: DialogFragment? = null
    private var measuringDialog: DialogFragment? = null
    /**
     * Each state change is sent to this handler as a message carrying the state's value, so dialog
     * changes are handled from its queue rather than inside the device callbacks. It is created on
     * the first applyState call, which onViewCreated makes.
     */
    private val handler: BluetoothScalesStateHandler by lazy { BluetoothScalesStateHandler(this) }
    /**
     * Lets one GATT error per fragment instance be retried by going back to the connecting state.
     * Nothing shown sets it back to true, so after that every GATT error ends the sync.
     */
    private var isFirstGattError: Boolean = true

    override val layoutRes: Int = R.layout.fragment_weight_update_with_bluetooth_scales

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScalesButton(view)
        // Sends the CURRENT state on creation; which dialogs that shows or hides is decided by the
        // handler.
        applyState(AllurionShowState.CURRENT)
    }

    override fun onPause() {
        super.onPause()
        // Ends searching, receivers and the service connection on pause, so a scan started here
        // does not keep running after the fragment leaves the foreground.
        stopBluetoothManager()
    }

    override fun updateWeightSuccess(weightSourceType: WeightSourceType) {
        clearWeightField()
        activity?.showShortToast(R.string.track_weight_add_success)
        // For scale readings, loadData(true) is reached through alsoIfFalse on the result of
        // setUploadFitbitRecords(false). When the parent is not a TrackWeightFragment, the
        // safe-call chain yields null and no reload happens. Other sources always reload directly.
        if (weightSourceType.isBluetoothScales()) {
            val trackWeightsFragment = parentView as? TrackWeightFragment
            trackWeightsFragment?.setUploadFitbitRecords(false)
                ?.alsoIfFalse { parentView?.loadData(true) }
        } else {
            parentView?.loadData(true)
        }
    }

    private fun initScalesButton(view: View) {
        view.findViewById<View>(R.id.addWeightFromScalesButton)?.setOnSingleClickListener {
            // Returns before any manager is touched when the presenter says the
            // unsupported-Bluetooth dialog is needed.
            if (presenter.isNeedToShowUnsupportedBluetoothDialog()) {
                DialogUtils.showUnsupportedBluetoothDialog(childFragmentManager)
                return@setOnSingleClickListener
            }
            // Releases the previous manager before a new one is assigned; otherwise its receivers
            // and search would be left running once the reference is overwritten.
            stopBluetoothManager()
            // A missing settings object, a missing scales type, or a type that is not a Bluetooth
            // scale all fall back to asking the user to pick one.
            patientSettingsPreference.settings?.scalesType?.let { scalesType ->
               if (scalesType.isBluetoothScales()){
                   initBluetoothManager(scalesType)
                   enableBluetooth()
               } else{
                   showSelectScaleTypeDialog()
               }
            } ?: showSelectScaleTypeDialog()
        }
    }

    private fun initBluetoothManager(scalesType: ScalesType) {
        // WEIGHT_GURUS gets its own manager; every other type, including any chosen in the dialog,
        // uses the generic BluetoothScalesManager.
        bluetoothScalesManager = when (scalesType) {
            ScalesType.WEIGHT_GURUS -> {
                WeightGurusScalesManager(requireContext(), this)
            }
            else -> BluetoothScalesManager(requireContext(), this)
        }
    }

    private fun enableBluetooth() {
        LogUtils.d(TAG, "startBluetoothScalesScan()")
        // Bluetooth is enabled only after the location permission is granted and geolocation is
        // on. A denied permission leads to the bluetooth_permission_failed message through
        // PermissionUtils. With geolocation off, the settings prompt appears instead and the
        // manager stays created but idle.
        PermissionUtils.checkPermissions(activity,
            PermissionCode.LOCATION,
            {
                checkGeolocationEnabled {
                    bluetoothScalesManager?.enableBluetooth(this)
                }
            },
            R.string.bluetooth_permission_failed)
    }

    private fun checkGeolocationEnabled(successBlock: () -> Unit) {
        if (AppUtils.isGeolocationEnabled(requireContext())) {
            successBlock()
        } else {
            showAskEnableGeolocationDialog()
        }
    }

    private fun showSelectScaleTypeDialog() {
        val dialog = SelectScalesTypeDialog()
        // The chosen type is used only for this scan and is not written to the settings here, so
        // the next tap reads the stored settings again.
        dialog.setSelectScalesAction { type ->
            initBluetoothManager(type)
            enableBluetooth()
        }
        dialog.show(childFragmentManager, null)
    }

    private fun showAskEnableGeolocationDialog() {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.info_title)
            .setMessageRes(R.string.dialog_enable_geolocation_message)
            .setNegativeButtonNameRes(R.string.cancel)
            .setPositiveButtonNameRes(R.string.ok)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    // Only opens the device location settings; nothing here resumes the scan
                    // afterwards, so the user starts it again from the scales button.
                    navigator.navigateToDeviceLocationSettings(activity)
                }
            })
            .create().show(childFragmentManager, null)
    }

    private fun stopBluetoothManager() {
        LogUtils.d(TAG, "stopBluetoothManager()")
        // Each step is a safe call, so calling this before any manager exists, as onPause and the
        // button may, does nothing.
        bluetoothScalesManager?.stopSearch()
        bluetoothScalesManager?.unregisterReceivers()
        bluetoothScalesManager?.disconnectService()
    }

    override fun onEnableBluetoothResult(isEnabled: Boolean) {
        LogUtils.d(TAG, "onEnableBluetoothResult(): isEnabled=$isEnabled")
        // Searching starts only once the manager reports Bluetooth as enabled. A refusal resets
        // the UI to NOTHING and releases the manager.
        if (isEnabled) {
            bluetoothScalesManager?.startSearch()
        } else {
            applyState(AllurionShowState.NOTHING)
            stopBluetoothManager()
        }
    }

    override fun onSearchStateChanged(state: BluetoothDeviceSearchState) {
        LogUtils.d(TAG, "onSearchStateChanged(): state=$state")
        // Only START and STOP change the UI; every other search state is ignored.
        when (state) {
            BluetoothDeviceSearchState.START -> applyState(AllurionShowState.CONNECTING)
            BluetoothDeviceSearchState.STOP -> applyState(AllurionShowState.NOTHING)
            else -> {}
        }
    }

    override fun onConnectionStateChanged(isConnected: Boolean) {
        LogUtils.d(TAG, "onConnectionStateChanged(): isConnected=$isConnected")
        if (isConnected) {
            applyState(AllurionShowState.MEASURING)
        } else {
            applyState(AllurionShowState.NOTHING)
        }
    }

    override fun onWeightReceived(weightSourceType: WeightSourceType, weightInKg: Double) {
        LogUtils.d(TAG, "onWeightReceived(): weight=$weightInKg")
        // NOTHING is applied before the weight is stored. Metric users get the kilogram value
        // rounded by DecimalUtils; everyone else gets it converted to pounds by
        // MeasurementUnitUtils, so addWeight receives the value in the user's display unit.
        applyState(AllurionShowState.NOTHING)
        val weight = if (MeasurementUnitUtils.isMetricMeasurementUnit(requireContext())) {
            DecimalUtils.roundDouble(weightInKg)
        } else {
            MeasurementUnitUtils.getWeightInLbs(weightInKg)
        }
        addWeight(weightSourceType, weight)
        // Teardown is delayed by STOP_BLUETOOTH_DELAY through the same handler instead of running
        // inside this callback.
        handler.postDelayed({ stopBluetoothManager() }, STOP_BLUETOOTH_DELAY)

    }

    override fun onError(error: BluetoothScalesError) {
        LogUtils.d(TAG, "onError(): error=$error isFirstGattError=$isFirstGattError")
        // The first GATT error only returns to the connecting state; any other error aborts the sync
        if (!isFirstGattError || error != BluetoothScalesError.GATT_ERROR) {
            applyState(AllurionShowState.NOTHING)
            context?.showShortToast(R.string.bluetooth_sync_error)
            stopBluetoothManager()
        } else {
            isFirstGattError = false
            applyState(AllurionShowState.CONNECTING)
        }
    }

    override fun showConnectingDialog() {
        // Dismisses a visible copy before building a new dialog, then shows it under
        // CONNECTING_DIALOG_TAG in the child fragment manager.
        dismissConnectingDialog()
        if (connectingDialog?.isVisible != true) {
            connectingDialog = createStateDialog(
                R.string.dialog_connecting_title, R.string.dialog_connecting_message
            )
            connectingDialog?.show(childFragmentManager, CONNECTING_DIALOG_TAG)
        }
    }

    override fun dismissConnectingDialog() {
        if (connectingDialog?.isVisible == true) {
            connectingDialog?.dismiss()
        }
    }

    override fun showMeasuringDialog() {
        // Follows the same dismiss-then-recreate pattern as the connecting dialog, using
        // MEASURING_DIALOG_TAG.
        dismissMeasuringDialog()
        if (measuringDialog?.isVisible != true) {
            measuringDialog = createStateDialog(R.string.dialog_measuring_title,
                R.string.dialog_measuring_message)
            measuringDialog?.show(childFragmentManager, MEASURING_DIALOG_TAG)
        }
    }

    override fun dismissMeasuringDialog() {
        if (measuringDialog?.isVisible == true) {
            measuringDialog?.dismiss()
        }
    }

    private fun applyState(state: AllurionShowState) {
        handler.sendEmptyMessage(state.value)
    }

    /**
     * Builds a non-cancelable state dialog whose only visible button is labelled cancel. That
     * button and the neutral click both stop the manager and return to NOTHING, so closing the
     * dialog from either one ends the sync.
     */
    private fun createStateDialog(@StringRes titleRes: Int, @StringRes messageRes: Int): DialogFragment {
        return AppointmentDialog.Builder()
            .setTitleRes(titleRes)
            .setMessageRes(messageRes)
            .setCancelable(false)
            .setClosableAfterCollapse(true)
            .setPositiveButtonNameRes(R.string.cancel)
            .hideNegative(true)
            .headerCrossButtonVisible(true)
            .setListener(object : SimpleDialogListener() {
                // Routed to the positive handler so that the neutral action behaves exactly like
                // the cancel button.
                override fun onDialogNeutralClick(dialog: DialogFragment) {
                    onDialogPositiveClick(dialog)
                }

                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    stopBluetoothManager()
                    applyState(AllurionShowState.NOTHING)
                }
            })
            .create()
    }

    companion object {
        private const val TAG = "BluetoothWeightFragment"
        private const val CONNECTING_DIALOG_TAG = "CONNECTING_DIALOG_TAG"
        private const val MEASURING_DIALOG_TAG = "MEASURING_DIALOG_TAG"
        /**
         * Milliseconds between a received weight and stopping the manager.
         */
        private const val STOP_BLUETOOTH_DELAY = 1000L
    }
}
