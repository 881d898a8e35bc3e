/*
 * Checks the store version of the app over the network and, based on the result from
 * VersionChecker, shows a blocking update dialog or a skippable "easy" update dialog on a
 * FragmentActivity. Skips of the easy dialog are kept in SettingsPreference, and VersionChecker
 * reads them on later checks to decide between the easy dialog, the forced dialog or no prompt.
 * Only one request is kept in mDisposable at a time. The manager observes the activity's lifecycle
 * so that this request is disposed in onDestroy.
 */
package com.cyvarel.ngbt.android.app.force.update

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AppVersionEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class ForceUpdateManager @Inject constructor(
        private val navigator: Navigator,
        private val settingsPreference: SettingsPreference,
        private val requestExecutor: RequestExecutor,
        var apiService: ApiService) : LifecycleObserver {

    /**
     * The pending version request. A new check replaces it, and onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Passing onForceUpdate replaces the default forced dialog with the caller's own handling. The
     * easy dialog is always shown by this manager.
     */
    fun checkForceUpdate(activity: FragmentActivity, onForceUpdate: ((String?) -> Unit)? = null) {
        observeLifecycle(activity)

        // Disposes any earlier request so its callbacks cannot fire after a newer check has
        // started.
        mDisposable?.dispose()

        mDisposable = checkForceUpdate(object : ForceUpdateListener {

            override fun onForceUpdate(version: String?) {
                // When the callback is non-null, invoke returns Unit, so the let branch runs only
                // when no callback was given.
                onForceUpdate?.invoke(version) ?: let {
                    showForceUpdateDialog(activity, version)
                }
            }

            override fun onEasyForceUpdate(version: String?) {
                showEasyForceUpdateDialog(activity, version)
            }

            override fun onCheckForceUpdateError() {
                // nothing to do
            }
        })
    }

    /**
     * Returns the request's Disposable so a caller using a custom listener can cancel it.
     */
    fun checkForceUpdate(listener: ForceUpdateListener): Disposable {
        LogUtils.d(TAG, "checkForceUpdate()")
        return requestExecutor.execute(
                apiService
                        .getAppVersion(AppUtils.getAppStoreType(), "optifast"),
                object : ResponseCallback<AppVersionEntity> {
                    override fun onSuccess(response: AppVersionEntity) {
                        // Yields ERROR for a null or badly formatted version. Yields FORCE_UPDATE
                        // when the server's major or minor version is ahead, or when the skip
                        // limit has been reached for the last skipped version.
                        val versionResult = VersionChecker.checkVersion(response.appVersion, settingsPreference)
                        LogUtils.d(TAG, "checkForceUpdate() appVersion=${response.appVersion} result=" +
                                        versionResult)
                        onVersionChecked(listener, versionResult, response.appVersion)
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtils.d(TAG, "checkForceUpdate() onError=$throwable")
                        // A failed request is reported as ERROR with a null version, the same path
                        // as an invalid response.
                        onVersionChecked(listener, VersionCheckResult.ERROR, null)
                    }
                }
        )
    }

    fun showForceUpdateDialog(activity: FragmentActivity, version: String?) {
        // Hides the negative button, so the only choice offered is opening the store.
        DialogUtils.getForceUpdateDialogBuilder(activity, version)
            .hideNegative(true)
            .setListener(object : SimpleDialogListener() {

                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    navigator.openPlayMarketForUpdate(activity)
                }

            })
                .create()
                .show(activity.supportFragmentManager, null)
    }

    /**
     * The negative and neutral buttons both count as a skip of this version.
     */
    fun showEasyForceUpdateDialog(activity: FragmentActivity, version: String?) {
        DialogUtils.getForceUpdateDialogBuilder(activity, version)
            .setNegativeButtonNameRes(R.string.skip)
            .setListener(object : SimpleDialogListener() {

                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    navigator.openPlayMarketForUpdate(activity)
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    skipEasyForceUpdate(version)
                }

                override fun onDialogNeutralClick(dialog: DialogFragment) {
                    skipEasyForceUpdate(version)
                }
            })
            .create()
            .show(activity.supportFragmentManager, null)
    }

    /**
     * Stores a null version as String.EMPTY. For example, a count of 2 becomes 3. While the shown
     * flag stays true for this version, handleEasyUpdate suppresses the easy dialog and
     * VersionChecker's skip-limit rule does not apply.
     */
    fun skipEasyForceUpdate(version: String?) {
        val count = settingsPreference.skipForceUpdateCount + 1
        LogUtils.d(TAG, "skipEasyForceUpdate() version=$version skipCount=$count")
        settingsPreference.setSkippedVersion(version ?: String.EMPTY)
        settingsPreference.setEasyForceUpdateShown(true)
        settingsPreference.skipForceUpdateCount = count
    }

    private fun observeLifecycle(activity: FragmentActivity) {
        val lifecycle = activity.lifecycle
        // Removing the observer before adding it keeps repeated checks on the same activity from
        // registering it twice.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.d(TAG, "onDestroy()")
        // Disposes the request that was started for the activity being destroyed.
        mDisposable?.dispose()
    }

    private fun onVersionChecked(listener: ForceUpdateListener,
                                 versionResult: VersionCheckResult, version: String?) = when(versionResult)  {
            VersionCheckResult.FORCE_UPDATE -> listener.onForceUpdate(version)
            VersionCheckResult.FORCE_UPDATE_EASY -> handleEasyUpdate(version, listener)
            // No update is pending, so clearVersionPreference is called.
            VersionCheckResult.NONE -> handleNoUpdate()
            VersionCheckResult.ERROR -> handleCheckUpdateError(listener)
            else -> Unit
        }

    private fun handleEasyUpdate(version: String?, listener: ForceUpdateListener) {
        if (!isEasyUpdateShowed(version)) {
            listener.onEasyForceUpdate(version)
        } else LogUtils.d(TAG, "onVersionChecked(): isEasyUpdateShowed")
    }

    private fun handleNoUpdate() {
        LogUtils.d(TAG, "handleNoUpdate()")
        settingsPreference.clearVersionPreference()
    }

    private fun handleCheckUpdateError(listener: ForceUpdateListener) {
        LogUtils.d(TAG, "handleCheckUpdateError()")
        listener.onCheckForceUpdateError()
    }

    private fun isEasyUpdateShowed(version: String?): Boolean {
        // If the server version equals the last skipped one, the stored shown flag decides.
        // Otherwise, for example when the last skip was 5.0.2 and the server reports 5.0.3, the
        // flag is cleared, the count is reset to 0 and the dialog is shown again.
        return if (version == settingsPreference.lastSkippedVersion) {
            settingsPreference.isEasyUpdateShown
        } else {
            // If new version is available skipForceUpdateCount should be reset
            settingsPreference.setEasyForceUpdateShown(false)
            settingsPreference.skipForceUpdateCount = 0
            false
        }
    }

    companion object {
        private const val TAG = "ForceUpdateManager"
    }
}
