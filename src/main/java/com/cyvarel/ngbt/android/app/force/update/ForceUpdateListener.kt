/*
 * Three callbacks that receive the outcome of the force-update check; both update callbacks take a
 * nullable version string.
 */
package com.cyvarel.ngbt.android.app.force.update

/**
 * Receives the result of [ForceUpdateManager.checkForceUpdate].
 */
interface ForceUpdateListener {

    fun onForceUpdate(version: String?)

    fun onEasyForceUpdate(version: String?)

    fun onCheckForceUpdateError()
}
