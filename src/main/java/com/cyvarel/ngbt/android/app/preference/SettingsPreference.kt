/*
 * Keeps app-level flags and deep-link targets in three stores named by literal strings.
 * VERSION_PREFERENCES holds the force-update state, APP_PREFERENCES holds the screen and
 * registration flags, and BRANCH_PREFERENCES holds the pending redirects and content ids. Each
 * pair of members is a plain read or write of one key. The two clear methods wipe the app store
 * and the version store, and nothing here clears BRANCH_PREFERENCES.
 */
package com.cyvarel.ngbt.android.app.preference

import android.content.Context

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.PDF_FILE_ID
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.RECIPE_ID
import com.cyvarel.ngbt.android.app.preference.PreferenceConstants.VIDEO_FILE_ID
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsPreference @Inject constructor(context: Context, jsonMapper: JsonMapper) :
    BasePreference(context, jsonMapper) {
    /**
     * A counter in the version store. clearVersionPreference resets it together with the skipped
     * version and the easy-update flag.
     */
    var skipForceUpdateCount: Int
        get() = getInt("VERSION_PREFERENCES", "SKIP_FORCE_UPDATE")
        set(skipForceUpdate) {
            saveInt("VERSION_PREFERENCES", "SKIP_FORCE_UPDATE", skipForceUpdate)
        }

    fun setSkippedVersion(version: String) {
        saveString("VERSION_PREFERENCES", "SKIPPED_VERSION", version)
    }

    /**
     * Passes String.EMPTY as the default. The !! throws NullPointerException if getString still
     * returns null.
     */
    val lastSkippedVersion: String
        get() = getString("VERSION_PREFERENCES", "SKIPPED_VERSION", String.EMPTY)!!

    fun setEasyForceUpdateShown(isShown: Boolean) {
        saveBoolean("VERSION_PREFERENCES", "IS_EASY_FORCE_UPDATE_SHOWN", isShown)
    }

    val isEasyUpdateShown get() = getBoolean("VERSION_PREFERENCES", "IS_EASY_FORCE_UPDATE_SHOWN")

    fun setAccessDeniedSkipped(isSkipped: Boolean) {
        saveBoolean("APP_PREFERENCES", "IS_ACCESS_DENIED_MESSAGE_SKIPPED", isSkipped)
    }

    fun isAccessDeniedSkipped() = getBoolean("APP_PREFERENCES", "IS_ACCESS_DENIED_MESSAGE_SKIPPED")

    fun setInRegistration(isInRegistration: Boolean) {
        saveBoolean("APP_PREFERENCES", "IS_IN_REGISTRATION", isInRegistration)
    }

    fun isInRegistration() = getBoolean("APP_PREFERENCES", "IS_IN_REGISTRATION")

    fun setInSettings(isInSettings: Boolean) {
        saveBoolean("APP_PREFERENCES", "IS_IN_SETTINGS", isInSettings)
    }

    fun isInSettings() = getBoolean("APP_PREFERENCES", "IS_IN_SETTINGS")

    fun setNeedRedirectToSteps(needToRedirectToSteps: Boolean) {
        saveBoolean("BRANCH_PREFERENCES", "REDIRECT_TO_STEPS", needToRedirectToSteps)
    }

    fun isNeedRedirectToSteps() = getBoolean("BRANCH_PREFERENCES", "REDIRECT_TO_STEPS")

    fun setNeedRedirectToMessenger(needToRedirectToSteps: Boolean) {
        saveBoolean("BRANCH_PREFERENCES", "REDIRECT_TO_MESSENGER", needToRedirectToSteps)
    }

    fun isNeedRedirectToMessenger() = getBoolean("BRANCH_PREFERENCES", "REDIRECT_TO_MESSENGER")

    fun setRecipeId(recipeId: String?) {
        saveString("BRANCH_PREFERENCES", RECIPE_ID, recipeId)
    }

    /**
     * Returns String.EMPTY when unset, the same as getPdfId and getVideoFileId below, so callers
     * test for emptiness rather than null.
     */
    fun getRecipeId() = getString("BRANCH_PREFERENCES", RECIPE_ID) ?: String.EMPTY


    fun setPdfId(pdfId: String?) {
        saveString("BRANCH_PREFERENCES", PDF_FILE_ID, pdfId)
    }

    fun getPdfId() = getString("BRANCH_PREFERENCES", PDF_FILE_ID) ?: String.EMPTY

    fun setVideoFileId(videoFileId: String?) {
        saveString("BRANCH_PREFERENCES", VIDEO_FILE_ID, videoFileId)
    }

    fun getVideoFileId() = getString("BRANCH_PREFERENCES", VIDEO_FILE_ID) ?: String.EMPTY

    /**
     * This no-argument overload calls the base class's clearPreferences(String) with the app store
     * name. The argument is what sends the call to the base method and keeps it from recursing
     * into itself.
     */
    fun clearPreferences() {
        clearPreferences("APP_PREFERENCES")
    }

    fun clearVersionPreference() {
        clearPreferences("VERSION_PREFERENCES")
    }
}
