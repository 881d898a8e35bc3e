package com.cyvarel.ngbt.android.app.utils

import android.util.Log
import com.cyvarel.ngbt.android.app.BuildConfig

/**
 * The app's log: every call goes to android.util.Log, but only while [LOGGING_ENABLED] is on
 * (debug builds), so release builds write nothing.
 */
object LogUtils {

    @JvmField
    val LOGGING_ENABLED: Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun v(tag: String, message: String?) {
        // A null message is logged as an empty string.
        if (LOGGING_ENABLED) Log.v(tag, message.orEmpty())
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        if (LOGGING_ENABLED) Log.d(tag, message.orEmpty())
    }

    /**
     * With [isShowCaller] the message starts with the calling file and line, e.g.
     * "(LoginPresenter.kt:42) ...".
     */
    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String?, isShowCaller: Boolean = false) {
        if (LOGGING_ENABLED) {
            // Frame 0 is this method, so frame 1 is its caller. A missing frame drops the prefix.
            val caller = if (isShowCaller) Throwable().stackTrace.getOrNull(1)?.let { "(${it.fileName}:${it.lineNumber}) " } else null
            Log.i(tag, caller.orEmpty() + message.orEmpty())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        if (LOGGING_ENABLED) Log.w(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        if (LOGGING_ENABLED) Log.e(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable?) {
        // Prints to standard error rather than through Log, and only when logging is on.
        if (LOGGING_ENABLED) throwable?.printStackTrace()
    }
}
