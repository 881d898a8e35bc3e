package com.cyvarel.ngbt.android.app.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.utils.LogUtils;

/**
 * Keeps one pending request in static state, so a second request before the first result arrives
 * replaces the callback and request code of the first.
 */
public class PermissionUtils {
    private static final String TAG = PermissionUtils.class.getSimpleName();

    /**
     * Zero means no request is pending; results with a different code are ignored.
     */
    private static int permissionRequestCode = 0;

    private static RequestPermissionCallback callback;

    public static boolean checkDownloadPermissions(Activity activity, RequestPermissionSuccessCallback callback) {
        return checkPermissions(activity, PermissionCode.READ_WRITE_PERMISSION, callback, R.string.download_write_permission_failed);
    }
    public static boolean checkPedometerPermissions(Activity activity, RequestPermissionSuccessCallback callback) {
        return checkPermissions(activity, PermissionCode.ACTIVITY_RECOGNITION, callback, R.string.pedometer_permission_failed);
    }

    public static boolean checkPermissions(Activity activity, PermissionCode permissionCode, RequestPermissionSuccessCallback callback, int errorMessageRes) {
        // A missing success callback is only reached on grant and would throw there; a denial
        // shows a long toast with the given message.
        return checkPermissions(activity, permissionCode, isResultSuccess -> {
            if (isResultSuccess) {
                callback.onRequestPermissionsSuccess();
            } else {
                if (activity != null) {
                    Toast.makeText(activity, activity.getString(errorMessageRes), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public static boolean checkPermissions(Activity activity, PermissionCode permissionCode, RequestPermissionCallback callback) {
        return checkPermissions(activity, permissionCode.getPermissions(), permissionCode.getRequestCode(), callback);
    }

    /**
     * Prompt for a list of needed permissions. <br>
     * A service must declared in the manifest the use of 'uses-permission'. <br>
     * In the same activity call 'onRequestPermissionsResult'.
     *
     * @param activity        the activity which will ask for permissions
     * @param permissions     the permissions to ask
     * @param requestCode     the code of the request
     * @return true if we ask for permissions, else false.
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode, RequestPermissionCallback callback) {
        // Stored even when permissions are already granted, so that callback stays registered
        // until a later matching result clears it.
        PermissionUtils.callback = callback;
        if (isPermissionsGranted(activity, permissions)) {
            if (callback != null)
                callback.onRequestPermissionsResult(true);
        } else {
            permissionRequestCode = requestCode;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            // True means the answer arrives later through onRequestPermissionsResult; false means
            // the callback already ran with true.
            return true;
        }
        return false;
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty arrays occur when the system dialog is cancelled; they are ignored and keep the
        // request pending.
        if (requestCode == permissionRequestCode && grantResults.length > 0 && permissions.length > 0) {
            permissionRequestCode = 0;
            boolean isGranted = permissionsGrantResult(permissions, grantResults);
            if (callback != null) {
                callback.onRequestPermissionsResult(isGranted);
                // Cleared after one delivery so a repeated result cannot call it twice.
                callback = null;
            }

        }

    }

    /// MARK: - Internal methods

    /**
     * Check permissions.
     *
     * @param caller      the service which need this permission
     * @param permissions list of permission name i.e. : Manifest.permission.READ_CONTACTS
     * @return true if granted, else false
     */
    private static boolean isPermissionsGranted(Context caller, String[] permissions) {
        // An empty permission list counts as granted.
        boolean success = true;
        for (String permission : permissions) {
            success &= isPermissionGranted(caller, permission);
        }
        return success;
    }

    /**
     * Check permission.
     *
     * @param caller       the service which need this permission
     * @param permissionId permission name i.e. : Manifest.permission.READ_CONTACTS
     * @return true if granted, else false
     */
    private static boolean isPermissionGranted(Context caller, String permissionId) {
        return ContextCompat.checkSelfPermission(caller, permissionId) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Check if the use have accepted the permissions.
     *
     * @param grantResults the results of permissions granted.
     * @return true if granted, else false
     */
    private static boolean permissionsGrantResult(String[] permissions, @NonNull int[] grantResults) {
        boolean allGranted = true;
        // The arrays are assumed to be the same length, index for index; a shorter permissions
        // array would throw.
        for (int idx = 0; idx < grantResults.length; idx++) {
            boolean isGranted = grantResults[idx] == PackageManager.PERMISSION_GRANTED;
            LogUtils.d(TAG, "Permission {" + permissions[idx] + "} " + (isGranted ? "granted" : "denied"));
            allGranted &= isGranted;
        }
        return allGranted;
    }

    private PermissionUtils() {
        // do nothing
    }

}
