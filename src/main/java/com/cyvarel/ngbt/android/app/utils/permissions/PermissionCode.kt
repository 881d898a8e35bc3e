package com.cyvarel.ngbt.android.app.utils.permissions

import android.Manifest
import android.os.Build

/**
 * The permission groups the app asks for, each with its request code. Permissions that the
 * running Android version does not need are left out; an empty list counts as granted.
 */
enum class PermissionCode(val requestCode: Int) {

    /** Storage, for saving downloads; not needed from Android 10, where downloads need none. */
    READ_WRITE_PERMISSION(101),

    /** Step counting; a runtime permission from Android 10. */
    ACTIVITY_RECOGNITION(102),

    /** Bluetooth scanning for scales: location, plus the Bluetooth permissions from Android 12. */
    LOCATION(103);

    /**
     * A getter, not a stored value, so each read checks the running SDK.
     */
    val permissions: Array<String>
        get() = when (this) {
            // From Android 10 this returns an empty array and nothing is requested. Below it, both
            // storage permissions are asked for together.
            READ_WRITE_PERMISSION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray()
                else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ACTIVITY_RECOGNITION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
                else emptyArray()
            // Before Android 12 only fine location is asked for. From 12 the scan and connect
            // permissions are added.
            LOCATION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
}
