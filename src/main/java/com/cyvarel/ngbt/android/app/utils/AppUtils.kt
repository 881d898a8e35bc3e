/*
 * Helpers for app-wide device and session tasks: wiping stored user data on sign-out, building a
 * device identifier string, classifying the screen as tablet-sized, blocking screenshots, checking
 * GPS and foreground-service state, and formatting build and color strings. Each method is a
 * standalone static call with no shared state. The methods that query system services return false
 * when the service lookup yields null, so callers need no null handling.
 */
package com.cyvarel.ngbt.android.app.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.getDisplayCompat
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import kotlin.math.sqrt

object AppUtils {

    private const val STORE_TYPE_GOOGLE = 2
    private const val STORE_TYPE_AMAZON = 3

    /**
     * Screen diagonal threshold in inches that isTablet compares against.
     */
    private const val MIN_TABLET_DIAGONAL = 7.0f

    private const val TAG = "AppUtils"


    @JvmStatic
    fun clearUserData(
        context: Context,
        preferenceProvider: PreferenceProvider,
        accountRepository: AccountRepository,
        keepPassword: Boolean
    ) {
        // Clears settings and user preferences, optionally the stored password, then the
        // authorization flag and token, and finally the cached photos.
        preferenceProvider.appSettings.clearPreferences()
        preferenceProvider.user.clearPreferences()

        // When keepPassword is true the stored password survives, so only the session is dropped.
        if (!keepPassword) {
            accountRepository.clearPassword()
        }

        accountRepository.isUserAuthorized = false
        // The token is set to empty rather than null, so readers of apiToken still get a non-null
        // String.
        accountRepository.apiToken = String.EMPTY

        PhotoUtils.clearCache(context)
    }


    /**
     * Generates device uuid
     */
    @JvmStatic
    fun generateDeviceUUID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The Android ID is appended directly after the model with no separator.
        return "Android " + Build.MANUFACTURER + " " + Build.MODEL + androidId
    }


    /**
     * Compute screen size params to determine whether the app is running
     * on a device with large screen
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isTablet(activity: Activity): Boolean {
        val diagonalInches: Double
        // On API 30 and above, size comes from the current window bounds divided by the
        // configuration densityDpi, so it reflects the window rather than the physical display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val densityDpi = activity.resources.configuration.densityDpi
            val heightDp = windowMetrics.bounds.height().toFloat() / densityDpi
            val widthDp = windowMetrics.bounds.width().toFloat() / densityDpi

            // Example: bounds 1200 x 1920 px at 240 dpi give 5 and 8, so the diagonal is sqrt(25 +
            // 64) ≈ 9.43 and the method returns true.
            diagonalInches = sqrt((widthDp * widthDp + heightDp * heightDp).toDouble())
        } else {
            val metrics = DisplayMetrics()
            // Older APIs fill the metrics from the display, using separate x and y densities for
            // each axis.
            activity.getDisplayCompat()?.getMetrics(metrics)

            // Inches must be >= MIN_TABLET_DIAGONAL
            val heightInches = metrics.heightPixels / metrics.ydpi
            val widthInches = metrics.widthPixels / metrics.xdpi

            diagonalInches = sqrt((heightInches * heightInches + widthInches * widthInches).toDouble())
        }

        // The threshold is inclusive, so a diagonal of exactly 7.0 counts as a tablet.
        return diagonalInches >= MIN_TABLET_DIAGONAL
    }


    /**
     * Hides screenshot/recents snapshot
     * @param activity - current visible activity
     */
    @JvmStatic
    fun setSecureFlagForWindow(activity: Activity?) {
        // With a null activity or window this does nothing; the flag keeps the window out of
        // screenshots and recents thumbnails.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }


    /**
     * Check if geolocation is enabled
     *
     * @param context
     * @return true if geolocation is enabled, false otherwise
     */
    @JvmStatic
    fun isGeolocationEnabled(context: Context): Boolean {
        var gpsEnabled = false
        // Only the GPS provider is checked, so network-based location alone still yields false.
        val lm: LocationManager? = context.getSystemService()

        lm?.let {
            try {
                gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: IllegalArgumentException) {
                LogUtils.e(TAG, "isGeolocationEnabled(): failed", ex)
            }
        }

        return gpsEnabled
    }


    /**
     * Check if the foreground service is running
     */
    @JvmStatic
    fun isServiceRunning(context: Context): Boolean {
        val activityManager: ActivityManager? = context.getSystemService()

        activityManager?.let {
            // Int.MAX_VALUE keeps the list from being capped, so no service of this package is
            // missed.
            val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)

            runningServices?.forEach { service ->

                if (service.service.packageName == context.packageName && service.foreground) {

                    return true

                }
            }
        }

        return false
    }


    /**
     * Gets build version number
     * @return build version string for the About section
     */
    @JvmStatic
    fun getBuildVersionNumber(context: Context): String =
        context.getString(R.string.build_version, "4.9.10.761")


    /**
     * Get hex string for color of the given colorId
     */
    @JvmStatic
    fun getHexColorString(context: Context, colorId: Int, withTransparency: Boolean = false): String {
        // Example: an opaque color 0xFF112233 becomes "ff112233", so the alpha prefix is cut and
        // "112233" remains.
        val fullHex = Integer.toHexString(ContextCompat.getColor(context, colorId))
        // Colors with a zero alpha byte produce six or fewer hex digits and are kept whole,
        // because cutting two characters would remove color digits.
        val hex = if (withTransparency || fullHex.length <= 6)
            fullHex
        else
            fullHex.substring(2)
        return context.getString(R.string.hex_color_format, hex)
    }


    /**
     * Gets app store type for current build
     * @return the appropriate store type identifier
     */
    @JvmStatic
    fun getAppStoreType(): Int = STORE_TYPE_GOOGLE
}
