package com.cyvarel.ngbt.android.app.utils

/**
 * Adds the signed-in user to crash reports. No crash-reporting service is built in, so the report
 * is the log entry written when an uncaught exception ends the app: the user id is logged with
 * the crash before the previous handler runs.
 */
object CrashlyticsReportCustomizationUtils {

    private const val TAG = "CrashReport"

    /**
     * Volatile because the crashing thread reads it without the lock; the latest id set wins.
     */
    @Volatile
    private var userId: String? = null

    /**
     * Guarded by the method's lock, so the handler is installed once; later calls only change the
     * id.
     */
    private var isHandlerInstalled = false

    @JvmStatic
    @Synchronized
    fun addUserIdToCrashlytics(userId: String?) {
        this.userId = userId
        if (!isHandlerInstalled) {
            isHandlerInstalled = true
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                LogUtils.e(TAG, "Crash of user ${this.userId} on thread ${thread.name}", throwable)
                // The handler set before runs after logging, so its handling still takes place.
                // When none was set, nothing more runs.
                previousHandler?.uncaughtException(thread, throwable)
            }
        }
    }
}
