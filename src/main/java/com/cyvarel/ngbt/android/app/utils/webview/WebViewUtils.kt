package com.cyvarel.ngbt.android.app.utils.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.utils.LogUtils

/**
 * Opens the authorization pages of third-party accounts. The page is shown in the browser; when
 * the patient has agreed, the service redirects back into the app (SettingsActivity handles the
 * link), where the settings are reloaded.
 */
object WebViewUtils {

    private const val TAG = "WebViewUtils"

    /**
     * Each account passes only its own failure text; the flow is the same for both.
     */
    @JvmStatic
    fun openLinkFitbitUrl(activity: Activity?, navigator: Navigator, url: String) {
        openAuthorizationUrl(activity, url, R.string.fitbit_link_process_failed)
    }

    @JvmStatic
    fun openLinkWithingsUrl(activity: Activity?, navigator: Navigator, url: String) {
        openAuthorizationUrl(activity, url, R.string.link_withings_failed_message)
    }

    private fun openAuthorizationUrl(activity: Activity?, url: String, @StringRes failedMessage: Int) {
        // With no activity, nothing opens and no message is shown.
        activity ?: return
        // Only ActivityNotFoundException is caught; any other failure of startActivity propagates
        // to the caller.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the account cannot be linked now.
            LogUtils.e(TAG, "openAuthorizationUrl(): no app can open $url", e)
            activity.showShortToast(failedMessage)
        }
    }
}
