package com.cyvarel.ngbt.android.app.utils.permissions

/**
 * Runs once the permissions asked for are granted.
 */
fun interface RequestPermissionSuccessCallback {
    /**
     * Not called on denial; RequestPermissionCallback reports both outcomes.
     */
    fun onRequestPermissionsSuccess()
}
