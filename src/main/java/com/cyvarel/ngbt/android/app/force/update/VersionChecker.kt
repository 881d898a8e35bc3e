package com.cyvarel.ngbt.android.app.force.update

import com.cyvarel.ngbt.android.app.BuildConfig
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import kotlin.jvm.JvmStatic

object VersionChecker {

    private const val VERSION_SPLITTER_REG_EXP = "\\."

    // Number of easy force update skips after which force update is shown
    private const val MAX_SKIP_FORCE_UPDATE_COUNT = 3

    /**
     * Check version from the server and app build version
     *
     * @param version The actual version of the app in the store
     * @param settings {
     * Preference for easy update skip work
     * }
     * @see VersionCheckResult
     * @return one of the variants
     */
    @JvmStatic
    fun checkVersion(version: String?, settings: SettingsPreference): VersionCheckResult {
        return when {
            // A null or badly formatted server version gives ERROR, which is also what
            // getForceUpdateType needs before parsing.
            version == null || !isValidVersion(version) -> VersionCheckResult.ERROR
            isDifferentVersions(version) -> getForceUpdateType(version, settings)
            else -> VersionCheckResult.NONE
        }
    }

    /**
     * Check version format
     *
     * @param version The actual version of the app in the store
     * @return true if version format is correct or false if wrong
     */
    @JvmStatic
    fun isValidVersion(version: String): Boolean = Validator.APP_VERSION.isValid(version)

    @JvmStatic
    fun isDifferentVersions(version: String): Boolean = BuildConfig.VERSION_NAME != version

    @JvmStatic
    fun getForceUpdateType(version: String, settings: SettingsPreference): VersionCheckResult {
        val versionNumbers = version.split(VERSION_SPLITTER_REG_EXP.toRegex())
        val versionMajor = Integer.parseInt(versionNumbers[0])
        val versionMinor = Integer.parseInt(versionNumbers[1])
        val versionPatch = Integer.parseInt(versionNumbers[2])
        return when {
            // Skipping too often turns the pending patch update into a blocking one; this check
            // comes first so it wins over the easy case.
            isForceUpdate(versionMajor, versionMinor) || isEasyUpdateSkipExceeded(settings, version) ->
                VersionCheckResult.FORCE_UPDATE
            isEasyForceUpdate(versionMajor, versionMinor, versionPatch) -> VersionCheckResult.FORCE_UPDATE_EASY
            else -> VersionCheckResult.NONE
        }
    }

    /**
     * Condition when we need to show ForceUpdate dialog
     *
     * Server versionMajor more that app versionMajor
     * Server versionMinor more that app versionMinor
     * && versionMajor equals
     *
     * Examples:
     * {versionServer} -> {appVer}
     * 5.1.8.0 -> 5.0.0.x (force update)
     * 4.0.0.0 -> 3.x.x.x (force update)
     *
     * 4.0.524.315 -> 4.2.x.x (NONE)
     * @see VersionCheckResult
     * @return true if it is
     */
    @JvmStatic
    fun isForceUpdate(versionMajor: Int, versionMinor: Int): Boolean {
        // Major alone forces an update when it is higher, so 4.0.0 against app 3.9.9 forces one;
        // minor counts only when the majors match.
        return (versionMajor > BuildConfig.versionMajor
                || (versionMinor > BuildConfig.versionMinor
                        && (BuildConfig.versionMajor != null && versionMajor == BuildConfig.versionMajor)))
    }

    /**
     * Condition when we need to show EasyForceUpdate dialog
     *
     * Server version patch more that app version patch
     * Server version major && app version major equals
     * Server version minor && app version minor equals
     *
     * Examples:
     * {versionServer} -> {appVer}
     * 5.0.2.0 -> 5.0.1 (easy force update)
     * 5.0.8.0 -> 5.0.3 (easy force update)
     * 5.1.2.0 -> 4.0.3 (force update)
     *
     * 5.1.0.0 -> 5.1.1 (NONE)
     * @see VersionCheckResult
     * @return true if it is
     */
    @JvmStatic
    fun isEasyForceUpdate(
            versionMajor: Int,
            versionMinor: Int,
            versionPatch: Int
    ): Boolean {
        // Patch counts only inside the same major and minor, so 5.0.8 against app 5.0.3 is easy
        // but 5.1.0 against app 5.1.1 gives NONE.
        return versionPatch > BuildConfig.versionPatch
                && BuildConfig.versionMajor != null && versionMajor == BuildConfig.versionMajor
                && BuildConfig.versionMinor != null && versionMinor == BuildConfig.versionMinor
    }

    /**
     * Easy force update show 3 times
     * on 4th show force update
     *
     * @return true if we must to show force update
     */
    @JvmStatic
    fun isEasyUpdateSkipExceeded(
            settings: SettingsPreference,
            version: String
    ): Boolean {
        // Needs three or more skips of this exact version and the shown flag cleared;
        // skipEasyForceUpdate sets that flag, so the count alone does not trigger this.
        return settings.skipForceUpdateCount >= MAX_SKIP_FORCE_UPDATE_COUNT &&
                !settings.isEasyUpdateShown &&
                version == settings.lastSkippedVersion
    }
}
