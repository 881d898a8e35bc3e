package com.cyvarel.ngbt.android.app.utils.permissions

/**
 * The answer to a permission request: true when every permission asked for is granted.
 */
fun interface RequestPermissionCallback {
    /**
     * false when any single permission is denied, even if the others were granted.
     */
    fun onRequestPermissionsResult(isResultSuccess: Boolean)
}
