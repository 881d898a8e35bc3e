package com.cyvarel.ngbt.android.app.weight.child.update

/**
 * The dialogs shown while the Bluetooth scales connect and measure.
 */
interface BluetoothScalesStateView {

    /**
     * BluetoothScalesStateHandler calls these on the main looper.
     */
    fun showConnectingDialog()

    fun dismissConnectingDialog()

    fun showMeasuringDialog()

    fun dismissMeasuringDialog()
}
