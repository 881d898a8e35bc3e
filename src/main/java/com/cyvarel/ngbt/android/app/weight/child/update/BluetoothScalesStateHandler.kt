package com.cyvarel.ngbt.android.app.weight.child.update

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * Applies [AllurionShowState] messages on the main thread: one state dialog at a time. The view is
 * held weakly, so a pending message doesn't keep a closed screen.
 */
class BluetoothScalesStateHandler(view: BluetoothScalesStateView) : Handler(Looper.getMainLooper()) {

    private val viewReference = WeakReference(view)

    private var state = AllurionShowState.NOTHING

    override fun handleMessage(msg: Message) {
        val newState = AllurionShowState.fromValue(msg.what)
        // CURRENT keeps the stored state and only draws it again.
        if (newState != AllurionShowState.CURRENT) {
            state = newState
        }
        // The state is stored even when the view is gone, so a later CURRENT shows the latest one.
        val view = viewReference.get() ?: return
        when (state) {
            AllurionShowState.CONNECTING -> {
                // The other dialog is dismissed first so that only one shows.
                view.dismissMeasuringDialog()
                view.showConnectingDialog()
            }
            AllurionShowState.MEASURING -> {
                view.dismissConnectingDialog()
                view.showMeasuringDialog()
            }
            else -> {
                view.dismissConnectingDialog()
                view.dismissMeasuringDialog()
            }
        }
    }
}
